/*
 * Hosts the POD form fragment. On first creation it builds the fragment from intent extras and
 * places it in the main frame; after recreation it looks up the fragment the manager restored, so
 * only one form instance exists.
 */
package id.paket.paketfordriver.ui.pod.mainForm.view;

import android.os.Bundle;

import app.util.AppUtils;
import app.ui2.ToolbarActivity2;

import java.util.Arrays;

public class AcPODForm extends ToolbarActivity2{
	public String typeName;
	public String[] bookingIds;
	public FPODForm formFragment;
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(savedInstanceState == null) {
			Bundle bundle = getIntent().getExtras();
			if (bundle == null) {
				// With no extras the ids become an empty array and typeName stays null.
				bookingIds = new String[0];
			} else {
				// If the key is missing from the extras, bookingIds is null here.
				bookingIds = bundle.getStringArray("BOOKING_ID_KEY");
				typeName = bundle.getString("POD_TYPED_NAME", "");
			}
			AppUtils.logDebug("AcPODForm", "Booking ID: " + Arrays.toString(bookingIds));
			formFragment = id.paket.paketfordriver.ui.pod.mainForm.view.FPODForm
						   .newInstance(bookingIds, typeName);
			AppUtils.replaceFragment(this, frameMainId, formFragment);
		} else {
			// reuse the fragment already held by the main container
			formFragment
			= (id.paket.paketfordriver.ui.pod.mainForm.view.FPODForm) getSupportFragmentManager()
					 .findFragmentById(frameMainId);
		}
	}
}
