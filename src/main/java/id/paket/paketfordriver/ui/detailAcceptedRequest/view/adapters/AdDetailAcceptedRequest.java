/*
 * Shows bookings as rows with booking code, service type, a separator and formatted tariff, and
 * reports row clicks to a listener along with the row's adapter position. Rows whose booking id is
 * the string "-999" get a lighter background and may hide their service text and separator.
 */
package id.paket.paketfordriver.ui.detailAcceptedRequest.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.validation.ItemClickListener;
import app.util.CurrencyFormatter;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBookingId;

import java.util.ArrayList;
import java.util.List;

public class AdDetailAcceptedRequest extends RecyclerView.Adapter<AdDetailAcceptedRequest.ViewHolder> {
    public List<PojoBookingId> bookings = new ArrayList<>();
    public Context context;

    public ItemClickListener listener;

    /**
     * The given list is kept as the backing list rather than merged into the initial empty one; a
     * null list gives zero rows through getItemCount.
     */
    public AdDetailAcceptedRequest(Context main, List<PojoBookingId> booking, ItemClickListener listener) {
        this.context = main;
        bookings = booking;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_accepted_pickup_regular, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        PojoBookingId pojo = bookings.get(i);

        // Worked cases: id "-999" with an empty formatted tariff shows no service and hides the
        // separator; id "-999" with a tariff shows the service; any row whose service ends up
        // empty hides the separator, so id "12" with service "" gives GONE.
        boolean showOnly = (pojo.getBooking_id().equals ("-999"));

        String price = CurrencyFormatter.format (pojo.getTariff());
        String services = (showOnly && price.equals(""))? "" : pojo.getService();

        int sepVisible = (showOnly && price.equals(""))? View.GONE : View.VISIBLE;
        sepVisible = (services.equals(""))? View.GONE : sepVisible;

        viewHolder.txtBookingCode.setText(pojo.getBooking_code());
        viewHolder.tvServiceType.setText(services);
        viewHolder.tvSeparator.setVisibility(sepVisible);
        viewHolder.tvPrice.setText(price);
        viewHolder.itemView.setBackgroundColor((showOnly)? ContextCompat.getColor(context, R.color.separator_view_lighter) :
                ContextCompat.getColor(context, R.color.white_100));
    }

    @Override
    public int getItemCount() {
        return bookings != null ? bookings.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtBookingCode)
        public TextView txtBookingCode;
        @BindView(R.id.tvServiceType)
        public TextView tvServiceType;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvSeparator)
        public TextView tvSeparator;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind (this, itemView);

            itemView.setOnClickListener(this);
        }

        /**
         * Clicks on the whole row land here, since the constructor registers this holder as the
         * row's click listener.
         */
        @Override
        public void onClick(View view) {
            // The position comes from getAdapterPosition, which can be RecyclerView.NO_POSITION
            // (-1) while the list is changing; it is passed on unchecked.
            if(getListener() != null)
                getListener().onItemClick(view, getAdapterPosition());
        }
    }

    private ItemClickListener getListener() {
        return listener;
    }
}
