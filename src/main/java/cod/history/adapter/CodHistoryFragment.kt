/*
 * Hosts the COD history list and keeps its paging state: page is the next page to request, and
 * moreAvailable records whether the last response had entries. Data flows from the presenter into
 * appendData. On page one it replaces the list, otherwise it appends; in both cases it advances
 * page and clears both loading indicators. The adapter asks for paging decisions through hasMore
 * and loadMore, and swipe-to-refresh resets page to one through RefreshListener.
 */
package cod.history.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.IdResources
import app.decoration.DividerItemDecoration
import app.ui2.BaseFragment
import app.util.AppUtils
import app.validation.ItemClickListener
import cod.history.presenter.CodHistoryPresenter
import cod.history.presenter.CodHistoryPresenterImpl
import cod.history.view.CodHistoryModel
import id.paket.paketfordriver.R
import id.paket.paketfordriver.appclass.MyApp
import id.paket.paketfordriver.pojo.PojoCodHistoryData
import id.paket.paketfordriver.ui.cod.detail.view.AcCodDetail

class CodHistoryFragment : BaseFragment(), CodHistoryListView, ItemClickListener{

    private lateinit var presenter: CodHistoryPresenter
    private lateinit var adapter: CodHistoryAdapter
    private var moreAvailable = true
    private var page = 1

    override fun hasMore(): Boolean {
        return moreAvailable
    }

    /**
     * Leaves page unchanged, so the request uses the value set by the last appendData; the page
     * counter only advances when a response arrives.
     */
    override fun loadMore() {
        presenter.loadData()
    }

    override fun onItemClick(view: View?, position: Int) {
        AppUtils.logDebug("value", "di clickr")
        val intent = Intent(parentActivity, AcCodDetail::class.java).apply {
            putExtra("EXTRA_COD_DATA", historyList[position])
        }
        startActivity(intent)
    }

    fun appendData(codHistory: List<PojoCodHistoryData>) {

        // An empty page marks the end of the data. From then on the last row shows no spinner and
        // attaching it requests nothing, until a later non-empty response sets this back to true.
        moreAvailable = codHistory.isNotEmpty()
        // Page one means a fresh load or a refresh, so the old rows are dropped rather than
        // duplicated. Example: after pages 1 and 2, refresh sets page to 1; the response clears
        // the list, adds the new rows and leaves page at 2.
        if(page == 1){
            historyList.clear()
        }
        page++

        historyList.addAll(codHistory)
        adapter.notifyDataSetChanged()

        if(view?.findViewById<ProgressBar>(IdResources.progressBar) != null && view?.findViewById<ProgressBar>(
                IdResources.progressBar)?.visibility == View.VISIBLE){
            view?.findViewById<ProgressBar>(IdResources.progressBar)?.visibility = View.GONE
        }

        val mSwipeRefresh = view?.findViewById<SwipeRefreshLayout>(IdResources.swipeCod)
        if(mSwipeRefresh != null && mSwipeRefresh.isRefreshing){
            view?.findViewById<SwipeRefreshLayout>(IdResources.swipeCod)?.isRefreshing = false
        }

    }

    fun getPage(): Int {
        return page
    }

    private fun initViews() {

        val mSwipeRefresh = requireView().findViewById<SwipeRefreshLayout>(IdResources.swipeCod)
        mSwipeRefresh.setOnRefreshListener(RefreshListener(this))

        // The adapter gets historyList itself, so the changes appendData makes show up after
        // notifyDataSetChanged.
        adapter = CodHistoryAdapter(historyList, this, this)

        val mRvCod = requireView().findViewById<RecyclerView>(IdResources.rvCodMain)
        if(mRvCod != null) {
            mRvCod.layoutManager = LinearLayoutManager(parentActivity, LinearLayoutManager.VERTICAL, false)
            mRvCod.addItemDecoration(DividerItemDecoration(parentActivity, LinearLayoutManager.VERTICAL))
            mRvCod.adapter = adapter
        }

    }

    private val historyList = ArrayList<PojoCodHistoryData>()

    fun refresh(){
        page = 1
        presenter.loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_cod, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Makes the same cancelPendingRequests call as CodHistoryModel.cancelRequests, without
        // going through the presenter.
        MyApp.getInstance().cancelPendingRequests(CodHistoryModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        // The cancel goes through the presenter to the model, which passes the CodHistoryModel
        // class to cancelPendingRequests.
        presenter.cancelRequests()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here because the presenter's loadData finds a view inside the fragment's view
        // through requireView, and that view exists only from onViewCreated on.
        presenter = CodHistoryPresenterImpl(this, CodHistoryModel())
        presenter.loadData()

        initViews()
    }
}
