/*
 * Puts an FFind fragment in frameMainId only on first creation. On recreation the fragment manager
 * restores the earlier one.
 */
package id.paket.paketfordriver.ui.findPickup.view

import android.os.Bundle
import app.ui2.ToolbarActivity2
import app.util.AppUtils

class AcFind : ToolbarActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {

            val fragment = FFind()
            AppUtils.replaceFragment(this, frameMainId, fragment)
        }
    }
}
