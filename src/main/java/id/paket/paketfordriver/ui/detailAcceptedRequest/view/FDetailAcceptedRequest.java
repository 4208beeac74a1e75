/*
 * Shows one accepted pickup request, looked up in ControllerRealm by the pickup id from the
 * fragment arguments. It fills in the status colour, name, address, phone, extra detail and
 * distance from the last known location. Below these it shows either a booking code list headed by
 * a total row or, when there are no bookings, the map frame and call button. onCreate reads the id
 * before onCreateView binds the views and calls bindAcceptedRequest. Map drags fade the header row
 * through onDrag, and activity results rebind the views or reload the list.
 */
package id.paket.paketfordriver.ui.detailAcceptedRequest.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.controller.ControllerRealm;
import app.util.AppUtils;
import app.ui2.BaseFragment;
import app.ui.DragFrameLayout;
import app.validation.ItemClickListener;
import app.detail.accepted.listener.AcceptedRequestMarker;
import app.detail.accepted.listener.DetailPreDrawListener;
import app.decoration.DividerItemDecoration;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.fragment.FMap;
import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.ui.detailAcceptedRequest.view.adapters.AdDetailAcceptedRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FDetailAcceptedRequest extends BaseFragment implements DragFrameLayout.DragListener,
        ItemClickListener,
        AcceptedRequestMarker {

    public final String TAG = "FDetailAcceptedRequest";

    public List<PojoBookingId> bookingIds;
    public AdDetailAcceptedRequest adapter;

    /**
     * Length in milliseconds of the fade run by fadeRow.
     */
    public final int animationDuration = 500;
    public PojoAcceptedRequest acceptedRequest;
    public String pickupId;

    @BindView(R.id.vStatus)
    public View vStatus;
    @BindView(R.id.txtDistance)
    public TextView txtDistance;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.buttonPhone)
    public TextView txtPhone;
    @BindView(R.id.txtAddress)
    public TextView txtAddress;
    @BindView(R.id.rvListBookingCode)
    public RecyclerView rvListBookingCode;
    @BindView(R.id.fMap)
    public FrameLayout frameMap;
    @BindView(R.id.txtExtraDetail)
    public TextView txtExtraDetail;
    @BindView(R.id.btnCall)
    public Button btnCall;


    @BindView(R.id.rowPickup)
    public View parentRowMain;

    @BindView(R.id.viewParent)
    public RelativeLayout viewParent;

    public Unbinder unbinder;

    public FMap mapFragment;

    /**
     *
     * Prepend a total header row to the booking list


     */
    public final List<PojoBookingId> withTotalRow(List<PojoBookingId> listBookingId) {
        if (listBookingId == null) {
            return new ArrayList<>();
        }

        // For a non-empty list, the tariffs are summed and a header row is inserted at index 0 of
        // the passed list itself, which is then returned. An empty list gives a new empty list, so
        // callers see size 0 and show the map. Example: tariffs 15000 and 25000 give a header with
        // tariff "40000.0" and a three-row result.
        double totalNominal = 0.0;

        // The count is taken before the header is inserted, so the plural title counts bookings
        // only.
        String header = parentActivity.getResources().getQuantityString(R.plurals.lbl_driver_package_title, listBookingId.size(), listBookingId.size());

        if (!listBookingId.isEmpty()) { // Make sure that the list has bookings
            for (PojoBookingId item : listBookingId) {
                totalNominal = totalNominal + item.getDoubleTariff();
            }

            PojoBookingId totalBooking = new PojoBookingId();
            totalBooking.setBooking_id("-999"); // Id of the total header row
            totalBooking.setBooking_code(header);
            totalBooking.setService(parentActivity.getString(R.string.lbl_header_total));
            totalBooking.setTariff(String.valueOf(totalNominal));

            listBookingId.add(0, totalBooking);

            return listBookingId;
        }

        return new ArrayList<>();
    }

    /**
     * The pickup id is stored in the arguments so onCreate can read it back, including after the
     * fragment is recreated.
     */
    public static FDetailAcceptedRequest newInstance(String pickupId) {

        Bundle args = new Bundle();
        args.putString("EXTRA_PICKUP_ID", pickupId);

        FDetailAcceptedRequest fragment = new FDetailAcceptedRequest();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btnCall)
    public void onClickCall() {
        // The button also shows when no accepted request is stored for the pickup id.
        if (acceptedRequest != null)
            dialPhone(acceptedRequest.getUser_phone());
    }

    /**
     * Fill the views with the accepted request of the pickup id
     */
    public final void bindAcceptedRequest() {
        // Runs from onCreateView, from reloadBookings while no adapter exists, and after a refresh
        // result, and each call creates a new adapter. When no request is stored, bookingIds keeps
        // what it held before, so the list-or-map choice below rests on that earlier value.
        acceptedRequest = ControllerRealm.getInstance().getAcceptedRequestByPickupId(pickupId);

        if (acceptedRequest != null) {
            int statusColorRes = statusColor(acceptedRequest.getStatus_text());

            // A copy is passed so the total row is not inserted into the list returned by
            // getListBookingId.
            bookingIds = withTotalRow(new ArrayList<>(acceptedRequest.getListBookingId()));

            double lon;
            double lat;
            float[] results = new float[1];

            double userLoc[] = AppUtils.getLastKnownLocation(parentActivity);

            // Distance is shown only when a last known location exists; otherwise txtDistance
            // keeps its previous text.
            if (userLoc != null) {
                try {
                    lat = Double.parseDouble(acceptedRequest.getLat());
                    lon = Double.parseDouble(acceptedRequest.getLon());
                } catch (final NumberFormatException e) {
                    e.printStackTrace();
                    lon = 106.845599;
                    lat = -6.208763;
                }

                Location.distanceBetween(userLoc[0], userLoc[1],
                        lat, lon, results);
                // distanceBetween writes metres into results[0]. For example, 1534 m becomes "1.53
                // KM", and Locale.US keeps the decimal separator a dot.
                float distanceInKm = results[0] / 1000;

                txtDistance.setText(String.format(Locale.US, "%.2f KM", distanceInKm));
            }

            txtExtraDetail.setVisibility(acceptedRequest.getExtra_detail().isEmpty() ? View.GONE : View.VISIBLE);
            txtExtraDetail.setText(acceptedRequest.getExtra_detail());

            txtAddress.setText(acceptedRequest.getAddress());
            txtName.setText(acceptedRequest.getUser_name());
            txtPhone.setText(acceptedRequest.getUser_phone());
            vStatus.setBackgroundColor(androidx.core.content.ContextCompat.getColor(parentActivity, statusColorRes));
        }

        // withTotalRow never returns a list holding only the total row, so a non-empty list means
        // at least one booking, and the list replaces the map and the call button.
        if (bookingIds != null && bookingIds.size() > 0) {
            frameMap.setVisibility(View.GONE);
            btnCall.setVisibility(View.GONE);

            rvListBookingCode.setVisibility(View.VISIBLE);

            adapter = new AdDetailAcceptedRequest(parentActivity, bookingIds, this);
            rvListBookingCode.setLayoutManager(new LinearLayoutManager(parentActivity, OrientationHelper.VERTICAL, false));
            rvListBookingCode.setHasFixedSize(true);
            rvListBookingCode.setAdapter(adapter);
            rvListBookingCode.addItemDecoration(new DividerItemDecoration(parentActivity, LinearLayoutManager.VERTICAL));
        } else {
            rvListBookingCode.setVisibility(View.GONE);
            frameMap.setVisibility(View.VISIBLE);

            btnCall.setVisibility(View.VISIBLE);
        }

        parentRowMain.setBackgroundColor(Color.WHITE);
    }

    /**
     * Without an adapter there is no list yet, so the full bind runs instead. Otherwise the
     * adapter's list is swapped for a freshly built one and refreshed. If the request is no longer
     * stored, the adapter keeps its old list but is still notified.
     */
    public final void reloadBookings() {
        if (adapter == null) {
            bindAcceptedRequest();
            return;
        }

        acceptedRequest = ControllerRealm.getInstance().getAcceptedRequestByPickupId(pickupId);

        if (acceptedRequest != null) {
            bookingIds = withTotalRow(new ArrayList<>(acceptedRequest.getListBookingId()));
            adapter.bookings = bookingIds;
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * @param params {@code true} if it can be disappear, {@code false} will appear
     */
    public final void fadeRow(boolean params) {
        // true fades the row to fully transparent and false brings it back to opaque over
        // animationDuration. The ViewPropertyAnimator starts on its own, with no start call.
        parentRowMain.animate()
                .alpha(params ? 0f : 1f)
                .setDuration(animationDuration);
    }

    public final void dialPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        startActivity(callIntent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            pickupId = getArguments().getString("EXTRA_PICKUP_ID");
        }
    }

    public void showMessage(String message) {
        AppUtils.showInfoSnackbar(viewParent, message);
    }

    /**
     * @param state {@linkplain PojoAcceptedRequest#getStatus_text}
     * @return Color resource for each status
     */
    public final int statusColor(String state) {
        // Matching ignores case. "Picked" gets the primary colour, and every other status,
        // including "On The Way", gets the accent colour.
        if (state.equalsIgnoreCase("On The Way")) {
            return R.color.myAccentColor;
        } else if (state.equalsIgnoreCase("Picked")) {
            return R.color.myPrimaryColor;
        }

        return R.color.myAccentColor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = parentActivity.getLayoutInflater()
                .inflate(R.layout.f_detail_accepted_request, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Views must be bound first, since bindAcceptedRequest writes into them.
        bindAcceptedRequest();

        // Set on pre draw listener
        parentRowMain.getViewTreeObserver().addOnPreDrawListener(new DetailPreDrawListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this, the view fields stay null until the next onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onDrag(MotionEvent motionEvent) {
        // Only press and release are handled: a press reported by the drag listener fades the row
        // out, a release brings it back, and moves leave it as it is.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fadeRow(true);
                break;
            case MotionEvent.ACTION_UP:
                fadeRow(false);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled. Code 3 with refresh set to true rebinds the views
        // and passes RESULT_OK with refresh true on as the activity's own result. Code 12 with any
        // data shows the optional message and then reloads the bookings.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    if (data != null) {
                        if (data.hasExtra("refresh")) {
                            if (data.getBooleanExtra("refresh", false)) {
                                bindAcceptedRequest();

                                Intent res = new Intent();
                                res.putExtra("refresh", true);

                                parentActivity.setResult(Activity.RESULT_OK, res);
                            }
                        }
                    }
                    break;
                case 12:
                    if (data != null) {
                        if (data.hasExtra("EXTRA_MESSAGE")) {
                            showMessage(data.getStringExtra("EXTRA_MESSAGE"));
                        }

                        reloadBookings();
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        AppUtils.logDebug(TAG, "Clicked on package item pos: " + position);
        // Do nothing
    }

    public final void showMapFragment() {
        mapFragment = new FMap();

        Bundle bundle = new Bundle();
        // getHeight is 0 until the row has been laid out, so this padding is only right when the
        // method runs after layout.
        bundle.putInt("MAP_PADDING_TOP", parentRowMain.getHeight());
        mapFragment.setArguments(bundle);

        // Passing this fragment lets map drags reach onDrag, which fades the header row.
        mapFragment.setDragListener(this);

        AppUtils.replaceFragment(parentActivity, R.id.fMap, mapFragment);
    }
}
