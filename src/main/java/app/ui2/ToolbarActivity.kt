/*
 * Base activity that colours the status bar and makes the toolbar's home arrow act like the Back
 * button. Subclasses pass their own Toolbar to setupToolbar, and onOptionsItemSelected turns the
 * home tap into onBackPressed.
 */
package app.ui2

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import id.paket.paketfordriver.R

@SuppressLint("Registered")
open class ToolbarActivity : BaseActivity() {

    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window.statusBarColor only exists from API 21, so older devices keep their default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.myPrimaryDarkColor)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                // Returning true marks the tap as handled, so the superclass never sees it.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
