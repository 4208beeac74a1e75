/*
 * Fragment that shows one stored image named by the host activity's "EXTRA_IMAGE_NAME" extra. The
 * name is turned into a path by AppStorage.FilePathResolver, wrapped as a File and loaded by
 * Picasso into the bound image view. Bindings made in onCreateView are released in onDestroyView.
 */
package id.paket.paketfordriver.ui.pod.imageOpen.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import app.controller.AppStorage;
import app.ui2.BaseFragment;

import id.paket.paketfordriver.R;

import java.io.File;

public class FImageGallery extends BaseFragment {
  @BindView(R.id.ivGallery) public ImageView ivGallery;
  public Unbinder unbinder;

  @Override public View onCreateView(LayoutInflater inflaters, ViewGroup container, Bundle savedInstanceState) {
    // Inflates with the parent activity's inflater, not the one passed in; container is given only
    // for layout params.
    View view = parentActivity.getLayoutInflater().inflate(R.layout.f_gallery, container, false);
    unbinder = ButterKnife.bind(this, view);
    String fileName = parentActivity.getIntent().getStringExtra("EXTRA_IMAGE_NAME");
    File imgFile = new File(AppStorage.FilePathResolver.resolve(fileName));
    Picasso.with(getActivity())
        .load(imgFile)
        .into(ivGallery);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears ivGallery, which stays null until the next onCreateView binds it again.
    unbinder.unbind();
  }
}
