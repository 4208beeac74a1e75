/*
 * Binds the four text views of one accepted-request row into its ViewHolder fields and clears them
 * again. The constructor looks each view up by id in the row's root view, and unbind nulls the
 * same fields, so both methods must name the same set.
 */
package id.paket.paketfordriver.ui.detailAcceptedRequest.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class AdDetailAcceptedRequest$ViewHolder_ViewBinding implements Unbinder {

    public AdDetailAcceptedRequest.ViewHolder target;

    /**
     * Each lookup throws an exception naming the field if the row layout lacks that id or the view
     * is not a TextView, so the layout and these ids must change together.
     */
    public AdDetailAcceptedRequest$ViewHolder_ViewBinding(AdDetailAcceptedRequest.ViewHolder target, View source) {
        this.target = target;

        target.txtBookingCode = Utils.findRequiredViewAsType(source, R.id.txtBookingCode, "field 'txtBookingCode'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvSeparator = Utils.findRequiredViewAsType(source, R.id.tvSeparator, "field 'tvSeparator'", TextView.class);
    }

    @Override
    public void unbind () {
        AdDetailAcceptedRequest.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBookingCode = null;
        target.tvServiceType = null;
        target.tvPrice = null;
        target.tvSeparator = null;
    }
}
