/*
 * Lists stored POD records and lets the driver upload them and open their photo or signature
 * images. onCreateView binds the views, creates a PodSyncPresenter with this fragment as its view,
 * prepares an empty list and adapter, and asks the presenter to load records. The presenter
 * answers through renderPods and notifyPodsChanged. The sync menu item starts an upload whose
 * progress arrives through setTotalCount, updatePendingCount and hideLoading. These three share
 * one ProgressDialog, and setTotalCount must run first because it creates that dialog.
 */
package id.paket.paketfordriver.ui.pod.history.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.pod.sync.presenter.PodSyncPresenter;
import app.pod.sync.presenter.PodSyncView;
import app.pod.sync.view.PodSyncListView;
import app.util.AppUtils;
import app.ui2.BaseFragment;
import app.validation.ItemClickListener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoPOD;
import id.paket.paketfordriver.ui.pod.history.view.adapter.AdPODHistory;
import id.paket.paketfordriver.ui.pod.imageOpen.view.AcImageGallery;

import java.util.ArrayList;
import java.util.List;

public class FPODHistory extends BaseFragment implements PodSyncListView, ItemClickListener {

    @BindView(R.id.rvHistoryPOD)
    public RecyclerView rvHistoryPOD;
    @BindView(R.id.parentView)
    public LinearLayout parentView;

    public Unbinder unbinder;
    /**
     * This is the same list instance handed to the adapter; renderPods refills it in place rather
     * than replacing it.
     */
    public List<PojoPOD> pods;
    public AdPODHistory adapter;

    public ProgressDialog progressDialog3;

    public PodSyncView presenter;

    public FPODHistory() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = parentActivity.getLayoutInflater().inflate(R.layout.f_pod_history, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The presenter exists before loadPods runs, and setupRecyclerView runs before it too, so
        // callbacks find pods and adapter already set.
        presenter = new PodSyncPresenter(this);

        setupRecyclerView();

        presenter.loadPods();
        return view;
    }

    public void setupRecyclerView(){
        // Without this call onCreateOptionsMenu is not invoked, and the sync item would not
        // appear.
        setHasOptionsMenu(true);
        rvHistoryPOD.setLayoutManager(new LinearLayoutManager(parentActivity, LinearLayoutManager.VERTICAL, false));
        pods = new ArrayList<>();
        adapter = new AdPODHistory(pods, this);
        rvHistoryPOD.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_history, menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the sync item starts an upload; every item still goes on to the superclass.
        if (item.getItemId() == R.id.menuSync) {
            presenter.startSync();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void renderPods(List<PojoPOD> pojoSyncDataList) {
        AppUtils.logDebug("pod local", pojoSyncDataList.size() + "");
        // Changes the data only; the list on screen updates when notifyPodsChanged runs.
        pods.clear();
        pods.addAll(pojoSyncDataList);
    }


    @Override
    public void notifyPodsChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View getRootView() {
        return parentView;
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showInfoSnackbar(parentView, message);
    }

    @Override
    public void setTotalCount(int totalCount) {
        // The dialog and its maximum are set up on the first call only; later calls show the same
        // dialog with the first total.
        if (progressDialog3 == null) {
            progressDialog3 = new ProgressDialog(parentActivity);
            progressDialog3.setCancelable(true);
            progressDialog3.setMessage("Uploading POD...");
            progressDialog3.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog3.setProgress(0);
            progressDialog3.setMax(totalCount);
        }
        progressDialog3.show();
    }

    @Override
    public void updatePendingCount(int pendingCount) {
        // Progress counts finished uploads: with a max of 10 and 4 still pending, the bar shows 6.
        progressDialog3.setProgress(progressDialog3.getMax() - pendingCount);
    }

    @Override
    public void hideLoading() {
        progressDialog3.dismiss();
    }

    @Override
    public void onItemClick(View view, final int position) {
        Intent intent = new Intent(parentActivity, AcImageGallery.class);
        String imageName = null;
        // Only the btnResi and btnSignature buttons choose a file name; any other view id leaves
        // it null.
        switch (view.getId()) {
            case R.id.btnResi:
                imageName = pods.get(position).getPhotoFileName();
                break;
            case R.id.btnSignature:
                imageName = pods.get(position).getSignatureFileName();
                break;
        }
        // Both null and empty names lead to the "No Image found" message instead of opening the
        // gallery.
        if (!TextUtils.isEmpty(imageName)) {
            intent.putExtra("EXTRA_IMAGE_NAME", imageName);
            startActivity(intent);
        } else {
            showMessage("No Image found");
        }
    }
}
