/*
 * Turns a list of deliveries into RecyclerView rows, each showing one delivery's booking code, COD
 * amount, insurance flag, recipient name, address, weight and piece count. onCreateViewHolder
 * inflates the row layout, the ViewHolder binds its TextViews through ButterKnife and forwards row
 * clicks to the listener, and onBindViewHolder derives the display strings and hides every label
 * and value pair whose text is empty.
 */
package id.paket.paketfordriver.ui.deliver.detail.detailInfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.validation.ItemClickListener;
import app.util.CurrencyFormatter;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;

import java.util.List;

/**
 * <p>
 * Adapter that shows the deliveries in {@link DialogDeliveryDetailInfo}.
 *
 */
public class AdDeliveryDetailInfo extends RecyclerView.Adapter<AdDeliveryDetailInfo.ViewHolder> {

    /**
     * <p>
     * The list of the delivery
     */
    public List<PojoBookingDeliver> deliveries;
    /**
     * <p>
     * The {@link ItemClickListener} to use
     */
    public ItemClickListener listener;

    @SuppressWarnings("unused")
    public Context context;

    /**
     * deliveries may be null, which shows no rows; listener must be non-null before rows are
     * tapped, since the ViewHolder calls it directly.
     */
    public AdDeliveryDetailInfo(List<PojoBookingDeliver> deliveries, ItemClickListener listener, Context context) {
        this.deliveries = deliveries;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from RecyclerView and lies between 0 and getItemCount() - 1.
        PojoBookingDeliver deliver = deliveries.get(position);
        // The booking code falls back to the reference code when empty, e.g. booking code "" with
        // reference "R1" shows "R1".
        String
                BOOKING_CODE = TextUtils.isEmpty(deliver.getBooking_code()) ? deliver.getReferenceCode() : deliver.getBooking_code(),
                last_pickup = String.valueOf(deliver.getToName()),
                FROM = deliver.getTo_address();
        // A zero COD amount becomes the empty string, which hides both COD views below; any other
        // amount, negative included, is formatted by CurrencyFormatter.
        CharSequence bookingAmount = deliver.getCodAmount() != 0 ? CurrencyFormatter.format(deliver.getCodAmount()) : "";
        // Insurance shows "Ya" only when the insured value parses above 0, e.g. "0" gives "" and
        // "25000" gives "Ya"; a non-empty value that is not a number makes Double.parseDouble
        // throw NumberFormatException. An empty weight becomes "1", so WEIGHT is never empty.
        String
                INSURANCE = !TextUtils.isEmpty(deliver.getInsuredValue()) && Double.parseDouble(deliver.getInsuredValue()) > 0 ? "Ya" : "",
                PIECE = !TextUtils.isEmpty(deliver.getPcs()) ? deliver.getPcs() : "",
                WEIGHT = TextUtils.isEmpty(deliver.getWeight()) ? "1" : deliver.getWeight();

        holder.txtBookingCode.setText(BOOKING_CODE);
        // Visibility is set on every bind and in both directions, because a recycled holder keeps
        // the state the previous delivery left; label and value always switch together.
        setVisible(holder.tvLabelCod, !TextUtils.isEmpty(bookingAmount));
        setVisible(holder.tvValueCod, !TextUtils.isEmpty(bookingAmount));
        holder.tvValueCod.setText(bookingAmount);

        setVisible(holder.tvLabelInsurance, !TextUtils.isEmpty(INSURANCE));
        setVisible(holder.tvValueInsurance, !TextUtils.isEmpty(INSURANCE));
        holder.tvValueInsurance.setText(INSURANCE);

        setVisible(holder.tvLabelName, !TextUtils.isEmpty(last_pickup));
        setVisible(holder.tvValueName, !TextUtils.isEmpty(last_pickup));
        holder.tvValueName.setText(last_pickup);

        // The address pair has no visibility toggle, so this adapter never hides it and it keeps
        // the visibility it was inflated with.
        holder.tvValueAddress.setText(FROM);

        // WEIGHT is never empty, so this pair always ends up visible.
        setVisible(holder.tvLabelWeight, !TextUtils.isEmpty(WEIGHT));
        setVisible(holder.tvValueWeight, !TextUtils.isEmpty(WEIGHT));
        holder.tvValueWeight.setText(WEIGHT);

        setVisible(holder.tvLabelPiece, !TextUtils.isEmpty(PIECE));
        setVisible(holder.tvValuePiece, !TextUtils.isEmpty(PIECE));
        holder.tvValuePiece.setText(PIECE);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.row_delivered_package, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows.
        return deliveries != null ? deliveries.size() : 0;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden label or value takes no space in the row.
     */
    public final void setVisible(TextView textView, boolean visibility) {
        textView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * An inner class rather than a static one, so onClick can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtBookingCode)
        public TextView txtBookingCode;
        @BindView(R.id.tvLabelCod)
        public TextView tvLabelCod;
        @BindView(R.id.tvValueCod)
        public TextView tvValueCod;
        @BindView(R.id.tvLabelInsurance)
        public TextView tvLabelInsurance;
        @BindView(R.id.tvValueInsurance)
        public TextView tvValueInsurance;
        @BindView(R.id.tvLabelName)
        public TextView tvLabelName;
        @BindView(R.id.tvValueName)
        public TextView tvValueName;
        @BindView(R.id.tvLabelAddress)
        public TextView tvLabelAddress;
        @BindView(R.id.tvValueAddress)
        public TextView tvValueAddress;
        @BindView(R.id.tvLabelWeight)
        public TextView tvLabelWeight;
        @BindView(R.id.tvValueWeight)
        public TextView tvValueWeight;
        @BindView(R.id.tvLabelPiece)
        public TextView tvLabelPiece;
        @BindView(R.id.tvValuePiece)
        public TextView tvValuePiece;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen here, before onBindViewHolder writes to the TextView fields.
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, so a tap anywhere on it reaches onClick.
            itemView.setOnClickListener(this);
        }

        /**
         * getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder is not tied
         * to an adapter item, so the listener can receive -1.
         */
        @Override
        public void onClick(View v) {
            // Passes the position returned by getAdapterPosition() together with the clicked row view.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
