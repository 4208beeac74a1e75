/*
 * Shows a pickup location to the driver, either on a native map or, when Play services are
 * unavailable, in a WebView that loads a directions page from the driver's stored position to the
 * pickup. On the native path, onCreateView calls setupMapFragment, which installs a
 * CustomMapFragment and asks for the map asynchronously. onMapReady then stores googleMap, applies
 * permission-dependent settings, registers a load callback and attaches any pending drag listener.
 * loadPickupFromIntent and showMarker dereference googleMap, so they only work after onMapReady
 * has run.
 */
package id.paket.paketfordriver.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.map.MapLoadedCallback;
import app.map.MapWebChromeClient;
import app.ui.DragFrameLayout;
import app.ui2.BaseFragment;
import app.util.AppUtils;
import app.util.LocationHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.cutomview.CustomMapFragment;
import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoNearestPickup;

import java.util.Locale;

public class FMap extends BaseFragment implements com.google.android.gms.maps.OnMapReadyCallback {

    public final String tag = FMap.class.getSimpleName();

    @BindView(id.paket.paketfordriver.R.id.parentClickableMap)
    public FrameLayout parentMap;
    @BindView(id.paket.paketfordriver.R.id.wvMap)
    public WebView wvMap;

    public Unbinder unbinder;
    public CustomMapFragment mapFragment;
    public GoogleMap googleMap;
    /**
     * Held until onMapReady, which is the only place it is handed to mapFragment, so setting it
     * after the map is ready has no effect.
     */
    public DragFrameLayout.DragListener dragListener;

    /**
     * Set by loadPickupFromIntent; showMarker moves the camera only once this is non-null.
     */
    public LatLng pickupLocation;

    public static String getLogTag(FMap fragment) {
        return fragment.tag;
    }

    /**
     * Static entry point that runs loadPickupFromIntent on the given fragment.
     */
    public static void loadPickup(FMap fragment) {
        fragment.loadPickupFromIntent();
    }

    /**
     * The my-location layer and the padding are applied only when fine or coarse location is
     * granted; without either permission, the padding is skipped as well. Padding comes from the
     * MAP_PADDING_TOP and MAP_PADDING_BOTTOM arguments, and a missing bottom key reads as 0.
     */
    public final void applyMapSettings() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("MAP_PADDING_TOP")) {
                int top = bundle.getInt("MAP_PADDING_TOP");
                int bottom = bundle.getInt("MAP_PADDING_BOTTOM");
                googleMap.setPadding(0, top, 0, bottom);
            }
        }
    }

    /**
     * A parcelled PojoNearestPickup under request_pickup takes precedence over a Realm lookup by
     * pickup_id. Either way the coordinate strings are parsed, a marker is added with its info
     * window shown, and the camera is fitted. Missing extras, a null pickup (parsing "" fails),
     * unparseable coordinates or no matching Realm row all end in the catch, leaving no marker.
     */
    public final void loadPickupFromIntent() {
        Bundle extras = parentActivity.getIntent().getExtras();
        try {
            if (extras.containsKey("request_pickup")) {
                AppUtils.logDebug(tag, "Nearest pickup available");
                PojoNearestPickup nearestPickup = extras.getParcelable("request_pickup");

                pickupLocation = new LatLng(Double.parseDouble(nearestPickup != null ? nearestPickup.lat : ""),
                        Double.parseDouble(nearestPickup != null ? nearestPickup.lon : ""));

                Marker pickupMarker = googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(pickupLocation));
                pickupMarker.showInfoWindow();
                showPickupMarker();
            } else if (extras.containsKey("pickup_id")) {
                AppUtils.logDebug(tag, "Key pickup ID available");

                Realm realm = Realm.getDefaultInstance();

                RealmQuery query = realm.where(PojoAcceptedRequest.class);
                query.equalTo("pickup_id", extras.getString("pickup_id", ""));

                PojoAcceptedRequest acceptedRequest = (PojoAcceptedRequest) query.findFirst();

                pickupLocation = new LatLng(Double.parseDouble(acceptedRequest.getLat()), Double.parseDouble(acceptedRequest.getLon()));
                Marker pickupMarker = googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(pickupLocation));
                pickupMarker.showInfoWindow();
                showPickupMarker();

                realm.close();
            }
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the content of the parentClickableMap container unless the activity is finishing;
     * getMapAsync later delivers the map to onMapReady.
     */
    public final void setupMapFragment() {
        mapFragment = new CustomMapFragment();

        if (!parentActivity.isFinishing())
            AppUtils.replaceFragment(parentActivity, id.paket.paketfordriver.R.id.parentClickableMap, mapFragment);

        mapFragment.getMapAsync(this);
    }

    public final void showMarker() {
        AppUtils.logDebug(tag, "Show marker.");

        // The bounds hold the last known device location when one is available, plus the pickup;
        // with only the pickup, they collapse to a single point. The camera animates over 1000 ms
        // with zero edge padding.
        com.google.android.gms.maps.model.LatLngBounds.Builder builder = new com.google.android.gms.maps.model.LatLngBounds.Builder();

        double[] coord = AppUtils.getLastKnownLocation(parentActivity);
        if (coord != null) {
            builder.include(new com.google.android.gms.maps.model.LatLng(coord[0], coord[1]));
        }
        if (pickupLocation != null) {
            builder.include(pickupLocation);
            com.google.android.gms.maps.CameraUpdate cu = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), 0);
            googleMap.animateCamera(cu, 1000, null);
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView = parentActivity.getLayoutInflater().inflate(id.paket.paketfordriver.R.layout.f_map, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // With Play services available, the WebView is hidden and the native map is used.
        // Otherwise the WebView shows directions, but only when the intent carries a non-null
        // request_pickup.
        if (AppUtils.isPlayServicesAvailable()) {
            wvMap.setVisibility(android.view.View.GONE);

            setupMapFragment();
        } else {
            Bundle extras = parentActivity.getIntent().getExtras();

            wvMap.setVisibility(android.view.View.VISIBLE);

            if (extras != null && extras.containsKey("request_pickup")) {
                PojoNearestPickup nearestPickup = extras.getParcelable("request_pickup");

                if (nearestPickup != null) {
                    wvMap.getSettings().setJavaScriptEnabled(true);
                    wvMap.getSettings().setBuiltInZoomControls(true);
                    wvMap.getSettings().setSupportZoom(true);
                    wvMap.setWebChromeClient(new MapWebChromeClient(this));
                    wvMap.setWebViewClient(new WebViewClient());

                    // The driver's position comes from LocationHolder's static fields, not from
                    // the map.
                    double driverLat = LocationHolder.latitude;
                    double driverLon = LocationHolder.longitude;
                    double pickupLat = Double.parseDouble(nearestPickup.lat);
                    double pickupLon = Double.parseDouble(nearestPickup.lon);

                    String directionUrl = String.format(Locale.ENGLISH, "https://www.google.co.id/maps/dir/%s,%s/%s,%s",
                            driverLat, driverLon, pickupLat, pickupLon);
                    wvMap.loadUrl(directionUrl);
                }
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the ButterKnife bindings of parentMap and wvMap once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first because applyMapSettings reads the field.
        this.googleMap = googleMap;
        applyMapSettings();
        this.googleMap.setOnMapLoadedCallback(new MapLoadedCallback(this));

        // Move map camera to Indonesian area
        googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory
                .newLatLngZoom(new com.google.android.gms.maps.model.LatLng(-6.208763, 106.845599), 6));

        // Attaches a listener that was set before the map became ready.
        if (dragListener != null) {
            mapFragment.setDragListener(dragListener);
        }
    }

    public final void showPickupMarker() {
        showMarker();
    }

    public void setDragListener(DragFrameLayout.DragListener dragListener) {
        this.dragListener = dragListener;
    }
}
