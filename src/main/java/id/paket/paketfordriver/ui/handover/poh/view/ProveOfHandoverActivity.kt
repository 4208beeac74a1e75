/*
 * Shows a proof-of-handover screen for a set of bookings. It either collects a signer name and a
 * drawn signature, or shows a stored handover record read-only. onCreate copies the intent extras
 * into fields, then setupViews picks the editable or read-only layout depending on whether the
 * loaded record has a signature name. The activity is the view its presenter talks to: the
 * presenter pulls the name, driver id, bookings, signature bitmap/SVG and file name through the
 * getters, and can call openHandoverPage. Companion functions let the outside click listeners
 * reach the private dialog methods.
 */
package id.paket.paketfordriver.ui.handover.poh.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import app.resources.IdResources
import app.controller.AlertDialogHelper
import app.ui2.ToolbarActivity
import app.handover.signature.model.SignatureModelImpl
import app.handover.signature.presenter.SignaturePresenter
import app.handover.signature.presenter.SignaturePresenterImpl
import app.handover.poh.PackageCountClickListener
import app.handover.poh.ClearSignatureListener
import app.handover.poh.ProveOfHandoverView
import app.handover.poh.SignerNameWatcher
import app.handover.poh.EditNameClickListener
import app.pickup.dialog.PickupPopDialog
import app.util.AppUtils
import app.util.CurrencyFormatter
import app.util.LocationHolder
import com.github.gcacace.signaturepad.views.SignaturePad
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoBookingId
import id.paket.paketfordriver.pojo.PojoPOH
import id.paket.paketfordriver.pojo.PojoPickupDriver
import id.paket.paketfordriver.ui.main.view.AcMain

/**
 * Implements the presenter's view contract and the pad's OnSignedListener, so one object serves
 * both callers.
 */
class ProveOfHandoverActivity : ToolbarActivity(), ProveOfHandoverView, SignaturePad.OnSignedListener {

    /**
     * Filled from the handover array extra and from the loaded record's package list, in that
     * order. If both extras are present, both sets are appended. getBookings and the package
     * dialog both read this list.
     */
    private val bookingIds: MutableList<PojoBookingId>
    /**
     * Shown as-is in editable mode; in read-only mode setupViews overwrites the display with a
     * count recomputed from bookingIds.
     */
    private var packageCount: Int = 0
    private val presenter: SignaturePresenter
    // from previous activity
    private var pickupDriver: PojoPickupDriver? = null
    /**
     * Stays null unless EXTRA_DATA_POH is present and the presenter returns a record. While it is
     * null, the Done menu is offered.
     */
    private var poh: PojoPOH? = null
    /**
     * Defaults to an empty string, so the amount rows stay hidden unless a non-empty extra
     * arrives.
     */
    private var moneyReceived: String? = ""

    /**
     * Runs at construction, before onCreate, so the presenter already exists when readIntentExtras
     * asks it for the record detail.
     */
    init {
        this.bookingIds = ArrayList()
        this.presenter = SignaturePresenterImpl(this, SignatureModelImpl())
        this.presenter.start()
    }

    private fun readIntentExtras() {
        if (intent.extras.containsKey("EXTRA_DATA_HANDOVER")) {
            val bookings = intent.extras.getParcelableArray("EXTRA_DATA_HANDOVER")
            for (parcelable in bookings)
                // Each element is cast; an element of another type would throw ClassCastException
                // here.
                this.bookingIds.add(parcelable as PojoBookingId)
        }
        if (intent.extras.containsKey("EXTRA_PACKAGE_COUNT"))
            this.packageCount = intent.extras.getInt("EXTRA_PACKAGE_COUNT")

        if (intent.extras.containsKey("EXTRA_PICKUP_DRIVER"))
            this.pickupDriver = intent.extras.getParcelable("EXTRA_PICKUP_DRIVER")

        if (intent.extras.containsKey("EXTRA_DATA_POH")) {
            this.poh = intent.extras.getParcelable("EXTRA_DATA_POH")
            // The parceled record only supplies its id. The presenter's result replaces it, and a
            // null result skips the block below.
            this.poh = presenter.getPohDetail(poh?.pohId)

            poh?.let {
                // Throws if the loaded record's package list is null.
                bookingIds.addAll(it.listPackage!!)
                AppUtils.logDebug("ProveOfHandover", "jumlah paket poh " + poh?.listPackage?.size)
            }
        }

        if (intent.extras.containsKey("EXTRA_MONEY_RECEIVED"))
            this.moneyReceived = intent.extras.getString("EXTRA_MONEY_RECEIVED")

    }

    private fun setupViews() {
        val toolbar = findViewById<Toolbar>(IdResources.toolbar)
        setupToolbar(toolbar)

        val tvPackageCount = findViewById<TextView>(IdResources.tvPackageCountPOH)
        tvPackageCount.text = packageCount.toString()

        val btnClear = findViewById<CardView>(IdResources.btnClearPOH)
        btnClear.setOnClickListener(ClearSignatureListener(this))

        val btnEditName = findViewById<Button>(IdResources.btnEditNamePOH)
        btnEditName.setOnClickListener(EditNameClickListener(this))

        val rlPackageCount = findViewById<RelativeLayout>(IdResources.rlPackageCountPOH)
        rlPackageCount.setOnClickListener(PackageCountClickListener(this))

        // A stored signature name means the record was already signed, so the view is locked
        // read-only instead of accepting input.
        if (!TextUtils.isEmpty(poh?.signatureName)) {
            val tvSignatureName = findViewById<TextView>(IdResources.tvSignatureNamePOH)
            tvSignatureName.text = poh?.signatureName

            val btnUpdateSignatureName = findViewById<Button>(IdResources.btnEditNamePOH)
            btnUpdateSignatureName.visibility = View.GONE

            val btnClearPOH = findViewById<FrameLayout>(IdResources.btnClearPOH)
            btnClearPOH.visibility = View.GONE

            val signaturePad = findViewById<SignaturePad>(IdResources.signaturePadPOH)
            signaturePad.isEnabled = false
            findViewById<SignaturePad>(IdResources.signaturePadPOH).setBackgroundColor(Color.WHITE)
            // Only a non-null bitmap from the presenter is drawn onto the disabled pad.
            if (presenter.getSignatureBitmap() != null)
                findViewById<SignaturePad>(IdResources.signaturePadPOH).setSignatureBitmap(presenter.getSignatureBitmap())

            val frameLayout = findViewById<FrameLayout>(IdResources.rlInfoPOH)
            frameLayout.visibility = View.VISIBLE

            val tvHelper = findViewById<TextView>(IdResources.tvHelperSignaturePOH)
            tvHelper.visibility = View.GONE

            // A booking whose id contains the dummy marker carries its package count as the first
            // space-separated token of referenceCode. Each other booking counts as 1. For example,
            // two normal bookings plus one dummy with referenceCode "3 X" give 5. A non-numeric
            // first token throws NumberFormatException.
            var countPackage = 0
            for (booking in bookingIds) {
                if (booking.booking_id.contains(LocationHolder.DUMMY_BOOKING, true)) {
                    val referenceCode = booking.referenceCode
                    countPackage += referenceCode.split(' ')[0].toInt()
                } else
                    countPackage++
            }

            val tvCountPackage = findViewById<TextView>(IdResources.tvPackageCountPOH)
            tvCountPackage.text = countPackage.toString()
        } else {
            // The listener is registered only in editable mode, so onSigned, onClear and
            // onStartSigning never fire for read-only records.
            findViewById<SignaturePad>(IdResources.signaturePadPOH).setOnSignedListener(this)

            val frameLayout = findViewById<FrameLayout>(IdResources.rlInfoPOH)
            frameLayout.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(moneyReceived)) {
            findViewById<TextView>(IdResources.tvTitleMoneyReceivedPOH).visibility = View.VISIBLE
            findViewById<TextView>(IdResources.tvMoneyReceivedPOH).visibility = View.VISIBLE
            findViewById<TextView>(IdResources.tvMoneyReceivedPOH).text = CurrencyFormatter.format(moneyReceived?.toDouble() ?: 0.0)
        }
    }

    private fun showPackageDialog() {
        try {
            if (bookingIds != null) {
                AppUtils.logDebug("FPop", "package count " + bookingIds.size.toString())
                // Reuses the tag so any open package dialog is dismissed and removed before the
                // new one is shown.
                val fragmentTransaction = prepareFragmentTransaction("dialog-package-poh")
                // Adds the dialog to the back stack, so Back dismisses it before leaving the
                // activity.
                fragmentTransaction.addToBackStack(null)
                val dialog = PickupPopDialog()
                val bundle = Bundle()
                bundle.putParcelableArray("EXTRA_LIST_BOOKING", bookingIds.toTypedArray())
                dialog.setArguments(bundle)
                dialog.show(fragmentTransaction, "dialog-package-poh")
            } else
                showMessage("Detail Paket Tidak Tersedia")
        } catch (e: IllegalStateException) {
            showMessage("Activity has been closed")
        }
    }

    private fun showNameDialog() {
        val title = getString(R.string.lbl_corp_detail_input_pic_name)
        // Pre-fills the input with the current name, or nothing when it is blank. The entered text
        // is handed to a SignerNameWatcher built on this activity.
        val message = if(TextUtils.isEmpty(findViewById<TextView>(IdResources.tvSignatureNamePOH).text)) "" else findViewById<TextView>(IdResources.tvSignatureNamePOH).text.toString()
        val hint = getString(R.string.hint_corp_detail_input_pic_name)
        AlertDialogHelper.showInputDialog(title, message, hint, InputType.TYPE_TEXT_VARIATION_PERSON_NAME, this, SignerNameWatcher(this))
    }

    /**
     * Dismissal and removal happen in the transaction that is returned, so the caller's show
     * commits both. A fragment under this tag that is not a DialogFragment would fail the cast.
     */
    private fun prepareFragmentTransaction(tag: String): FragmentTransaction {
        val ft = supportFragmentManager.beginTransaction()
        val f = supportFragmentManager.findFragmentByTag(tag)
        if (f != null) {
            val df = f as DialogFragment?
            df!!.dismiss()
            ft.remove(f)
        }
        return ft
    }

    /**
     * The name lives only in the TextView, so whatever was last written there is what the
     * presenter gets.
     */
    override fun getName(): String {
        return findViewById<TextView>(IdResources.tvSignatureNamePOH).text.toString()
    }

    // SignaturePad.OnSignedListener callbacks
    override fun onSigned() {
        // A stroke exists, so clearing becomes possible.
        val btnClearPOH = findViewById<FrameLayout>(IdResources.btnClearPOH)
        btnClearPOH.visibility = View.VISIBLE
    }

    /**
     * Hides the clear button and restores the helper hint once the pad is empty again.
     */
    override fun onClear() {
        val btnClear = findViewById<FrameLayout>(IdResources.btnClearPOH)
        btnClear.visibility = View.GONE

        val tvHelper = findViewById<TextView>(IdResources.tvHelperSignaturePOH)
        tvHelper.visibility = View.VISIBLE
    }

    override fun onStartSigning() {
        val tvHelper = findViewById<TextView>(IdResources.tvHelperSignaturePOH)
        tvHelper.visibility = View.GONE
    }

    override fun getDriverId(): String {
        // Returns an empty string when no driver extra was passed or it has no id.
        return if (pickupDriver != null && pickupDriver?.driver_id != null) pickupDriver?.driver_id as String else ""
    }

    override fun isSignatureComplete(): Boolean {
        // Returns true only when a name is set and the pad is not empty; otherwise shows a
        // message for the first missing item.
        return if (TextUtils.isEmpty(findViewById<TextView>(IdResources.tvSignatureNamePOH).text)) {
            showMessage("Nama harus di isi.")
            false
        } else if (findViewById<SignaturePad>(IdResources.signaturePadPOH).isEmpty) {
            showMessage("Tandatangan mohon di isi.")
            false
        } else true
    }

    override fun getSignatureBitmap(): Bitmap {
        // In read-only mode this returns the pad content, which includes the bitmap loaded from
        // the presenter.
        return findViewById<SignaturePad>(IdResources.signaturePadPOH).getSignatureBitmap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prove_of_handover)
        // Must run before setupViews, which reads poh, bookingIds, packageCount and moneyReceived.
        readIntentExtras()
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only a new handover (poh null) gets the Done menu, so existing records cannot be
        // resubmitted from here.
        if (poh == null)
            menuInflater.inflate(R.menu.menu_pod, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menuDonePOD) {
            // Checks such as isSignatureComplete are left to the presenter; super still gets the
            // item afterwards.
            presenter.submitSignature()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getBookings(): List<PojoBookingId> {
        return bookingIds
    }

    override fun getSignatureFileName(): String {
        // Empty when there is no record or it has no stored file name.
        return if (poh != null && poh?.signFile != null) poh?.signFile as String else ""
    }

    override fun getSignatureSvg(): String {
        return findViewById<SignaturePad>(IdResources.signaturePadPOH).getSignatureSvg()
    }

    fun showMessage(msg: String) {
        // Every user message goes to a snackbar anchored on the root layout.
        AppUtils.showInfoSnackbar(findViewById<LinearLayout>(IdResources.parentViewPOH), msg)
    }

    override fun openHandoverPage() {
        val intent = Intent(this, AcMain::class.java)
        intent.putExtra("POD_IS_SAVED", true)
        // The page value is sent as the string "10", not as an int.
        intent.putExtra("EXTRA_OPEN_PAGE", 10.toString())
        // With CLEAR_TOP, an existing AcMain in the task is brought forward and the activities
        // above it, including this one, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    companion object {
        /**
         * The click listeners take the activity and route through these functions, because the
         * dialog methods themselves are private.
         */
        fun openPackageDialog(activity: ProveOfHandoverActivity) {
            activity.showPackageDialog()
        }

        fun openNameDialog(activity: ProveOfHandoverActivity) {
            activity.showNameDialog()
        }
    }
}
