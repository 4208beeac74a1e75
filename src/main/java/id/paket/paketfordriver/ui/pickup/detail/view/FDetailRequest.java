/*
 * Shows a pickup request that arrives in the activity's intent, together with a map fragment, and
 * lets the driver accept it through a confirmation dialog. As a PojoListener it shows a progress
 * dialog when a request is sent and hides it when the response is done. On success it returns
 * RESULT_OK with the extra "finish" set to true and closes the activity. onCreateView binds the
 * views before the request details are written into them. onDestroyView unbinds them and cancels
 * pending requests tagged with this class.
 */
package id.paket.paketfordriver.ui.pickup.detail.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.controller.AlertDialogHelper;
import app.util.AppUtils;
import app.ui2.BaseFragment;
import app.api.PojoListener;
import app.pickup.detail.listener.DetailDialogClickListener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.fragment.FMap;
import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoNearestPickup;

public class FDetailRequest extends BaseFragment implements PojoListener{
    @BindView(R.id.txtDistance)
    public TextView txtDistance;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtAddress)
    public TextView txtAddress;
    public Unbinder unbinder;
    public PojoNearestPickup nearestPickup;
    public AlertDialog confirmDialog;
    public ProgressDialog progressDialog2;

    /**
     * Static accessor for the parsed request. It stays null until showRequestDetails has read it
     * from the intent.
     */
    public static PojoNearestPickup getNearestPickup(FDetailRequest request) {
        return request.nearestPickup;
    }

    @Override
    public boolean onResponseFailure(PojoBase pojoBase) {
        return false;
    }

    @Override
    public void onResponseDone(PojoBase pojoBase) {
        dismissProgress();
    }

    @Override
    public void onRequestSent(PojoBase pojoBase) {
        showProgress();
    }

    @Override
    public void onResponseSuccess(PojoBase pojoBase) {
        // The caller receives the boolean extra "finish" = true together with RESULT_OK.
        Intent iDetailRequest = new Intent();
        iDetailRequest.putExtra("finish",true);
        parentActivity.setResult(Activity.RESULT_OK, iDetailRequest);
        parentActivity.finish();

    }
    public final void dismissProgress(){
        // Needs showProgress to have created the dialog first, that is, onRequestSent before
        // onResponseDone. Skips the dismiss while the activity is finishing.
        if(!parentActivity.isFinishing() && progressDialog2.isShowing()) progressDialog2.dismiss();
    }

    public final void showRequestDetails(){
        // Reads the parcelable stored under "request_pickup". If it is absent, the three text
        // views keep their layout text, but the map is still placed below.
        nearestPickup = parentActivity.getIntent().getExtras().getParcelable("request_pickup");
        if (nearestPickup != null) {
            txtDistance.setText(nearestPickup.distance);
            txtAddress.setText(nearestPickup.address);
            txtName.setText(nearestPickup.name);
        }
        FMap fMap = new FMap();
        AppUtils.replaceFragment(parentActivity,R.id.fMap,fMap);
    }

    public final void showAcceptConfirmation() {
        // The dialog is built once with DetailDialogClickListener. Later taps show the same
        // instance again instead of building a new one.
        if (confirmDialog == null){
            confirmDialog = AlertDialogHelper.Companion.showConfirmationDialog(parentActivity.getString(R.string.confirmation_accept_pickup), parentActivity, new DetailDialogClickListener(this));
        }else {
            confirmDialog.show();
        }
    }

    @OnClick(R.id.btnAccept)
    public void onClick(){
        showAcceptConfirmation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        View view = parentActivity.getLayoutInflater().inflate(R.layout.f_detail_request, container,false);
        // Binding has to come first, because showRequestDetails writes into txtDistance,
        // txtAddress and txtName.
        unbinder = ButterKnife.bind(this,view);
        showRequestDetails();
        return view;
    }

    public final void showProgress() {
        // Created lazily on the first request. After that it is shown only when hidden, so
        // repeated sends never stack dialogs.
        if(progressDialog2 == null)
            progressDialog2 = AlertDialogHelper.Companion.showProgressDialog(parentActivity);
        else
        if(!progressDialog2.isShowing()) progressDialog2.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        MyApp.Companion.getInstance().cancelPendingRequests(FDetailRequest.class);
    }

}
