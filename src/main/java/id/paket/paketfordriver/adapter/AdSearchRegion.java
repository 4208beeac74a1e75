/*
 * RecyclerView adapter that shows one row per PojoAreaInfo with its tariff code and a region
 * label, and forwards clicks on a row's container to the ItemClickListener with the row's adapter
 * position. Rows whose zip_code is "00000" are highlighted and show only area; all others show
 * four fields joined by slashes. Holders are inflated from row_region and bound through Butter
 * Knife.
 */
package id.paket.paketfordriver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.validation.ItemClickListener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoAreaInfo;

import java.util.List;

public class AdSearchRegion extends RecyclerView.Adapter<AdSearchRegion.ViewHolder> {
    /**
     * Read by position on every bind and size query; the adapter keeps the caller's list
     * reference, so changes to it show after a notify call.
     */
    public List<PojoAreaInfo> areas;
    public ItemClickListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.parentRowRegion)
        public RelativeLayout parentRowRegion;
        @BindView(R.id.relativeLayoutIndicator)
        public RelativeLayout relativeLayoutIndicator;
        @BindView(R.id.tvCode)
        public TextView tvCode;
        @BindView(R.id.tvRegion)
        public TextView tvRegion;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            parentRowRegion.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses getAdapterPosition at click time so the index reflects the row's current place
            // in the list.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public AdSearchRegion(List<PojoAreaInfo> areas, ItemClickListener listener) {
        this.areas = areas;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PojoAreaInfo area = areas.get(position);

        if (area.zip_code.equals("00000")) {
            //row highlight
            highLightRow(holder, true);
            holder.tvRegion.setText(area.area);
            holder.tvCode.setText(area.tariff_code);
        } else {
            //row highlight
            highLightRow(holder, false);
            String country = area.area;
            String city = area.district;
            String district = area.subdistrict;
            String zip_code = area.province;

            // Joins area, district, subdistrict and province in that order, so fields A, B, C, D
            // give "A / B / C / D".
            String regionTxt = country + " / " + city + " / " + district + " / " + zip_code;
            holder.tvCode.setText(area.tariff_code);
            holder.tvRegion.setText(regionTxt);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_region, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    public final void highLightRow(ViewHolder holder, boolean highLight) {
        // The indicator is shown only for highlighted rows; GONE also removes its space from the
        // layout.
        holder.relativeLayoutIndicator.setVisibility(highLight  ? View.VISIBLE : View.GONE);
        holder.tvRegion.setTextColor(highLight  ? Color.parseColor("#E36146") : Color.parseColor("#212121"));
        holder.tvCode.setTextColor(highLight  ? Color.parseColor("#E36146") : Color.BLACK);
    }

}
