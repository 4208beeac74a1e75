/*
 * Hosts the map inside a DragFrameLayout so that drag gestures on the map can be listened to.
 * onCreateView must run before setDragListener, because dragContainer is only created there. The
 * wrapper is what gets attached to the layout, while getView returns the inner map view.
 */
package id.paket.paketfordriver.cutomview;

import android.os.Bundle;

import app.ui.DragFrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class CustomMapFragment extends SupportMapFragment {
    public android.view.View fragmentView;
    public DragFrameLayout dragContainer;

    public void setDragListener(DragFrameLayout.DragListener dragListener) {
        dragContainer.setOnDragListener(dragListener);
    }

    @Override
    public android.view.View getView() {
        return fragmentView;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        // Wrap the map view so that drag gestures on it can be observed
        dragContainer = new DragFrameLayout(getActivity());
        dragContainer.addView(fragmentView);

        return dragContainer;
    }
}
