/*
 * Runnable that puts the main activity's current fragment into the main frame with a fade. It
 * commits even after state is saved, and logs rather than crashes if the transaction throws
 * IllegalStateException.
 */
package app.booking.view;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;

import app.util.DebugLog;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.ui.main.view.AcMain;

public class MainFragmentReplacer implements Runnable {

	public final AcMain activity;
	public final String tag;

	public MainFragmentReplacer(AcMain activity, String tag) {
		this.activity = activity;
		this.tag = tag;
	}

	@Override
	public void run() {
		try {
			FragmentTransaction transaction =
					activity.getSupportFragmentManager().beginTransaction();
			transaction.setCustomAnimations(
					android.R.anim.fade_in,
					android.R.anim.fade_out);
			// The tag is given only to a fragment that has none yet, because passing a different
			// tag for an already tagged fragment makes the fragment transaction throw.
			if (TextUtils.isEmpty(AcMain.getCurrentFragment(activity).getTag())) {
				transaction.replace(R.id.frame_main, AcMain.getCurrentFragment(activity), tag);
			}
			else {
				transaction.replace(R.id.frame_main, AcMain.getCurrentFragment(activity));
			}
			// Allowing state loss lets the swap run after onSaveInstanceState, but the change may
			// then be missing when the activity is restored.
			transaction.commitAllowingStateLoss();
		} catch (IllegalStateException exception) {
			exception.printStackTrace();
			DebugLog.log(Log.ERROR,
					"AcMain - Activity has gone while changing fragment.",
					exception);
		}
	}
}
