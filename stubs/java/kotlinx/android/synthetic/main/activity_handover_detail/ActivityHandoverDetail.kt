// Stand-in for the view accessors the Kotlin Android Extensions plugin generated from
// layout/activity_handover_detail (the plugin is gone from current Kotlin): each looks its view up by id.
package kotlinx.android.synthetic.main.activity_handover_detail

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.paket.paketfordriver.R

/**
 * Unlike the plugin's accessors, these cache no view, and a view missing from the layout throws
 * instead of giving null.
 */
val Activity.parentViewHandoverDetail: View get() = findViewById(R.id.parentViewHandoverDetail)
val Activity.rvPackageHandoverDetail: RecyclerView get() = findViewById(R.id.rvPackageHandoverDetail)
val Activity.tvNameHandoverDetail: TextView get() = findViewById(R.id.tvNameHandoverDetail)
val Activity.srlHandoverDetail: SwipeRefreshLayout get() = findViewById(R.id.srlHandoverDetail)
val Activity.progressBarHandoverDetail: ProgressBar get() = findViewById(R.id.progressBarHandoverDetail)
val Activity.tvPackageCountHandoverDetail: TextView get() = findViewById(R.id.tvPackageCountHandoverDetail)
