/*
 * Hosts the delivery detail fragment in the toolbar activity's frame and handles location
 * permission results. onCreate reads booking ids from the intent, then either creates a new
 * fragment from them or, after recreation, takes back the fragment the fragment manager restored.
 * A permission that is really declined brings up a non-cancelable dialog. onResume requests the
 * location permissions again, with forced accepting, whenever permissionPending is true.
 */
package id.paket.paketfordriver.ui.deliver.detail.main.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AlertDialog;

import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;

import app.controller.AlertDialogHelper;
import app.preference.PreferenceHelper;
import app.ui2.ToolbarActivity2;
import app.deliver.detail.listener.DialogOkListener;
import app.util.AppUtils;
import app.util.LocationHolder;

import java.util.Arrays;

public class AcDeliverDetail extends ToolbarActivity2 implements OnPermissionCallback {

    public FDeliverDetail detailFragment;
    public boolean ecodEnabled = PreferenceHelper.INSTANCE.getBoolean2("ENABLE_ECOD", false);

    public PermissionHelper permissionHelper;
    public boolean permissionPending = false;
    public AlertDialog permissionDialog;


    /**
     * The first call only builds and stores the dialog and does not call show here. Later calls
     * show it only if it is not already on screen, so repeated declines never stack dialogs.
     */
    public final void showPermissionDialog() {
        if (permissionDialog == null) {
            DialogOkListener clickListener = new DialogOkListener(this);
            permissionDialog = AlertDialogHelper.INSTANCE
                    .buildDialog("Permission", "Semua permission harus di izinkan, " +
                            "silahkan menuju setting untuk mengubah permission", this, clickListener);
            permissionDialog.setCancelable(false);
        } else {
            if (!permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        }
    }

    @Override
    public void onPermissionGranted(String[] permissions) {

    }

    @Override
    public void onPermissionReallyDeclined(String permission) {
        // Clearing the flag stops onResume from requesting again right after the user has declined
        // for good.
        permissionPending = false;
        showPermissionDialog();
    }

    @Override
    public void onPermissionDeclined(String[] permissions) {
    }

    @Override
    public void onPermissionPreGranted(String permission) {

    }

    @Override
    public void onPermissionNeedExplanation(String permission) {

    }

    @Override
    public void onNoPermissionNeeded() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the fragment, which relies on detailFragment having been
        // assigned in onCreate.
        detailFragment.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The array starts empty, so the fragment receives an empty array when the intent has no
        // booking ids.
        String[] bookingId = new String[]{};
        if (getIntent() != null && getIntent().hasExtra("BOOKING_ID_KEY")) {
            bookingId = getIntent().getStringArrayExtra("BOOKING_ID_KEY");
            AppUtils.logLong('i', "AcDeliverPackage", "Booking ids: " +Arrays.toString(bookingId));
        }
        // A null bundle means a first start, so a new fragment is added. On recreation the
        // fragment manager has already restored the fragment into the frame, and adding another
        // one would stack a second fragment there.
        if (savedInstanceState == null) {
            AppUtils.logLong('w', "AcDeliverPackage", "Create New Fragment");
            detailFragment = FDeliverDetail.newInstance(bookingId);
            AppUtils.replaceFragment(this, frameMainId, detailFragment);
        } else {
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                AppUtils.logLong('i', "AcDeliverPackage", "Reuse Fragment from bundle");
                detailFragment =
                        (FDeliverDetail) fm.findFragmentById(frameMainId);
            }
        }
        // Built at the end of onCreate, so it already exists when onResume uses it.
        permissionHelper = AppUtils.buildDefaultConfig(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionPending) {
            permissionPending = false;
            permissionHelper.request((Object) LocationHolder.permissions);
            permissionHelper.setForceAccepting(true);
        }
    }
}
