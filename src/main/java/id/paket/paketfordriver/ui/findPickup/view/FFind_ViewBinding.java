/*
 * Binds the six views the fragment uses, looking each one up by id in its inflated layout, and
 * clears those fields again when the fragment's view is destroyed.
 */
package id.paket.paketfordriver.ui.findPickup.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class FFind_ViewBinding implements Unbinder {

    public FFind target;

    /**
     * findRequiredViewAsType throws if the layout lacks an id or the view has another type, so a
     * mismatch fails at once in onCreateView rather than at first use.
     */
    public FFind_ViewBinding(FFind target, View source) {
        this.target = target;

        target.rvFind = Utils.findRequiredViewAsType(source, R.id.rvFind, "field 'rvFind'", RecyclerView.class);
        target.relativeLayoutParentStatus = Utils.findRequiredViewAsType(source, R.id.relativeLayoutParentStatus, "field 'relativeLayoutParentStatus'", RelativeLayout.class);
        target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
        target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
        target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", FrameLayout.class);
        target.pbLoadingFindPickup = Utils.findRequiredViewAsType(source, R.id.pbLoadingFindPickup, "field 'pbLoadingFindPickup'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FFind target = this.target;
        // A second unbind throws, since target is nulled on the first call; the fragment calls
        // unbind once per onDestroyView, matching one bind per onCreateView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared so the fragment drops its views after onDestroyView. Code that
        // touches them afterwards sees null, which showState and onResponseDone guard against.
        target.rvFind = null;
        target.relativeLayoutParentStatus = null;
        target.textViewStatus = null;
        target.swRefresh = null;
        target.parentView = null;
        target.pbLoadingFindPickup = null;
    }
}
