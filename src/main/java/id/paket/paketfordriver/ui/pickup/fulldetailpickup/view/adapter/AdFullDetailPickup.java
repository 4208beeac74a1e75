/*
 * Shows a list of bookings as pickup package rows in a RecyclerView. onCreateViewHolder inflates
 * row_pickup_package, and each ViewHolder binds its views through ButterKnife. The holder also
 * attaches ItemClickListener and CheckTariffClickListener, handing each the holder and this
 * adapter. onBindViewHolder fills a row from the booking at its position. showPrice and
 * checkTariffEnabled, together with the booking's checked flag, decide whether the price, the
 * selected-values panel and the check-tariff button appear.
 */
package id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.CurrencyFormatter;
import app.util.AppUtils;
import app.pickup.packages.presenter.PackageItemListener;
import app.pickup.detail.adapter.ItemClickListener;
import app.pickup.detail.adapter.CheckTariffClickListener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBookingId;

import java.util.ArrayList;
import java.util.List;

public class AdFullDetailPickup extends RecyclerView.Adapter<AdFullDetailPickup.ViewHolder> {

    public PackageItemListener listener;
    /**
     * The constructor replaces this list with its argument, which may be null; getItemCount then
     * reports 0.
     */
    public List<PojoBookingId> bookings = new ArrayList<>();
    public boolean checkTariffEnabled = false;
    /**
     * The constructor never sets this, so prices stay hidden until setShowPrice(true) is called.
     */
    public boolean showPrice = false;

    public AdFullDetailPickup(List<PojoBookingId> bookings, PackageItemListener listener, boolean checkTariffEnabled) {
        this.bookings = bookings;
        this.listener = listener;
        this.checkTariffEnabled = checkTariffEnabled;
    }

    // Accessors used by the row click listeners
    public static PackageItemListener getListener(AdFullDetailPickup adapter) {
        return adapter.listener;
    }

    public static List<PojoBookingId> getBookings(AdFullDetailPickup adapter) {
        return adapter.bookings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pickup_package, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PojoBookingId bookings = this.bookings.get(position);

        // Defaults to "0" so parseDouble has a number when the booking has no tariff. A
        // non-numeric tariff still throws NumberFormatException.
        String tariff = "0";

        if (!TextUtils.isEmpty(bookings.getTariff())) {
            tariff = bookings.getTariff();
        }

        double buffTarif = Double.parseDouble(tariff);

        double tariffincludeinsurance = 0;


        String strtariff = "";

        // Insurance is added only when both an insured value and vendor insurance exist. Otherwise
        // tariffincludeinsurance stays 0 and no breakdown is shown.
        if (TextUtils.isEmpty(bookings.getInsured_value()) || bookings.realmGet$vendor_insurance() == null) {
            strtariff = "";

        } else {
            tariffincludeinsurance = AppUtils.calculateInsurance(bookings.realmGet$vendor_insurance(),bookings.getInsured_value());
            // The breakdown is appended only for a positive insurance amount.
            if(tariffincludeinsurance>0){
                strtariff =" (" +CurrencyFormatter.formatCurrency("",Double.parseDouble(tariff)) + " + " + CurrencyFormatter.formatCurrency("",tariffincludeinsurance) +" )";
            }

        }


        // For example, tariff "10000" with insurance 500 gives the formatted total 10500, followed
        // by a breakdown of 10000 plus 500 in parentheses.
        String priceText = CurrencyFormatter.formatCurrency(buffTarif+tariffincludeinsurance)+strtariff;
        String bookingCode = bookings.getBooking_code();

        // Falls back to the reference code when the booking has no booking code.
        if (TextUtils.isEmpty(bookings.getBooking_code())) {
            bookingCode = bookings.getReferenceCode();
        }

        String service = bookings.getService();

        if (TextUtils.isEmpty(service))
            service = "REG";

        // Keeps the first three characters in upper case, so "regular" becomes "REG". A service
        // shorter than three characters throws StringIndexOutOfBoundsException.
        service = service.substring(0, 3).toUpperCase();

        // The panel shows only for a checked booking while prices are shown.
        holder.packageParentSelectedValues.setVisibility(bookings.isChecked() && showPrice ? View.VISIBLE : View.GONE);
        AppUtils.logDebug("tariff isinya ",priceText);

        holder.txtBookingCode.setText(bookingCode);
        holder.cbBookingCode.setChecked(bookings.isChecked());

        holder.tvPrice.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        holder.tvPrice.setText(priceText.trim());

        holder.tvServiceType.setText(service);
        holder.packageTvWeight.setText(CurrencyFormatter.formatWeight(bookings.getWeight()));
        holder.packageTvDestinationTariffCode.setText(bookings.getTo_tariff_code());

        // The arrow is hidden when there is no destination tariff code to point to.
        if (TextUtils.isEmpty(bookings.getTo_tariff_code())) {
            holder.packageIvGoTo.setVisibility(View.GONE);
        } else {
            holder.packageIvGoTo.setVisibility(View.VISIBLE);
        }

        // Visibility is set in both branches because holders are recycled. Setting only one branch
        // would leave a previous row's button state on screen.
        if (bookings.isChecked() && checkTariffEnabled)
            holder.packageBtnCheckTariff.setVisibility(View.VISIBLE);
        else
            holder.packageBtnCheckTariff.setVisibility(View.GONE);
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    @Override
    public int getItemCount() {
        return bookings != null ? bookings.size() : 0;
    }

    /**
     * No notify call is made here, so visible rows change only after the caller refreshes the
     * adapter.
     */
    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    /**
     * This is an inner class, so each holder stays tied to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parentRowMain)
        public View parentRowMain;
        @BindView(R.id.txtBookingCode)
        public TextView txtBookingCode;
        @BindView(R.id.packageParentSelectedValues)
        public ViewGroup packageParentSelectedValues;
        @BindView(R.id.cbBookingCode)
        public CheckBox cbBookingCode;
        @BindView(R.id.tvServiceType)
        public TextView tvServiceType;
        @BindView(R.id.packageTvWeight)
        public TextView packageTvWeight;
        @BindView(R.id.packageTvDestinationTariffCode)
        public TextView packageTvDestinationTariffCode;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.packageIvGoTo)
        public ImageView packageIvGoTo;
        @BindView(R.id.packageBtnCheckTariff)
        public Button packageBtnCheckTariff;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both listeners receive this holder and the enclosing adapter, through which they can
            // reach the listener and bookings via the static accessors.
            parentRowMain.setOnClickListener(new ItemClickListener(this, AdFullDetailPickup.this));
            packageBtnCheckTariff.setOnClickListener(new CheckTariffClickListener(this, AdFullDetailPickup.this));
        }
    }
}
