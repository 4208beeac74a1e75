/*
 * Displays one COD record: the header fields come from the PojoCodHistoryData in the host
 * activity's intent, and the per-booking rows are fetched by its cod_id through the presenter and
 * model. onViewCreated builds the presenter, starts the fetch, then fills the header and creates
 * the adapter over the shared items list. showCodDetail later replaces that list's contents and
 * tells the adapter to redraw.
 */
package app.cod.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdResources
import app.controller.DateFormatter
import app.decoration.DividerItemDecoration
import app.ui2.BaseFragment
import app.cod.model.CodDetailModel
import app.cod.presenter.CodDetailPresenter
import app.cod.presenter.CodDetailPresenterImpl
import app.util.CurrencyFormatter
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoCodDetail
import id.paket.paketfordriver.pojo.PojoCodDetailData
import id.paket.paketfordriver.pojo.PojoCodHistoryData

class CodDetailFragment : BaseFragment(), CodDetailView {
    private lateinit var adapter : CodDetailAdapter
    private lateinit var presenter : CodDetailPresenter
    /**
     * Shared with CodDetailAdapter and refilled in place, never reassigned, so the adapter always
     * reads the current rows.
     */
    private val items : ArrayList<PojoCodDetailData> = ArrayList<PojoCodDetailData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_cod_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = CodDetailPresenterImpl(this, CodDetailModel())

        // Both !! throw if the activity was started without extras or without an EXTRA_COD_DATA
        // entry.
        val codData = compatActivityParent.intent.extras!!.getParcelable<PojoCodHistoryData>("EXTRA_COD_DATA")!!

        presenter.loadCodDetail(codData.cod_id)

        showCodData(codData)
    }

    /**
     * Relies on adapter having been created by showCodData; clear then addAll keeps the same list
     * instance the adapter reads.
     */
    fun showCodDetail(pojoCodDetail: PojoCodDetail) {
        items.clear()
        items.addAll(pojoCodDetail.cod_transaction_booking)
        adapter.notifyDataSetChanged()
    }

    fun showCodData(codData: PojoCodHistoryData) {
        view?.findViewById<TextView>(IdResources.txtTransactionCode)?.text = codData.transaction_code
        // cod_amount is converted to Double before being handed to CurrencyFormatter.
        view?.findViewById<TextView>(IdResources.txtCodAmount)?.text = CurrencyFormatter.format(codData.cod_amount.toDouble())
        view?.findViewById<TextView>(IdResources.txtTime)?.text = DateFormatter.format(codData.created_on)

        adapter = CodDetailAdapter(items)

        val llManager = LinearLayoutManager(compatActivityParent, RecyclerView.VERTICAL, false)
        // Each view?. call is skipped without error when the fragment has no view.
        view?.findViewById<RecyclerView>(IdResources.rvCodDetail)?.layoutManager = llManager

        val dividerItemDecoration = DividerItemDecoration(compatActivityParent, RecyclerView.VERTICAL)
        view?.findViewById<RecyclerView>(IdResources.rvCodDetail)?.addItemDecoration(dividerItemDecoration)
        view?.findViewById<RecyclerView>(IdResources.rvCodDetail)?.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
