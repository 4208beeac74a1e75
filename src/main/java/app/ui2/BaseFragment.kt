/*
 * Base class for fragments that holds a typed reference to the host activity and reuses one
 * progress dialog. onAttach sets the host, so the dialog methods work only while the fragment is
 * attached. A view cache is cleared whenever the fragment's view is destroyed.
 */
package app.ui2

import android.app.ProgressDialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.controller.AlertDialogHelper

@Suppress("DEPRECATION")
open class BaseFragment : Fragment() {
    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var compatActivityParent: AppCompatActivity
    /** The same host under the name the Java fragments use. */
    @JvmField var parentActivity: AppCompatActivity? = null
    protected var progressDialog: ProgressDialog? = null
    private var cachedViews: HashMap<Int, View>? = null

    /**
     * The first call only creates the dialog through AlertDialogHelper, and later calls show that
     * same instance again.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = AlertDialogHelper.createProgressDialog(compatActivityParent)
        } else {
            progressDialog?.show()
        }
    }

    fun dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        compatActivityParent = context as AppCompatActivity
        parentActivity = compatActivityParent
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Open so that subclasses can clear their own cached views as well; onDestroyView calls it.
     */
    open fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

}
