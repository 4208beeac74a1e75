/*
 * Hosts the screen for changing a package's tariff, and for creating a new one, by building an
 * FTarifPlus fragment from the launching intent's extras. On first creation every value comes from
 * the intent and goes to the fragment factory. On recreation the fragment already in the main
 * frame is looked up again. The toolbar title and subtitle then depend on the create-new flag and
 * the package code. Back and up navigation either ask for confirmation or report cancellation to
 * the caller.
 */
package id.paket.paketfordriver.ui.tariffPlus.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.controller.AlertDialogHelper;
import app.ui2.ToolbarActivity2;
import app.tariff.listener.ExitDialogListener;
import app.util.AppUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;

public class AcTarifPlus extends ToolbarActivity2 {

    @Override
    public void onBackPressed() {
        AppUtils.logDebug("AcTarifPlus", "Back pressed");
        // Back does not leave directly: it shows a confirmation using the abort message, and
        // ExitDialogListener handles the user's answer.
        AlertDialogHelper.instance.showConfirmDialog(
                getString(R.string.msg_abort_tariff_plus),
                this,
                new ExitDialogListener(this)
        );

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These start empty so that the toolbar setup below works on both the first-creation path
        // and the restore path.
        String code = null;
        boolean isCreateNew = false;
        FTarifPlus frag = null;

        if (savedInstanceState == null) {

            AppUtils.logLong('w',
                    "AcTarifPlus",
                    "Create New Fragment");

            // When the extra is missing, this is -1, which marks that no position was passed.
            final int select_position = getIntent().getIntExtra("EXTRA_SELECTED_POSITION",
                    -1);


            code = getIntent().getStringExtra("PAKET_CODE");
            String notes = getIntent().getStringExtra("EXTRA_NOTE");
            String contentText = getIntent().getStringExtra("EXTRA_CONTENT");
            String tarifCode = getIntent().getStringExtra("EXTRA_DESTINATION_TARIFF_CODE");

            // When no weight extra was sent, the default is 1.
            double weight = getIntent().getDoubleExtra("EXTRA_WEIGHT", 1);
            // When the extra is missing, this is false, which puts the screen in edit mode for an
            // existing package.
            isCreateNew = getIntent().getBooleanExtra("EXTRA_CREATE_NEW_TARIFF_PLUS", false);
            String actualService = getIntent().getStringExtra("EXTRA_SELECTED_SERVICE");

            String insurance = getIntent().getStringExtra("EXTRA_INSURANCE");

            PojoVendorInsurance vi = getIntent().getParcelableExtra("EXTRA_INSURANCE_TYPE");

            frag = FTarifPlus.newInstance(code,
                    notes,
                    contentText,
                    select_position,
                    isCreateNew,
                    tarifCode,
                    actualService,
                    weight,
                    insurance,
                    vi);


            AppUtils.replaceFragment(this,
                    frameMainId,
                    frag);
        } else {

            // On recreation the fragment is not rebuilt; the one the fragment manager restored
            // into the main frame is fetched instead.
            final FragmentManager fm = getSupportFragmentManager();

            if (fm != null) {

                AppUtils.logLong('i',
                        "AcTarifPlus",
                        "Reuse Fragment from bundle");
                frag = (FTarifPlus) fm.findFragmentById(frameMainId);

            }
        }

        // Only the restore path reaches this with a null code. getIntent still returns the
        // starting intent after recreation, so the code can be read again.
        if (code == null)
            code = getIntent().getStringExtra("PAKET_CODE");

        // Edit mode shows the package code as a white subtitle under a fixed title. Create-new
        // mode shows only its own title.
        if (!isCreateNew) {
            setTitle(R.string.title_package_code);

            toolbar.setSubtitleTextAppearance(getApplicationContext(), R.style.StyleTextLabel);
            toolbar.setSubtitle(code);
            toolbar.setSubtitleTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white_100));
        } else {
            setTitle(R.string.title_tariff_plus_create_new);
        }


    }

    @Override
    public boolean onNavigateUp() {
        // The caller sees a cancelled result.
        setResult(RESULT_CANCELED);
        // The activity is finished before delegating, and the superclass result is returned
        // unchanged.
        finish();
        return super.onNavigateUp();
    }
}
