/*
 * ButterKnife binding for FDetailAcceptedRequest. The constructor finds each bound view by id in
 * the inflated layout and writes it into the fragment, throwing when a required view is missing or
 * has another type. txtPhone is read from the buttonPhone id. The call button gets a
 * DetailCallClickListener built with this binding and the fragment, and its view is kept in
 * btnCallView so unbind can detach that listener. unbind clears target before nulling the fields,
 * so a second call throws.
 */
package id.paket.paketfordriver.ui.detailAcceptedRequest.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.detail.accepted.listener.DetailCallClickListener;

import id.paket.paketfordriver.R;

public class FDetailAcceptedRequest_ViewBinding implements Unbinder {
  public FDetailAcceptedRequest target;

  /**
   * Held so unbind can still reach the button and remove its click listener after the fragment's
   * btnCall field has been nulled.
   */
  public View btnCallView;

  public FDetailAcceptedRequest_ViewBinding(FDetailAcceptedRequest target, View source) {
    this.target = target;

    target.vStatus = Utils.findRequiredView(source, R.id.vStatus, "field 'vStatus'");
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.buttonPhone, "field 'txtPhone'", TextView.class);
    target.rvListBookingCode = Utils.findRequiredViewAsType(source, R.id.rvListBookingCode, "field 'rvListBookingCode'", RecyclerView.class);
    target.frameMap = Utils.findRequiredViewAsType(source, R.id.fMap, "field 'frameMap'", FrameLayout.class);
    target.txtExtraDetail = Utils.findRequiredViewAsType(source, R.id.txtExtraDetail, "field 'txtExtraDetail'", TextView.class);
    // Looked up as a plain View first, so the same reference serves both the btnCall field and the
    // listener.
    View view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onClickCall'");
    target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", Button.class);
    btnCallView = view;
    view.setOnClickListener(new DetailCallClickListener(this, target));
    target.parentRowMain = Utils.findRequiredView(source, R.id.rowPickup, "field 'parentRowMain'");
    target.viewParent = Utils.findRequiredViewAsType(source, R.id.viewParent, "field 'viewParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FDetailAcceptedRequest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatus = null;
    target.txtDistance = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtPhone = null;
    target.rvListBookingCode = null;
    target.frameMap = null;
    target.txtExtraDetail = null;
    target.btnCall = null;
    target.parentRowMain = null;
    target.viewParent = null;

    // Removing the listener drops its references to this binding and the fragment from the button
    // view.
    btnCallView.setOnClickListener(null);
    btnCallView = null;
  }
}
