/*
 * Mirrors the English listener: when checked, it unchecks the English button, saves "in" under
 * SHARED_DEFAULT_LANGUAGE, applies that language, recreates the activity and marks the language as
 * changed on the app instance.
 */
package app.location.contract

import android.widget.CompoundButton
import android.widget.RadioButton
import app.resources.IdResources
import app.preference.PreferenceHelper
import app.util.AppUtils
import id.paket.paketfordriver.appclass.MyApp

class IndonesiaCheckedListener(val fragment: SettingsFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked){
            AppUtils.logDebug("Settings", "rbenglish checked")
            val rbEnglish = fragment.requireView().findViewById<RadioButton>(IdResources.rbEnglishSettings)
            rbEnglish.isChecked = false

            val preference = PreferenceHelper
            // loadSettings selects the Indonesian button for "in" because it treats any non-empty
            // value other than "en" as Indonesian.
            preference.putString("SHARED_DEFAULT_LANGUAGE", "in")
            AppUtils.applyDefaultLanguage(fragment.context)
            fragment.activity?.recreate()
            MyApp.getInstance().isLanguageChanged = true
        }
    }

}
