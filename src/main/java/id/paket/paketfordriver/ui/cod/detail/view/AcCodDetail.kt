/*
 * Hosts a CodDetailFragment in the frameMainId container of ToolbarActivity2. On recreation it
 * reuses the restored fragment instead of creating a new one.
 */
package id.paket.paketfordriver.ui.cod.detail.view

import android.os.Bundle
import app.cod.view.CodDetailFragment
import app.ui2.ToolbarActivity2
import app.util.AppUtils

class AcCodDetail : ToolbarActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On first creation a fresh CodDetailFragment is placed in frameMainId.
        if (savedInstanceState == null) {
            val detailFragment = CodDetailFragment()
            AppUtils.replaceFragment(this, frameMainId, detailFragment)
        } else {
            supportFragmentManager?.let {
                // This cast to a non-null CodDetailFragment throws if frameMainId holds no
                // fragment or a fragment of another type.
                val detailFragment = it.findFragmentById(frameMainId) as CodDetailFragment
                AppUtils.replaceFragment(this, frameMainId, detailFragment)
            }
        }
    }
}
