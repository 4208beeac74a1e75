package app.booking.view;

import com.google.firebase.auth.AuthResult;

import d.e.a.a.m.c_2;
import d.e.a.a.m.h_2;

import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.ui.main.view.AcMain;

public class MainSignInListener implements c_2<AuthResult> {

	public final AcMain activity;

	public MainSignInListener(AcMain activity) {
		this.activity = activity;
	}

	@Override
	public void a(h_2<AuthResult> result) {
		// Location updates start once the sign-in task completes, whatever its result.
		activity.startLocationUpdates(activity, MyApp.Companion.getInstance().getComponent());
	}
}
