/*
 * Binds an FTarifPlus fragment's view fields to the views in its inflated layout, and releases
 * them again. The constructor finds each view by id inside the given source view, checks it
 * against the field's type, and also reads two label strings from resources. unbind clears every
 * view field and drops the target reference. The fields are null until the constructor runs, and
 * each binding can be unbound only once.
 */
package id.paket.paketfordriver.ui.tariffPlus.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.paket.paketfordriver.R;

public class FTarifPlus_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and unbind uses that to detect a second call.
   */
  public FTarifPlus target;

  /**
   * Each lookup searches only within the source view. It throws an IllegalStateException when the
   * id is missing or the view has another type, and the quoted field name appears in that message.
   */
  public FTarifPlus_ViewBinding(FTarifPlus target, View source) {
    this.target = target;

    target.tariffPlusScrollview = Utils.findRequiredViewAsType(source, R.id.tariffPlusScrollview, "field 'tariffPlusScrollview'", ScrollView.class);
    target.linearLayoutParentOfAll = Utils.findRequiredViewAsType(source, R.id.linearLayoutParentOfAll, "field 'linearLayoutParentOfAll'", RelativeLayout.class);
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edtWeight, "field 'edtWeight'", EditText.class);
    target.tvResultWeight = Utils.findRequiredViewAsType(source, R.id.tvResultWeight, "field 'tvResultWeight'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.edtTarifCode = Utils.findRequiredViewAsType(source, R.id.edtTarifCode, "field 'edtTarifCode'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // This uses the untyped lookup, so the separator stays a plain View with no cast.
    target.tariffPlusVHeaderSeparator = Utils.findRequiredView(source, R.id.tariffPlusVHeaderSeparator, "field 'tariffPlusVHeaderSeparator'");
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btnPlus, "field 'btnPlus'", ImageButton.class);
    target.btnMin = Utils.findRequiredViewAsType(source, R.id.btnMin, "field 'btnMin'", ImageButton.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageButton.class);
    target.parentResult = Utils.findRequiredViewAsType(source, R.id.parentResult, "field 'parentResult'", CardView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The field name and the layout id differ here: the id tariffPlusVgLoadingContainer fills
    // tariffPlusVgLoadingContainerMain. The progress bar below is bound the same way, from the id
    // progressBar.
    target.tariffPlusVgLoadingContainerMain = Utils.findRequiredViewAsType(source, R.id.tariffPlusVgLoadingContainer, "field 'tariffPlusVgLoadingContainerMain'", RelativeLayout.class);
    target.progressBarMain = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBarMain'", ProgressBar.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edtNote, "field 'edtNote'", EditText.class);
    target.edtInsuranceTarifPlus = Utils.findRequiredViewAsType(source, R.id.edtInsuranceTarifPlus, "field 'edtInsuranceTarifPlus'", EditText.class);
    target.tvPremiTarifPlus = Utils.findRequiredViewAsType(source, R.id.tvPremiTarifPlus, "field 'tvPremiTarifPlus'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.edtPanjang = Utils.findRequiredViewAsType(source, R.id.edtPanjang, "field 'edtPanjang'", EditText.class);
    target.edtLebar = Utils.findRequiredViewAsType(source, R.id.edtLebar, "field 'edtLebar'", EditText.class);
    target.edtTinggi = Utils.findRequiredViewAsType(source, R.id.edtTinggi, "field 'edtTinggi'", EditText.class);
    target.parentNodel = Utils.findRequiredViewAsType(source, R.id.parentNodel, "field 'parentNodel'", CardView.class);
    target.btnPremiTypeTarifPlus = Utils.findRequiredViewAsType(source, R.id.btnPremiTypeTarifPlus, "field 'btnPremiTypeTarifPlus'", ImageView.class);
    // The label strings are resolved once, through the source view's context. This gives the
    // resources of the context the layout was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.lbl_initial_loading = res.getString(R.string.lbl_initial_loading);
    // The field lbl_no_tariff_code is filled from the string resource no_tariff_selected, whose
    // name differs from the field's.
    target.lbl_no_tariff_code = res.getString(R.string.no_tariff_selected);
  }

  @Override
  public void unbind() {
    FTarifPlus target = this.target;
    // A second unbind throws instead of silently clearing fields that may already be bound by a
    // newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later unbind on this object fails the check above.
    this.target = null;

    // Every view field is cleared so the fragment no longer holds views after its layout is gone.
    // The two string fields are left in place, since they hold no view.
    target.tariffPlusScrollview = null;
    target.linearLayoutParentOfAll = null;
    target.edtWeight = null;
    target.tvResultWeight = null;
    target.tvServiceType = null;
    target.tvPrice = null;
    target.edtTarifCode = null;
    target.tvAddress = null;
    target.tariffPlusVHeaderSeparator = null;
    target.btnPlus = null;
    target.btnMin = null;
    target.btnSearch = null;
    target.parentResult = null;
    target.tabLayout = null;
    target.tariffPlusVgLoadingContainerMain = null;
    target.progressBarMain = null;
    target.edtNote = null;
    target.edtInsuranceTarifPlus = null;
    target.tvPremiTarifPlus = null;
    target.edtContent = null;
    target.edtPanjang = null;
    target.edtLebar = null;
    target.edtTinggi = null;
    target.parentNodel = null;
    target.btnPremiTypeTarifPlus = null;
  }
}
