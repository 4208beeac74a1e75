/*
 * Button handler that forwards clicks to the fragment's openPickLocation.
 */
package app.location.contract

import android.view.View

class OpenMapClickListener(val fragment: SettingsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.openPickLocation()
    }

}
