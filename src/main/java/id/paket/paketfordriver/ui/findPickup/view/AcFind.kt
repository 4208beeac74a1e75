package id.paket.paketfordriver.ui.findPickup.view

import android.os.Bundle
import id.paket.paketfordriver.ui.FragmentHostActivity
import app.util.AppUtils

class AcFind : FragmentHostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation; on recreation the fragment manager
        // restores it, so adding again would duplicate it.
        if (savedInstanceState == null) {

            val fragment = FFind()
            AppUtils.replaceFragment(this, frameMainId, fragment)
        }
    }
}
