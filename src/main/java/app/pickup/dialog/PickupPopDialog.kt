/*
 * Bottom sheet dialog fragment that lists the booking ids passed in its arguments and closes from
 * a header button. onCreateDialog installs the shared show listener that expands the sheet.
 * onCreateView inflates the layout, binds ButterKnife and removes the window title. onViewCreated
 * then wires the close button and builds the list, so both lookups need the inflated view. The
 * unbinder created in onCreateView is released in onDestroyView.
 */
package app.pickup.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdResources
import app.util.AppUtils
import app.validation.ItemClickListener
import androidx.recyclerview.widget.DividerItemDecoration
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoBookingId

class PickupPopDialog : BottomSheetDialogFragment(), ItemClickListener, View.OnClickListener{
    lateinit var adapter: PickupPopAdapter
    private var unbinder: Unbinder? = null
    private val tag = "PickupPopPackagesDialog"
    /**
     * The adapter holds this list itself, not a copy, so whatever is added here is what it
     * displays.
     */
    private var bookingList = mutableListOf<PojoBookingId>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val  dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener)
        dialog.setTitle(null)
        return dialog
    }

    private fun initList(){
        arguments?.let {
            // mutableListOf yields a java.util.ArrayList on the JVM, so this cast succeeds.
            val list: ArrayList<PojoBookingId> = mutableListOf<PojoBookingId>() as ArrayList<PojoBookingId>
            // If the key or the array is missing, the list stays empty, and any entry that is not
            // a PojoBookingId is skipped.
            val bookingArrays: Array<out Parcelable>? = it.getParcelableArray("EXTRA_LIST_BOOKING")
            if (bookingArrays != null) {
                for (item in bookingArrays){
                    if(item is PojoBookingId) {
                        list.add(item)
                    }
                }
                list.forEach {
                    bookingList.add(it)
                }
            }
        }

        // The adapter is created only after bookingList is filled, so it starts out holding every
        // parsed item.
        adapter = PickupPopAdapter(bookingList)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val recyclerView = requireView().findViewById<RecyclerView>(IdResources.rvPackagePickupPopDialog)
        recyclerView?.apply {
            this.layoutManager = layoutManager
            adapter = this@PickupPopDialog.adapter
            // The dividers take their orientation from the layout manager, giving a line between
            // the vertical rows.
            this.addItemDecoration(DividerItemDecoration(requireView().findViewById<RecyclerView>(IdResources.rvPackagePickupPopDialog).context, layoutManager.orientation))
            setHasFixedSize(true)
        }
    }

    private fun setupViews(){
        requireView().findViewById<ImageButton>(IdResources.btnCloseDialogPickupPopDialog).setOnClickListener(CloseClickListener(this))
        initList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Only the view with id buttonDone dismisses the dialog; any other click is just logged.
     */
    override fun onClick(v: View) {
        AppUtils.logDebug(tag, "On click on view: $v")
        if(v.id == R.id.buttonDone){
            dialog?.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.f_pickup_pop_dialog, container, false)
        unbinder = ButterKnife.bind(this, rootView)
        // Removes the window title and, on KitKat and later, makes the status bar translucent;
        // each step runs only if the dialog and its window exist.
        dialog?.apply {
            window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on onCreateView having run and set the unbinder; !! throws if it is still null.
        unbinder!!.unbind()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onItemClick(v: View, position: Int) {
    }

    override fun onStop() {
        AppUtils.logDebug(tag, "On stop FragmentDialogArea")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, since setupViews and initList look up their children through
        // requireView.
        setupViews()
    }

    companion object
}
