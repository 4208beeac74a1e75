/*
 * Shows vendor status records as radio-button rows in a RecyclerView, with each row's text taken
 * from the record's status text. The adapter keeps the list it is given rather than a copy, so a
 * caller that changes that list must notify the adapter. Row taps go to the listener passed in,
 * together with the tapped row's adapter position.
 */
package id.paket.paketfordriver.ui.deliver.detail.keterangan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.validation.ItemClickListener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.List;

public class AdDeliveryKeterangan extends RecyclerView.Adapter<AdDeliveryKeterangan.ViewHolder> {

    /**
     * The dialog passes in this same list instance and later clears and refills it, so no new list
     * is ever assigned here.
     */
    public List<PojoVendorStatus> statuses;
    public ItemClickListener clickListener;

    public AdDeliveryKeterangan(List<PojoVendorStatus> statuses, ItemClickListener clickListener) {
        this.statuses = statuses;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PojoVendorStatus rowItem = statuses.get(position);
        holder.txtValue.setText(rowItem.realmGet$status_text());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_delivery_keterangan, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtValue)
        public RadioButton txtValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 while a row is no longer bound to the data, for
            // example just after a data change, so the listener has to check for it; the dialog
            // tests position > -1.
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
