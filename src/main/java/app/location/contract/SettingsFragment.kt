/*
 * Settings screen that fills its fields from stored preferences and connects the map, password and
 * language controls to their listener classes. It also exposes the online switch and origin tariff
 * code through the LocationHolder methods. The presenter is created in onCreateView and started in
 * onViewCreated, so it must exist before any later callback uses it. Results from the two launched
 * screens arrive in onActivityResult by request code: 18 sends the picked coordinates through the
 * presenter, and 23 shows the password screen's message.
 */
package app.location.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.location.update.LocationUpdatePresenter
import app.location.update.LocationUpdateView
import app.preference.PreferenceHelper
import app.resources.IdResources
import app.ui2.BaseFragment
import app.util.AppUtils
import id.paket.paketfordriver.R
import id.paket.paketfordriver.appclass.MyApp
import id.paket.paketfordriver.ui.pickMyLocation.view.AcPickMyLocation

class SettingsFragment : BaseFragment(), LocationHolder {

    /**
     * Declared as the view interface but assigned a LocationUpdatePresenter. It is null until
     * onCreateView, and each use in this class asserts that it is non-null.
     */
    var presenter: LocationUpdateView? = null

    override fun getHostContext(): Context {
        // Throws a NullPointerException if parentActivity is null, so call it only while the
        // fragment is attached.
        return parentActivity!!
    }

    override fun isOnlineSwitchChecked(): Boolean {
        // requireView throws when no view exists, whereas setOnlineSwitch skips the update in that
        // case.
        return requireView().findViewById<SwitchCompat>(IdResources.swOnline).isChecked
    }

    override fun setOnlineSwitch(isChecked: Boolean) {
        // A call made while the view is null or lacks the switch does nothing instead of throwing.
        if (view?.findViewById<SwitchCompat>(IdResources.swOnline) != null) {
            requireView().findViewById<SwitchCompat>(IdResources.swOnline).isChecked = isChecked
        }
    }

    override fun getOriginTariffCode(): String {
        return requireView().findViewById<EditText>(IdResources.edtOriginTariffCodeSettings).text.toString()
    }

    fun openPickLocation() {
        val i = Intent(parentActivity, AcPickMyLocation::class.java)
        // Request code 18 must match the onActivityResult branch that forwards the picked
        // coordinates.
        startActivityForResult(i, 18)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                18 -> {
                    if (data != null) {
                        // Both extras must be present, so a result that carries only one
                        // coordinate is ignored.
                        if (data.hasExtra("EXTRA_CURRENT_LAT") && data.hasExtra("EXTRA_CURRENT_LON")) {
                            val lat = data.getStringExtra("EXTRA_CURRENT_LAT")
                            val lon = data.getStringExtra("EXTRA_CURRENT_LON")
                            presenter!!.sendLocation(lat, lon)
                        }
                    }
                }
                23 ->{
                    if (data != null) {
                        if (data.hasExtra("EXTRA_MESSAGE")) {
                            val message = data.getStringExtra("EXTRA_MESSAGE")
                            AppUtils.showInfoSnackbar(getParentLayout(), message)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned view is added by the fragment framework, not
        // here.
        val v = parentActivity!!.layoutInflater.inflate(R.layout.f_settings, container, false)
        // Built before onViewCreated calls startUpdate on it. A new presenter is created each time
        // the view is recreated.
        presenter = LocationUpdatePresenter(this)
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels pending requests that are keyed by this fragment's class.
        MyApp.getInstance().cancelPendingRequests(SettingsFragment::class.java)
    }

    override fun onPause() {
        // Runs on every pause, including the one caused by a language-change recreate, so the
        // online state is saved and availability sent whenever the screen leaves the foreground.
        presenter!!.saveOnlineState()
        presenter!!.sendAvailability()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadSettings needs the inflated view through requireView, so it cannot run in
        // onCreateView.
        loadSettings()
        presenter!!.startUpdate()
        parentActivity!!.title = parentActivity!!.getString(R.string.title_settings)
    }

    fun loadSettings() {
        val preference = PreferenceHelper

        // A missing key leaves the tariff field empty.
        val originTariffCode = preference.getString("tariffCodeOrigin", "")
        requireView().findViewById<EditText>(IdResources.edtOriginTariffCodeSettings).setText(originTariffCode)
        //Show version value for checking version
        val pInfo = parentActivity!!.packageManager.getPackageInfo(parentActivity!!.packageName, 0)
        val version = pInfo.versionName
        requireView().findViewById<TextView>(IdResources.txtVersi).text = version
        requireView().findViewById<Button>(IdResources.btnFromMapSettings).setOnClickListener(
            OpenMapClickListener(this)
        )
        requireView().findViewById<Button>(IdResources.btnChangePasswordSettings).setOnClickListener(
            ChangePasswordClickListener(this)
        )

        //language
        val defaultLanguage = PreferenceHelper.getString(
            "SHARED_DEFAULT_LANGUAGE", "")
        // An empty stored language leaves both radio buttons at their layout defaults.
        if (!TextUtils.isEmpty(defaultLanguage)) {
            if (defaultLanguage == "en")
            {
                requireView().findViewById<RadioButton>(IdResources.rbEnglishSettings).isChecked = true
                requireView().findViewById<RadioButton>(IdResources.rbIndonesiaSettings).isChecked = false
            } else {
                requireView().findViewById<RadioButton>(IdResources.rbIndonesiaSettings).isChecked = true
                requireView().findViewById<RadioButton>(IdResources.rbEnglishSettings).isChecked = false
            }
        }
        // The listeners are attached only after the initial checks above, so restoring the saved
        // language does not trigger a save and an activity recreate.
        requireView().findViewById<RadioButton>(IdResources.rbEnglishSettings).setOnCheckedChangeListener(EnglishCheckedListener(this))
        requireView().findViewById<RadioButton>(IdResources.rbIndonesiaSettings).setOnCheckedChangeListener(IndonesiaCheckedListener(this))
    }

    /**
     * Null once the view is gone, so a location save that completes after the screen was left
     * shows no snackbar.
     */
    override fun getParentLayout(): View? {
        return view?.findViewById<LinearLayout>(IdResources.parentViewSettings)
    }

}
