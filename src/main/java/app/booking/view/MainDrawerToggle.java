/*
 * Drawer toggle that links the toolbar's navigation button to the drawer layout. The drawer open
 * and close callbacks only pass through to the base class.
 */
package app.booking.view;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import id.paket.paketfordriver.ui.main.view.AcMain;

public class MainDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {

	public final AcMain activity;

	/**
	 * The base class gets the plain Activity, while the field keeps the main activity passed as a
	 * separate argument.
	 */
	public MainDrawerToggle(AcMain mainActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.activity = mainActivity;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		super.onDrawerOpened(drawerView);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
	}
}
