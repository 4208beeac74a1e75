/*
 * Shows a driver's delivery bookings as RecyclerView rows and lets the user check several rows of
 * one job type. onBindViewHolder renders each PojoBookingDeliver either as a loading placeholder
 * or as a full row with a status label, fail markers, and sync and check flippers. The
 * ViewHolder's click and long-click handlers change the check flags in the shared deliverList and
 * the adapter's selectionMode, then redraw and report to clickListener. isSameJobTypeAsChecked is
 * the rule both sides share: it decides which rows are greyed during selection and whether a tap
 * may toggle a check.
 */
package id.paket.paketfordriver.ui.deliver.list.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.validation.ItemClickListener;
import app.util.ColorUtils;
import app.util.AppUtils;
import app.deliver.list.listener.DeliveryListMessageListener;
import app.ui2.BaseRecyclerAdapter;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;

import java.util.ArrayList;
import java.util.List;

public class AdDeliverList extends BaseRecyclerAdapter<AdDeliverList.ViewHolder> {

    public final Context context;
    public ItemClickListener clickListener;
    /**
     * The adapter changes check flags on these objects in place; the constructor replaces this
     * default list with the caller's own list reference.
     */
    public List<PojoBookingDeliver> deliverList = new ArrayList<>();
    /**
     * When true, rows that conflict with the checked job type are greyed and taps toggle checks; a
     * qualifying long press turns it on.
     */
    public boolean selectionMode;
    /**
     * Receives the message shown when a tap or long press tries to check a row of a different job
     * type.
     */
    public DeliveryListMessageListener toaster;

    /**
     * 127 of the 255 drawable alpha range, so status label backgrounds are drawn at roughly half
     * opacity.
     */
    public final int alpha = Math.abs(127);

    public AdDeliverList(Context context, List<PojoBookingDeliver> deliverList,
                         ItemClickListener clickListener,
                         DeliveryListMessageListener toaster) {
        this.context = context;
        this.deliverList = deliverList;
        this.clickListener = clickListener;
        selectionMode = false;
        this.toaster = toaster;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.row_deliver_regular, parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(final ViewHolder holder, int position) {
        PojoBookingDeliver deliver = deliverList.get(position);
        // A null entry returns early, leaving the recycled holder showing whatever it last
        // displayed.
        if (deliver == null) return;

        // a row whose reference code still equals the booking id has no details loaded yet
        final boolean isLoading = deliver.getReferenceCode().equals(deliver.getBooking_id());
        final boolean isFailed;
        final boolean isDone;
        final String serviceType;
        final String bookingCode;
        final String receiverName;
        final String receiverAddress;
        final double codAmount;
        final boolean isSynced;
        // Placeholder row: only the code and "Loading..." are shown, other parts are hidden and
        // the check flipper shows its third child (index 2).
        if (isLoading) {
            bookingCode = deliver.getReferenceCode();
            holder.txtBookingCode.setText(bookingCode);
            holder.tvIsCancelled.setVisibility(View.GONE);
            holder.vfSyncedStatus.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.GONE);
            holder.textViewReceiverName.setText("Loading...");
            holder.textViewReceiverAddress.setVisibility(View.GONE);
            holder.deliveryItemIbMenu.setVisibility(View.GONE);
            holder.llParentLabelRowDelivery.setVisibility(View.GONE);
            holder.parentFailCounter.setVisibility(View.GONE);
            holder.vfCheck.setDisplayedChild(2);
        } else {
            // Views hidden by an earlier placeholder bind are made visible again, because holders
            // are recycled between rows.
            holder.llParentLabelRowDelivery.setVisibility(View.VISIBLE);
            holder.tvIsCancelled.setVisibility(View.VISIBLE);
            holder.deliveryItemIbMenu.setVisibility(View.VISIBLE);
            holder.vfSyncedStatus.setVisibility(View.VISIBLE);
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.textViewReceiverAddress.setVisibility(View.VISIBLE);
            holder.parentFailCounter.setVisibility(View.VISIBLE);
            // itemStatus -1 selects the failed label, 1 the done label, and any other value shows
            // no label.
            isFailed = deliver.getItemStatus() == -1;
            isDone = deliver.getItemStatus() == 1;
            isSynced = deliver.isSynced();
            // Service type is the first three letters uppercased, e.g. "regular" gives "REG"; a
            // null or empty code falls back to "REG", and a non-empty code shorter than three
            // characters makes substring throw.
            String serviceCode = TextUtils.isEmpty(deliver.getServiceCode()) ? "REG" : deliver.getServiceCode();
            serviceType = serviceCode.substring(0, 3).toUpperCase();
            // A booking code that is empty after trimming falls back to the reference code.
            bookingCode = TextUtils.isEmpty(deliver.getBooking_code().trim()) ? deliver.getReferenceCode() : deliver.getBooking_code();
            // String.valueOf turns a null name or address into the text "null".
            receiverName = String.valueOf(deliver.getToName());
            receiverAddress = String.valueOf(deliver.getTo_address());
            codAmount = deliver.getCodAmount();

            // Shows one marker per failed attempt, capped at maxFailCount: a fail count of 2 makes
            // children 0 and 1 visible and child 2 gone, while a count of 5 still shows three. The
            // layout must hold at least maxFailCount children.
            for (int i = 0; i < holder.maxFailCount; i++) {
                if (i < deliver.getDeliveryFailCount()) {
                    holder.parentFailCounter.getChildAt(i).setVisibility(View.VISIBLE);
                } else {
                    holder.parentFailCounter.getChildAt(i).setVisibility(View.GONE);
                }
            }

            if (isFailed) {
                holder.tvIsCancelled.setVisibility(View.VISIBLE);
                holder.tvIsCancelled.setText(holder.labelFailed.toUpperCase());
                holder.tvIsCancelled.setTextColor(holder.red);
                // Tints the label's existing background drawable and reapplies the alpha on every
                // bind.
                holder.tvIsCancelled.getBackground().setColorFilter(ColorUtils.getColorFilter(context, R.color.btn_higlight_accent));
                holder.tvIsCancelled.getBackground().setAlpha(alpha);
            } else if (isDone) {
                holder.tvIsCancelled.setVisibility(View.VISIBLE);
                holder.tvIsCancelled.setText(holder.labelDone.toUpperCase());
                holder.tvIsCancelled.setTextColor(holder.green);
                holder.tvIsCancelled.getBackground().setColorFilter(ColorUtils.getColorFilter(context, R.color.btn_higlight_primary));
                holder.tvIsCancelled.getBackground().setAlpha(alpha);
            } else {
                holder.tvIsCancelled.setVisibility(View.GONE);
            }
            // The sync indicator shows only for failed or done rows, displaying child 1 when
            // synced and child 0 otherwise.
            holder.vfSyncedStatus.setVisibility(isFailed || isDone ? View.VISIBLE : View.GONE);
            holder.vfSyncedStatus.setDisplayedChild(isSynced ? 1 : 0);
            // The price view is shown only for a COD amount above zero.
            holder.tvPrice.setVisibility(codAmount > 0 ? View.VISIBLE : View.GONE);

            // Check flipper shows child 1 for checked rows and child 0 for unchecked ones.
            holder.vfCheck.setDisplayedChild(deliver.isChecked() ? 1 : 0);

            holder.tvServiceType.setText(serviceType);
            holder.txtBookingCode.setText(bookingCode);
            holder.textViewReceiverName.setText(receiverName);
            holder.textViewReceiverAddress.setText(receiverAddress);

            // The first row keeps its separator's space but hides it (INVISIBLE, not GONE).
            holder.deliverItemSeparator.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        }

        // During selection, rows that could not join the current checked set get a grey
        // background.
        if (selectionMode) {
            if (!isSameJobTypeAsChecked(deliver))
                holder.parentRowDeliveryRegular.setBackgroundColor(ContextCompat.getColor(context, R.color.style_overlay_grey));
            else
                holder.parentRowDeliveryRegular.setBackgroundColor(Color.WHITE);
        } else {
            // Reset to white because a recycled holder may still carry the grey background.
            holder.parentRowDeliveryRegular.setBackgroundColor(Color.WHITE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return deliverList != null ? deliverList.size() : 0;
    }

    /**
     * Only stores the flag; rows reflect it when they are next bound.
     */
    public void setSelectionMode(boolean mode) {
        selectionMode = mode;
    }

    /**
     * Search if item selected has same job type to be able to checked,
     * @return if true, same job type
     * */
    public final boolean isSameJobTypeAsChecked(PojoBookingDeliver deliver) {
        // Walks the whole list; checked items with a null or empty job type are skipped, and the
        // first checked item with a different job type ends the walk with false. With nothing
        // checked the result is true. Example: one checked item of type "A" makes a row of type
        // "B" false and a row of type "A" true.
        boolean isSameJobType = true;
        for (PojoBookingDeliver item : deliverList) {
            if (item.isChecked() && !TextUtils.isEmpty(item.getJob_type()))
                if (!item.getJob_type().equals(deliver.getJob_type())) {
                    isSameJobType = false;
                    break;
                }

        }
        return isSameJobType;
    }

    /**
     * Inner class, so its handlers read and change the adapter's deliverList and selectionMode
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.parentRowDeliveryRegular) public RelativeLayout parentRowDeliveryRegular;
        @BindView(R.id.deliverItemSeparator) public View deliverItemSeparator;
        @BindView(R.id.txtBookingCode) public TextView txtBookingCode;
        @BindView(R.id.tvServiceType) public TextView tvServiceType;
        @BindView(R.id.tvPrice) public TextView tvPrice;
        @BindView(R.id.tvIsCancelled) public TextView tvIsCancelled;
        @BindView(R.id.textViewReceiverName) public TextView textViewReceiverName;
        @BindView(R.id.textViewReceiverAddress) public TextView textViewReceiverAddress;
        @BindView(R.id.vfCheck) public ViewFlipper vfCheck;
        @BindView(R.id.vfSyncedStatus) public ViewFlipper vfSyncedStatus;
        @BindView(R.id.deliveryItemIbMenu) public ImageButton deliveryItemIbMenu;
        @BindView(R.id.llParentLabelRowDelivery) public View llParentLabelRowDelivery;
        @BindView(R.id.parentFailCounter) public LinearLayout parentFailCounter;

        /**
         * Number of fail-marker children that onBindViewHolder shows or hides.
         */
        public int maxFailCount = 3;
        @BindColor(R.color.action_success) public int green;
        @BindColor(R.color.red) public int red;
        @BindString(R.string.success) public String labelDone;
        @BindString(R.string.lbl_cancelled) public String labelFailed;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            // The menu button shares onClick, which tells it apart by view id.
            deliveryItemIbMenu.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A negative getAdapterPosition() ends handling without notifying the listener.
            if (getAdapterPosition() < 0) {
                return;
            }
            // Menu taps report the row position in every mode and never toggle the check.
            if (v.getId() == R.id.deliveryItemIbMenu) {
                clickListener.onItemClick(v, getAdapterPosition());
            } else {
                if (selectionMode) {
                    PojoBookingDeliver deliver = deliverList.get(getAdapterPosition());
                    AppUtils.logDebug("jobtype ", deliver.getJob_type());
                    // A row with received_by set is not toggled; the listener gets -100 in place
                    // of a position and handling ends.
                    if (!AppUtils.isBlankOrNull(deliver.getReceived_by())) {
                        clickListener.onItemClick(v, -100);
                        return;
                    }
                    // The tapped row toggles only when its job type fits the checked rows;
                    // otherwise only the message is shown.
                    if (isSameJobTypeAsChecked(deliver)) {
                        deliverList.get(getAdapterPosition()).setChecked(!deliverList.get(getAdapterPosition()).isChecked());
                        notifyItemChanged(getAdapterPosition());
                    } else {
                        // show toaster
                        toaster.showMessage("Hanya bisa memilih tipe delivery yang sama");
                    }
                }
                // Outside selection mode, and after a toggle or refused toggle, the listener gets
                // the row position.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed.
            if (getAdapterPosition() < 0) {
                return false;
            }
            // Selection starts only on a row with no received_by and itemStatus 0; any other row
            // sends -100 to the listener and leaves the press unconsumed.
            if (AppUtils.isBlankOrNull(deliverList.get(getAdapterPosition()).getReceived_by()) &&
                    deliverList.get(getAdapterPosition()).getItemStatus() == 0) {
                // Selection mode turns on even when the row is refused for its job type.
                selectionMode = true;
                if (isSameJobTypeAsChecked(deliverList.get(getAdapterPosition()))) {
                    deliverList.get(getAdapterPosition()).setChecked(true);
                    // Full refresh, because entering selection mode can change the background of
                    // every row.
                    notifyDataSetChanged();
                } else {
                    // show toaster
                    toaster.showMessage("Hanya bisa memilih tipe delivery yang sama");
                }
                // -99 goes to the listener in place of a position whether or not the row was
                // checked.
                clickListener.onItemClick(v, -99);
                return true;
            } else {
                clickListener.onItemClick(v, -100);
                return false;
            }
        }
    }
}
