/*
 * Base activity that sets up a shared toolbar layout with an up arrow. On back or up, it first
 * opens AcMain when this activity is the task's root, so leaving it does not end the task without
 * a screen. The up button is routed to onBackPressed, so both paths run returnToMain before the
 * normal back handling finishes this activity.
 */
package app.ui2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.ui.main.view.AcMain;

public class ToolbarActivity2 extends BaseActivity {

  public int frameMainId = R.id.frame_main;

  public Toolbar toolbar;
  public AppBarLayout appBar;

  public final void returnToMain(){
    // Skipped while the activity is finishing, so a repeat back or up press after the first does
    // not start AcMain again.
    if (isFinishing()) {
      return;
    }
    if (isTaskRoot()){
      Intent intent = new Intent(this, AcMain.class);
      startActivity(intent);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.include_main_content);

    appBar = (AppBarLayout) findViewById(R.id.appbar);
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    //tidak berlaku untuk 4.4 kebawah
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      //warna status bar
      getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(
          getApplicationContext(), R.color.myPrimaryDarkColor));
    }
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
  }

  @Override
  public void onBackPressed() {
    returnToMain();
    super.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
