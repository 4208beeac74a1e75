/*
 * Links FSearchRegion's seven view fields to its layout and later clears them. The constructor
 * finds each view by id, checks its type and assigns it to the matching field of the target. Each
 * lookup is required, so a layout without one of these ids fails during binding instead of leaving
 * the field null. unbind sets every field to null and forgets the target, so a second call throws.
 */
package id.paket.paketfordriver.ui.searchRegion.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class FSearchRegion_ViewBinding implements Unbinder {
    public FSearchRegion target;

    public FSearchRegion_ViewBinding(FSearchRegion target, View source) {
        this.target = target;

        target.edtKeyword = Utils.findRequiredViewAsType(source, R.id.edtKeyword, "field 'edtKeyword'", EditText.class);
        target.rvRegion = Utils.findRequiredViewAsType(source, R.id.rvRegion, "field 'rvRegion'", RecyclerView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageButton.class);
        target.progressBarSearchArea = Utils.findRequiredViewAsType(source, R.id.progressBarSearchArea, "field 'progressBarSearchArea'", ProgressBar.class);
        target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FSearchRegion target = this.target;
        // A null target means the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding the destroyed view tree, which is why
        // setViewState has to tolerate null views.
        target.edtKeyword = null;
        target.rvRegion = null;
        target.tvAddress = null;
        target.textViewNoData = null;
        target.btnSearch = null;
        target.progressBarSearchArea = null;
        target.parentView = null;
    }
}
