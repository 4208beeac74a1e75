/*
 * Adapts a list of accepted pickup requests to a RecyclerView, drawing each position as either a
 * pickup row or an empty-state row, chosen by getItemViewType. The constructor keeps the supplied
 * list as originalList and copies its elements into displayedList, which is what item count,
 * binding and row clicks read. Binding combines each request with the PojoPop that ControllerRealm
 * returns for its pickup id, the device location for a distance, and sortingEnabled, which swaps
 * the menu button for move and position controls. Row and sorting-button clicks go to the
 * PickupItemView listener, while the per-row popup menu hands item clicks to a
 * PickupItemMenuListener.
 */
package id.paket.paketfordriver.ui.pickup.list.view.adapters;

import android.content.Context;
import android.location.Location;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources.AppConfig;
import app.controller.ControllerRealm;
import app.controller.DateFormatter;
import app.order.status.OrderStatus;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.pickup.list.presenter.PickupItemView;
import pickup.list.adapter.listener.PickupItemClickListener;
import pickup.list.adapter.listener.PickupItemMenuListener;
import pickup.list.adapter.listener.PickupListFilter;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdPickupList extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Held by reference, not copied; it is the list handed to the filter, while rows are drawn
     * only from displayedList.
     */
    public List<PojoAcceptedRequest> originalList;
    /**
     * The list the RecyclerView shows: getItemCount, getItemViewType, bindPickupItem and row
     * clicks all index into it.
     */
    public List<PojoAcceptedRequest> displayedList = new ArrayList<>();
    public PickupItemView actionListener;
    public Filter cachedFilter;
    /**
     * Device position read as index 0 latitude and index 1 longitude; when null, no distance is
     * added to the time text.
     */
    public double[] userLocation;
    public Context context;
    /**
     * When true, rows show the sorting controls, hide the menu button and ignore taps on the row
     * body; setSortingEnabled only assigns it and does not rebind rows.
     */
    public boolean sortingEnabled;

    public AdPickupList(List<PojoAcceptedRequest> list, PickupItemView listener, double[] location, Context context) {
        originalList = list;
        // Copying the elements lets displayedList change without altering the caller's list.
        displayedList.addAll(originalList);
        actionListener = listener;
        userLocation = location;
        this.context = context;
    }

    /**
     * Static helpers that take the adapter explicitly and forward to its method or fields.
     */
    public static void openItemMenu(AdPickupList adapter, View view, int position, PojoAcceptedRequest request) {
        adapter.showItemMenu(view, position, request);
    }

    public static PickupItemView getActionListener(AdPickupList adapter) {
        return adapter.actionListener;
    }

    public static boolean isSortingEnabled(AdPickupList adapter) {
        return adapter.sortingEnabled;
    }

    public static Context getContext(AdPickupList adapter) {
        return adapter.context;
    }

    @Override
    public Filter getFilter() {
        // Built on the first call and reused afterwards, so the filter keeps the originalList
        // reference it was given at creation.
        if (cachedFilter == null) {
            cachedFilter =  new PickupListFilter(this, originalList);
        }

        return cachedFilter;
    }

    public void setSortingEnabled(boolean sortingEnabled) {
        this.sortingEnabled = sortingEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 is the EMPTY_STATE code; any other view type gets the pickup row layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.row_empty_data, parent, false);

            return new EmptyViewHolder(v);
        }

        View v = LayoutInflater.from(context).inflate(R.layout.row_pickup_combined, parent, false);
        return new PickupItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppUtils.logDebug("AdPickupList", "bind view holder");

        // The casts below rely on holder.getItemViewType() matching the type returned by the adapter's getItemViewType.
        if (holder.getItemViewType() == PICKUP_ITEM) {
            bindPickupItem((PickupItemViewHolder) holder, position);
        } else if (holder.getItemViewType() == EMPTY_STATE) {
            AppUtils.logDebug("FPickupList", "bind view holder empty state");
            bindEmptyState((EmptyViewHolder) holder, position);
        }
    }

    /**
     * The bounds check keeps a position past the end of displayedList from throwing; such a
     * position is reported as PICKUP_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        // an entry whose pickup id is "4" stands for the empty state row
        if (position < displayedList.size() && displayedList.get(position).getPickup_id().equals(String.valueOf(4))) {
            return EMPTY_STATE;
        } else {
            return PICKUP_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return displayedList.size();
    }

    /**
     * View type codes; EMPTY_STATE must stay 0 because onCreateViewHolder tests the literal 0.
     */
    private final int EMPTY_STATE = 0;
    private final int PICKUP_ITEM = 1;

    /**
     * Each view whose look depends on the data is set in every branch, because a recycled holder
     * still carries the state of the row it showed before.
     */
    public final void bindPickupItem(PickupItemViewHolder holder, int position) {
        PojoAcceptedRequest request = displayedList.get(position);
        // Stored record for this pickup, or null when none exists; when present it takes
        // precedence for the package count and the synced indicator.
        PojoPop localPop = ControllerRealm.getInstance().getPopByPickupId(request.getPickup_id());
        // Only visibility is set for the status view, not its text.
        holder.rowPickupTvStatus.setVisibility((!TextUtils.isEmpty(request.getStatus())
                && request.getStatus().contains("-")) ? View.VISIBLE : View.GONE);
        AppUtils.logDebug("getStatus", request.getStatus() + " " + request.getUser_name());

        holder.rowPickupTvName.setText(request.getUser_name());
        holder.rowPickupTvPhone.setText(request.getUser_phone());

        String arrivalTime = DateFormatter.INSTANCE.getTimeOriginalFormat(request.getPickup_time());

        String extraDetail = request.getExtra_detail();

        String distanceDescription = "";
        if (userLocation != null) {
            float[] result = new float[1];

            double sourceLatitude;
            double sourceLongitude;
            double destinationLatitude;
            double destinationLongitude;

            destinationLatitude = NumberUtils.toDouble(request.getLat());
            destinationLongitude = NumberUtils.toDouble(request.getLon());

            // A latitude or longitude of exactly 0 is treated as no destination, so the distance
            // is left out.
            if (destinationLatitude != 0 && destinationLongitude != 0) {
                sourceLatitude = userLocation[0];
                sourceLongitude = userLocation[1];
                Location.distanceBetween(
                        sourceLatitude,
                        sourceLongitude,
                        destinationLatitude,
                        destinationLongitude,
                        result);
                // distanceBetween writes metres into result[0]; dividing by 1000 gives kilometres,
                // e.g. 2345 m becomes 2.345 and prints as "2.35 KM".
                float distance = result[0] / 1000;
                // Locale.US keeps a dot as the decimal separator, the HTML prefix puts a grey
                // bullet before the distance, and a zero distance adds nothing.
                distanceDescription = (distance > 0) ?
                        String.format(Locale.US, " <font color=\"#9E9E9E\">&#8226;</font> %.2f KM", distance) : "";
            }
        }

        // The time comes first and the distance suffix, possibly empty, follows; Html.fromHtml
        // turns the font tag into styled text.
        String requestTime = arrivalTime.concat(distanceDescription);

        holder.rowPickupTvTime.setText(Html.fromHtml(requestTime));
        holder.rowPickupTvAddress.setText(request.getAddress());

        // Badge order: a stored package count above zero wins; otherwise the request's own count
        // shows only if above zero and the listener is not on the ongoing list; otherwise the
        // badge is hidden. Integer.parseInt throws on a non-numeric count.
        if (localPop != null && localPop.realmGet$packageCount() > 0) {
            int packageCount = localPop.realmGet$packageCount();
            holder.rowPickupTvBadgeCount.setVisibility(View.VISIBLE);
            holder.rowPickupTvBadgeCount.setText(Html.fromHtml(
                    context.getString(R.string.lbl_row_pickup_package_count, packageCount)));
        } else if (request.getPackage_count() != null
                && !TextUtils.isEmpty(request.getPackage_count())
                && Integer.parseInt(request.getPackage_count()) > 0 && !actionListener.isOnGoing()) {
            holder.rowPickupTvBadgeCount.setVisibility(View.VISIBLE);
            holder.rowPickupTvBadgeCount.setText(Html.fromHtml(
                    context.getString(R.string.lbl_row_pickup_package_count, Integer.parseInt(request.getPackage_count()))));
        } else {
            holder.rowPickupTvBadgeCount.setVisibility(View.GONE);
        }

        // Without extra detail the separator is GONE but the note is only INVISIBLE, so the note
        // keeps its space in the layout.
        if (TextUtils.isEmpty(extraDetail)) {
            holder.rowPickupViewBlock.setVisibility(View.GONE);
            holder.rowPickupTvExtraNote.setVisibility(View.INVISIBLE);
        } else {
            holder.rowPickupViewBlock.setVisibility(View.VISIBLE);
            holder.rowPickupTvExtraNote.setVisibility(View.VISIBLE);
            holder.rowPickupTvExtraNote.setText(extraDetail);
        }

        // The payment group follows AppConfig.CP_ENABLED, but the cash and non-cash labels inside
        // it are hidden below in every case.
        holder.rowPickupVgPayments.setVisibility((AppConfig.CP_ENABLED) ? View.VISIBLE : View.GONE);

        // With a stored record the flipper shows child 1 when it is uploaded and child 0
        // otherwise; without one it shows child 1 unless the status number equals the OTW code, in
        // which case it is hidden.
        if (localPop != null) {
            holder.vfSyncedStatusRowPickupCombined.setVisibility(View.VISIBLE);
            holder.vfSyncedStatusRowPickupCombined.setDisplayedChild((localPop.realmGet$uploaded()) ? 1 : 0);
        } else {
            if (request.getStatus_number() != OrderStatus.OTW.getCodeInt()) {
                holder.vfSyncedStatusRowPickupCombined.setVisibility(View.VISIBLE);
                holder.vfSyncedStatusRowPickupCombined.setDisplayedChild(1);
            } else {
                holder.vfSyncedStatusRowPickupCombined.setVisibility(View.GONE);
            }
        }

        holder.rowPickupTvCash.setVisibility(View.GONE);
        holder.rowPickupTvNonCash.setVisibility(View.GONE);

        // A new listener on each bind ties the button to this row's holder and request, replacing
        // the one left from the holder's previous row.
        holder.rowPickupIbMenu.setOnClickListener(
                new PickupItemClickListener(this, holder, request)
        );

        // During sorting the button stays INVISIBLE, holding its place in the layout, and also
        // stops taking clicks.
        holder.rowPickupIbMenu.setVisibility(sortingEnabled ? View.INVISIBLE : View.VISIBLE);
        holder.rowPickupIbMenu.setClickable(!sortingEnabled);

        holder.parentSorting.setVisibility((this.sortingEnabled) ? View.VISIBLE : View.GONE);

        // Both arrows are reset to visible first, because a recycled holder may have had one
        // hidden; then the first row loses up and the last loses down, so a single row shows
        // neither.
        holder.btnMoveDown.setVisibility(View.VISIBLE);
        holder.btnMoveUp.setVisibility(View.VISIBLE);

        if (holder.getAdapterPosition() == 0) {
            holder.btnMoveUp.setVisibility(View.GONE);
        }

        if (holder.getAdapterPosition() == getItemCount() - 1) {
            holder.btnMoveDown.setVisibility(View.GONE);
        }

        // Shown one-based: position 0 reads "1".
        holder.btnSetPosition.setText(String.valueOf((position+1)));
    }

    /**
     * Only the sub-message is set; tvEmptyMessage is left as inflated, and position is used only
     * in the log line.
     */
    public final void bindEmptyState(EmptyViewHolder holder, int position) {
        AppUtils.logLong('w', "AdMain", "Pos: " + position);
        holder.tvEmptySubMessage.setText(R.string.msg_no_pickup_data);
    }

    /**
     * Inner, non-static holder; ButterKnife.bind fills its two fields through the
     * AdPickupList$EmptyViewHolder_ViewBinding class.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvEmptyMessage)
        public TextView tvEmptyMessage;

        @BindView(R.id.tvEmptySubMessage)
        public TextView tvEmptySubMessage;

        public EmptyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Non-static, so its click handler can read the adapter's actionListener, sortingEnabled and
     * displayedList.
     */
    public class PickupItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rowPickupTvStatus)
        public TextView rowPickupTvStatus;

        @BindView(R.id.rowPickupTvTime)
        public TextView rowPickupTvTime;

        @BindView(R.id.rowPickupTvName)
        public TextView rowPickupTvName;

        @BindView(R.id.rowPickupTvAddress)
        public TextView rowPickupTvAddress;

        @BindView(R.id.rowPickupTvPhone)
        public TextView rowPickupTvPhone;

        @BindView(R.id.rowPickupViewBlock)
        public View rowPickupViewBlock;

        @BindView(R.id.rowPickupTvExtraNote)
        public TextView rowPickupTvExtraNote;

        @BindView(R.id.rowPickupTvBadgeCount)
        public TextView rowPickupTvBadgeCount;

        @BindView(R.id.rowPickupIbMenu)
        public ImageButton rowPickupIbMenu;

        @BindView(R.id.btnMoveDown)
        public ImageButton btnMoveDown;

        @BindView(R.id.btnMoveUp)
        public ImageButton btnMoveUp;

        @BindView(R.id.parentSorting)
        public View parentSorting;

        @BindView(R.id.btnSetPosition)
        public Button btnSetPosition;

        @BindView(R.id.rowPickupVgPayments)
        public LinearLayout rowPickupVgPayments;

        @BindView(R.id.rowPickupTvCash)
        public TextView rowPickupTvCash;

        @BindView(R.id.rowPickupTvNonCash)
        public TextView rowPickupTvNonCash;

        @BindView(R.id.vfSyncedStatusRowPickupCombined)
        public ViewFlipper vfSyncedStatusRowPickupCombined;

        /**
         * ButterKnife.bind must run before the listeners are attached, since the button fields are
         * null until it fills them; the holder itself then handles clicks on the whole row and on
         * the three sorting buttons.
         */
        public PickupItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            btnMoveDown.setOnClickListener(this);
            btnMoveUp.setOnClickListener(this);
            btnSetPosition.setOnClickListener(this);
        }

        /**
         * Views are matched by identity; the only other view given this listener is the row
         * itself, which falls through to item selection.
         */
        @Override
        public void onClick(View view) {
            // The sorting buttons forward getAdapterPosition() to the listener whether or not sorting is on.
            if (view == btnMoveDown) {
                actionListener.onMoveDownClicked(getAdapterPosition());
            } else if (view == btnMoveUp) {
                actionListener.onMoveUpClicked(getAdapterPosition());
            } else if (view == btnSetPosition) {
                actionListener.onSetPositionClicked(getAdapterPosition());
            } else if (!sortingEnabled) {
                // getAdapterPosition() can be -1 or past the end while the list changes, so it is checked before
                // indexing.
                if (getAdapterPosition() > -1 && getAdapterPosition() < displayedList.size())
                    actionListener.onItemSelected(getAdapterPosition(), displayedList.get(getAdapterPosition()));
            }
        }
    }

    /**
     * The destination passed on is "lat,lon" when both coordinates are non-zero, e.g. -6.2 and
     * 106.8 give "-6.2,106.8"; otherwise it is the street address.
     */
    public final void showItemMenu(View v, int position, PojoAcceptedRequest request) {
        String callee = request.getUser_phone();
        String destinationName = request.getAddress();

        double destinationLatitude;
        double destinationLongitude;
        destinationLatitude = NumberUtils.toDouble(request.getLat());
        destinationLongitude = NumberUtils.toDouble(request.getLon());

        if (destinationLatitude != 0 && destinationLongitude != 0) {
            destinationName = String.format("%s,%s", destinationLatitude, destinationLongitude);
        }

        // Entries are addressed by index, so items 2 and 3 depend on the item order in
        // R.menu.menu_pickup_context.
        final PopupMenu menu = new PopupMenu(context, v, Gravity.START);
        menu.getMenuInflater().inflate(R.menu.menu_pickup_context, menu.getMenu());
        menu.getMenu().getItem(2).setVisible(true);

        // The cancel entry appears only on the ongoing list. It is enabled only when the request
        // has CANCELLABLE.
        if (actionListener != null && actionListener.isOnGoing()) {
            menu.getMenu().getItem(3).setVisible(true);

            if (request.isContainProperty("CANCELLABLE")) {
                // Both branches keep the entry visible with a formatted title rendered through
                // Html.fromHtml; only the enabled flag decides whether it can be tapped.
                menu.getMenu().getItem(3).setTitle(Html.fromHtml(context.getString(R.string.btn_negative_cancel_formatted_enabled)));
                menu.getMenu().getItem(3).setEnabled(true);
            } else {
                menu.getMenu().getItem(3).setTitle(Html.fromHtml(context.getString(R.string.btn_negative_cancel_formatted_disabled)));
                menu.getMenu().getItem(3).setEnabled(false);
            }
        } else {
            menu.getMenu().getItem(3).setVisible(false);
        }

        // The print entry's visibility is decided here. It needs PRINTABLE and the done list.
        menu.getMenu().getItem(2).setVisible(
                (!actionListener.isOnGoing() && request.isContainProperty("PRINTABLE"))
        );

        // Item clicks go to a PickupItemMenuListener carrying the phone number, destination,
        // request and row position gathered above.
        menu.setOnMenuItemClickListener(new PickupItemMenuListener(this, callee, destinationName, request, position));

        menu.show();
    }
}
