/*
 * Shows DeliverItem summary rows, each with a tinted icon, a label, a count and optional COD,
 * weight and koli texts. onBindViewHolder maps item fields straight onto the row views. A row
 * whose icon is the wallet drawable is laid out differently, with its count replaced by a
 * formatted price. Row taps go to clickListener, and taps on the COD items text go to a
 * CodCountClickListener built on this adapter.
 */
package id.paket.paketfordriver.ui.deliver.list.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.validation.ItemClickListener;
import app.util.ColorUtils;
import app.util.CurrencyFormatter;
import app.deliver.list.model.DeliverItem;
import app.deliver.list.adapter.listener.CodCountClickListener;

import id.paket.paketfordriver.R;

import java.util.List;
import java.util.Locale;

public class AdDeliveryListCounter extends RecyclerView.Adapter<AdDeliveryListCounter.ViewHolder> {

    public List<DeliverItem> items;
    public ItemClickListener clickListener;
    public Context context;

    public AdDeliveryListCounter(List<DeliverItem> items, ItemClickListener clickListener, Context context) {
        this.items = items;
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_delivery_counter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeliverItem item = items.get(position);
        // item.capacity is used as a drawable resource id, and item.totalItems as the color
        // resource for the icon tint.
        holder.deliveryCounterListIcon.setImageResource(item.capacity);

        holder.deliveryCounterListIcon.setColorFilter(ColorUtils.getColorFilter(context, item.totalItems));
        holder.tvLabelTotal.setText(String.valueOf(item.bookingId));
        holder.tvItemCount.setText(String.valueOf(item.quantity));

        /*
        * custom view for value wallet
        * */
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) holder.guideVerticalLabel.getLayoutParams();
        // Wallet rows move the guideline to 100% of the width and overwrite the quantity set above
        // with the formatted price; every other row puts the guideline at 25%.
        if (item.capacity == R.drawable.ic_account_balance_wallet_black_24dp) {
            params.guidePercent = 1.0f;
            holder.tvItemCount.setText(CurrencyFormatter.format(item.price));
        } else {
            params.guidePercent = 0.25f;
            holder.guideVerticalLabel.setVisibility(View.VISIBLE);
        }
        // The params are written back because changing guidePercent alone does not relayout the
        // guideline.
        holder.guideVerticalLabel.setLayoutParams(params);
        // COD texts and the click listener are set only for a positive cod; with cod 0 the three
        // COD views are hidden below.
        if (item.cod > 0) {
            holder.tvCodAmount.setText(CurrencyFormatter.format(item.cod));
            // item.status fills the count placeholder of lbl_cod_items_count.
            String codItemsLabel = context.getString(R.string.lbl_cod_items_count, String.valueOf(item.status));
            holder.tvCodItems.setText(codItemsLabel);
            holder.tvCodItems.setOnClickListener(new CodCountClickListener(this));
        }

        holder.tvLabelCod.setVisibility(item.cod > 0 ? View.VISIBLE : View.GONE);
        holder.tvCodAmount.setVisibility(item.cod > 0 ? View.VISIBLE : View.GONE);
        holder.tvCodItems.setVisibility(item.cod > 0 ? View.VISIBLE : View.GONE);

        // Locale.US keeps ASCII digits, e.g. sequence 5 gives "5 KG"; the text is hidden when the
        // value is zero or negative.
        holder.txtKilo.setText(String.format(Locale.US, "%d KG", item.sequence));
        holder.txtKilo.setVisibility(item.sequence > 0 ? View.VISIBLE : View.GONE);

        // Same pattern for koli: position 3 gives "3 Koli", hidden unless positive.
        holder.txtKoli.setText(String.format(Locale.US,"%d Koli", item.position));
        holder.txtKoli.setVisibility(item.position > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.parentListImage) public FrameLayout parentListImage;
        @BindView(R.id.deliveryCounterListIcon) public ImageView deliveryCounterListIcon;
        @BindView(R.id.tvLabelTotal) public TextView tvLabelTotal;
        @BindView(R.id.tvItemCount) public TextView tvItemCount;
        @BindView(R.id.tvLabelCod) public TextView tvLabelCod;
        @BindView(R.id.tvCodItems) public TextView tvCodItems;
        @BindView(R.id.tvCodAmount) public TextView tvCodAmount;
        @BindView(R.id.guideVerticalLabel) public Guideline guideVerticalLabel;
        @BindView(R.id.txtKilo) public TextView txtKilo;
        @BindView(R.id.txtKoli) public TextView txtKoli;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields before the click listener is attached.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
