/*
 * A screen where a driver marks packages for handover. The pickup driver comes in as an intent
 * extra, and the presenter then fetches the detail data, which it hands back through
 * showHandoverDetail into HandoverDetailAdapter. Packages get checked by tapping rows, by barcode
 * scan or by search. Each change goes through updatePackageCount, which keeps packageCount and the
 * label in step with the adapter. The OK menu item compares packageCount with the driver's
 * packages total, then either opens ProveOfHandoverActivity with the checked bookings or warns.
 * Dialog and search listeners call back through the small public helpers near the end.
 */
package id.paket.paketfordriver.ui.handover.detail.view

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.integration.android.IntentIntegrator
import id.paket.paketfordriver.R
import app.controller.AlertDialogHelper
import app.validation.ItemClickListener
import id.paket.paketfordriver.pojo.PojoBookingId
import id.paket.paketfordriver.pojo.PojoHandoverDetail
import id.paket.paketfordriver.pojo.PojoPickupDriver
import app.ui2.ToolbarActivity
import app.handover.interactor.HandoverInteractorImpl
import app.handover.presenter.HandoverPresenter
import app.handover.presenter.HandoverPresenterImpl
import app.handover.detail.adapter.HandoverDetailAdapter
import app.handover.detail.listener.*
import id.paket.paketfordriver.ui.handover.poh.view.ProveOfHandoverActivity
import app.util.AppUtils
import app.util.ColorUtils
import app.util.CurrencyFormatter
import app.util.DebugLog
import kotlinx.android.synthetic.main.activity_handover_detail.*

class HandoverDetailActivity : ToolbarActivity(), HandoverDetailView, ItemClickListener {

    // Stays null when the intent has no EXTRA_PICKUP_DRIVER. The name and count label are then not
    // set up, and getDriverId returns null.
    var pickupDriver: PojoPickupDriver? = null
    var adapter: HandoverDetailAdapter? = null
    var searchView: SearchView? = null
    // Written only by updatePackageCount and read by the OK menu handler.
    private var packageCount: Int = 0    //konter
    // Set in onActivityResult. While it is true, an accepted package reopens the scanner, which
    // gives a continuous scanning loop.
    var scanned: Boolean = false
    var scannedBarcode: String = ""
    val presenter: HandoverPresenter

    init {
        // Built and started at construction time, before onCreate has set the content view.
        this.presenter = HandoverPresenterImpl(this, HandoverInteractorImpl())
        this.presenter.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_handover_detail)

        readIntentExtras()
        setupViews()
    }

    /**
     * Menerima sender object saat membuka activity dari activity lain
     */
    private fun readIntentExtras() {
        val arg = intent.extras
        if (arg != null) {
            if (arg.containsKey("EXTRA_PICKUP_DRIVER")) {
                pickupDriver = arg.getParcelable<PojoPickupDriver>("EXTRA_PICKUP_DRIVER")
            }
        }

        // Runs after pickupDriver is assigned, so getDriverId already reflects the intent extra
        // when the fetch starts.
        presenter.fetchHandoverDetail()
    }

    private fun setupViews() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar)
        // The adapter starts with an empty PojoHandoverDetail. showHandoverDetail replaces that
        // data once it is fetched.
        adapter = HandoverDetailAdapter(PojoHandoverDetail(), this)
        rvPackageHandoverDetail.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvPackageHandoverDetail.adapter = adapter
        if (pickupDriver != null) {
            tvNameHandoverDetail.text = pickupDriver!!.nama
            updatePackageCount(0)
        }
        srlHandoverDetail.setOnRefreshListener(RefreshListener(this))
    }

    override fun hideProgress() {
        progressBarHandoverDetail.visibility = View.GONE
    }

    override fun showProgress() {
        // Stops the swipe-refresh spinner, so that only the progress bar shows while loading.
        if (srlHandoverDetail.isRefreshing) {
            srlHandoverDetail.setRefreshing(false)
        }
        progressBarHandoverDetail.visibility = View.VISIBLE
    }

    override fun reloadHandoverData() {
        presenter.loadHandoverData()
    }

    override fun showHandoverDetail(handoverData: PojoHandoverDetail) {
        adapter?.setHandoverData(handoverData)
        updatePackageCount(adapter?.countCheckedPackages() ?: 0)
    }

    override fun showMessage(msg: String) {
        AppUtils.showInfoSnackbar(getRootView(), msg)
    }

    override fun getRootView(): View {
        return parentViewHandoverDetail
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_detail_process, menu)
        setupMenuItems(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.menuOkDetailProcess -> {


                // Example: if packages is "5", a count of 5 opens the proof screen, 0 shows a
                // message, and 3 warns that 2 packages are not handed over. A count above the
                // total matches no branch and does nothing.
                if (pickupDriver?.packages.equals(Integer.toString(packageCount))) {
                    openProveOfHandover()
                } else if (packageCount == 0) {
                    showMessage("Tidak ada paket yang di pilih")
                }else if (packageCount < pickupDriver?.packages?.toInt()!!){
                    val countDiff = pickupDriver?.packages?.toInt()!! - packageCount
                    AlertDialogHelper.showInfoDialog("Info", "Ada $countDiff paket tidak di handover", this, DialogActionListener(this))
                }
            }
            R.id.menuScanDetailProcess -> openBarcodeScanner()
        }

        return super.onOptionsItemSelected(item)
    }

    fun openProveOfHandover() {
        val intent = Intent(this, ProveOfHandoverActivity::class.java)
        // The booking ids, count and money are read fresh from the adapter rather than from
        // packageCount.
        intent.putExtra("EXTRA_DATA_HANDOVER", getBookingIds())
        intent.putExtra("EXTRA_PICKUP_DRIVER", pickupDriver)
        intent.putExtra("EXTRA_PACKAGE_COUNT", adapter?.countCheckedPackages() ?: 0)
        intent.putExtra("EXTRA_MONEY_RECEIVED", adapter?.getTotalMoneyReceived() ?: "0")
        startActivity(intent)
    }

    fun getBookingIds(): Array<PojoBookingId> {
        val checkedBookings = adapter?.getCheckedBookings()
        // Falls back to an empty array when there is no adapter or it returns null.
        return checkedBookings ?: arrayOf()
    }

    private fun setupMenuItems(menu: Menu) {
        val menuItemSearch = menu.findItem(R.id.menuSearchDetailProcess)
        val menuItemScanBarcode = menu.findItem(R.id.menuScanDetailProcess)
        // The scan item is hidden, so the scanner only reopens from validatePackage after a camera
        // scan.
        menuItemScanBarcode.setVisible(false)
        val menuItemOk = menu.findItem(R.id.menuOkDetailProcess)
        menuItemOk.setVisible(true)

        if (menuItemSearch != null) {
            val menuIcon = menuItemSearch.icon
            // Tints the search icon white before it is set back on the item.
            menuIcon.setColorFilter(ColorUtils.createColorFilter(this, R.color.white_100))
            menuItemSearch.icon = menuIcon

            searchView = MenuItemCompat.getActionView(menu.findItem(R.id.menuSearchDetailProcess)) as SearchView
            val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            searchView?.queryHint = getString(R.string.hint_scan_barcode)
            searchView?.setOnQueryTextListener(SearchQueryListener(this))
            MenuItemCompat.setOnActionExpandListener(menuItemSearch, SearchMenuItemListener(menu))
        }
    }

    private fun openBarcodeScanner() {

        // If the scanner cannot start, the IllegalStateException is logged and the screen stays as
        // it was.
        try {
            val integrator = IntentIntegrator(this)
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
            integrator.setPrompt(getString(R.string.hint_scan_barcode))
            integrator.setBeepEnabled(true)
            integrator.initiateScan()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            DebugLog.log(Log.ERROR, "Tidak dapat membuka kamera.", e)
        }

    }

    override fun onItemClick(view: View?, position: Int) {
        // A negative position means the row no longer maps to data. Otherwise the row's checked
        // state is flipped and the total is recounted.
        if (position >= 0) {
            val isChecked = adapter?.isItemChecked(position) ?: false
            adapter?.setItemChecked(!isChecked, position)
            updatePackageCount(adapter?.countCheckedPackages() ?: 0)
        } else {
            showMessage("Paket tidak valid. Mohon untuk melakukan refresh data.")
        }
    }

    @SuppressLint("SetTextI18n")
    fun updatePackageCount(totalSelected: Int) {
        packageCount = totalSelected
        tvPackageCountHandoverDetail.text = totalSelected.toString() + " / " + pickupDriver?.packages + " - " + (CurrencyFormatter.format(adapter?.getTotalMoneyReceived()?.toDouble() ?: 0.0) ?: "0")
    }

    // The driver's driver_id; it is null when no driver was passed in.
    override fun getDriverId(): String? {
        return if (pickupDriver != null) {
            pickupDriver!!.driver_id
        } else null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        AppUtils.logLong('i', "HandoverDetailActivity",
                "Activity result from tariff plus (OK). Req: " + requestCode +
                        ", res code: " + resultCode + ", data: " + intent)

        // Reset on every result, so a cancelled or failed scan ends the scanning loop.
        scanned = false
        if (resultCode == RESULT_OK) {
            // Only parsed when the result is RESULT_OK. Null contents means the user backed out of
            // the scanner.
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
            if (result.contents == null) {
                AppUtils.showToast(this, "Cancelled")
            } else {
                scanned = true
                scannedBarcode = result.contents
                validatePackage(scannedBarcode)
            }
        }
    }

    fun validatePackage(barcode: String) {
        // The adapter reports 0 for not found and 1 for already processed, and each gets its own
        // dialog listener. Any other result, including a null adapter, is treated as accepted: the
        // total is recounted and, after a camera scan, the scanner opens again.
        when (adapter?.checkBookingByCode(barcode)) {
            0 -> AlertDialogHelper.showInfoDialog("Info", "Paket $barcode tidak ditemukan", this, CheckAndSubmitListener(this))
            1 -> AlertDialogHelper.showInfoDialog("Info", "Paket $barcode sudah pernah di proses", this, CheckAndSubmitDialogListener(this))
            else -> {
                updatePackageCount(adapter?.countCheckedPackages() ?: 0)
                if (scanned) {
                    openBarcodeScanner()
                }
            }
        }
    }

    // Called by the scan dialogs' listeners: after a scan, scanning goes on; the back dialog's "Ya"
    // leaves; OK on the "n paket tidak di handover" warning goes on to the proof of handover.
    fun shouldProceed() = scanned
    fun proceed() = openBarcodeScanner()
    fun confirmHandover() = finish()
    fun handleDialogAction() = openProveOfHandover()
    var searchQuery: String = ""
    // Text typed into search is checked the same way as a scanned barcode.
    fun searchBooking(query: String) = validatePackage(query)

    override fun onBackPressed() {
        // Back never leaves directly, because super.onBackPressed is not called. Only the dialog's
        // positive listener ends the screen.
        AlertDialogHelper.showConfirmDialog("Apakah anda ingin membatalkan proses ini ?", this, "Ya", "Tidak", ConfirmPositiveListener(this))
    }

}
