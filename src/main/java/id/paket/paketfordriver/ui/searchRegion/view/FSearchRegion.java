/*
 * Lets the user search for a region by keyword, then returns the chosen area's tariff code and a
 * readable detail string to the calling activity. initViews reads the intent extras and turns each
 * word of the passed address into a tappable span that fills the keyword box. It may also start a
 * search at once. doSearch sends the query through PickupApi with this fragment as the listener.
 * The request callbacks refill the shared areaInfoList, notify the adapter and switch the view
 * state. onItemClick sets the result and finishes the activity, and onDestroyView cancels any
 * requests still pending under this class.
 */
package id.paket.paketfordriver.ui.searchRegion.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.resources.AppConfig;
import app.api.PojoListener;
import app.controller.PickupApi;
import app.decoration.DividerItemDecoration;
import app.ui2.BaseFragment;
import app.ui.searchregion.listener.SearchRegionEditorListener;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.validation.ItemClickListener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.adapter.AdSearchRegion;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoAreaInfo;
import id.paket.paketfordriver.pojo.PojoAreaInfoData;
import id.paket.paketfordriver.pojo.PojoBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FSearchRegion extends BaseFragment implements View.OnClickListener
        , PojoListener, ItemClickListener
{

    // =============================================================================================
    // Variable
    // =============================================================================================

    public final String TAG = FSearchRegion.class.getSimpleName();

    @BindView(R.id.edtKeyword) public EditText edtKeyword;
    @BindView(R.id.rvRegion) public RecyclerView rvRegion;
    @BindView(R.id.tvAddress) public TextView tvAddress;
    @BindView(R.id.textViewNoData) public TextView textViewNoData;
    @BindView(R.id.btnSearch) public ImageButton btnSearch;
    @BindView(R.id.progressBarSearchArea) public ProgressBar progressBarSearchArea;
    @BindView(R.id.parentView) public LinearLayout parentView;

    public Unbinder unbinder;
    /**
     * Filled by onResponseSuccess and read by position in onItemClick; this is the same list
     * object given to the adapter in initViews, so it is changed in place with clear and addAll,
     * never replaced.
     */
    public List<PojoAreaInfo> areaInfoList;
    public AdSearchRegion adapter;
    /**
     * Starts true so the first tapped address word replaces the keyword box; KeywordSpan sets it
     * to false and nothing shown sets it back.
     */
    public boolean replaceKeyword = true;

    // =============================================================================================
    // Listener
    // =============================================================================================

    @Override
    public void onRequestSent(PojoBase pojoBase) {
        setViewState(0);
    }

    @Override
    public void onResponseSuccess(PojoBase pojoBase) {
        // Ignores the response if the activity is gone or finishing, or if the response is not an
        // area list.
        if (parentActivity == null || parentActivity.isFinishing() || !(pojoBase instanceof PojoAreaInfoData)) {
            return;
        }
        PojoAreaInfoData areaInfoData = (PojoAreaInfoData) pojoBase;
        // Clears before adding, so a response with a null area_info leaves an empty list instead
        // of the previous results.
        areaInfoList.clear();
        if (areaInfoData.area_info != null) {
            areaInfoList.addAll(Arrays.asList(areaInfoData.area_info));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onResponseFailure(PojoBase pojoBase) {
        // Moves to the error state only while the activity is still alive.
        AppUtils.logDebug(TAG, "Volley error.");
        if (parentActivity != null &&
                !parentActivity.isFinishing()) {
            setViewState(3);
        }
        return false;
    }

    @Override
    public void onResponseDone(PojoBase pojoBase) {
        if (parentActivity == null ||
                parentActivity.isFinishing()) {
            return;
        }

        // Hides the keyboard once the request has finished, so the results or the no-data message
        // are not covered.
        AppUtils.hideKeyboard(parentActivity, edtKeyword);

        if (pojoBase instanceof PojoAreaInfoData) {
            PojoAreaInfoData areaInfoData = (PojoAreaInfoData) pojoBase;
            PojoAreaInfo[] areaInfos = areaInfoData.area_info;
            // Both a null array and an empty one count as no results, giving state 4 and the
            // no-data message; one or more areas give state 1.
            if (areaInfos != null && areaInfos.length > 0) {
                setViewState(1);
                AppUtils.logDebug(TAG, "Area info is NOT empty");
            } else {
                AppUtils.logDebug(TAG, "Area info is empty");
                setViewState(4);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        AppUtils.logDebug(TAG, "On item click pos: " + position);
        // The position comes from the list the adapter shows; get throws if it is outside
        // areaInfoList.
        PojoAreaInfo area = areaInfoList.get(position);
        Intent data = new Intent();
        data.putExtra("EXTRA_TARIFF_CODE", area.tariff_code);
        // Joins the four names with " / ", so the area, district, subdistrict and province A, B, C
        // and D give "A / B / C / D".
        data.putExtra("EXTRA_TARIFF_CODE_DETAIL", String.format("%1$s / %2$s / %3$s / %4$s", area.area, area.district, area.subdistrict, area.province));
        // Sets the result before finish so the caller gets RESULT_OK with both extras.
        parentActivity.setResult(Activity.RESULT_OK, data);
        parentActivity.finish();
    }

    // =============================================================================================
    // Init
    // =============================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = parentActivity.getLayoutInflater().inflate(R.layout.f_search_region, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null; setViewState catches the NullPointerException if
        // a late callback still reaches it.
        unbinder.unbind();
        MyApp.Companion.getInstance().cancelPendingRequests(FSearchRegion.class);
    }

    public final void initViews() {
        // getStringExtra returns null for a missing extra, so address and keyword may be null from
        // here on; TextUtils.isEmpty treats null the same as empty.
        String address = "";
        String keyword = "";
        if (parentActivity.getIntent() != null) {
            address = parentActivity.getIntent().getStringExtra("EXTRA_KEY_ADDRESS");
            keyword = parentActivity.getIntent().getStringExtra("EXTRA_KEY_KEYWORD");
            AppUtils.logDebug(TAG, String.format(Locale.getDefault(), "Extra address: %s\nExtra keyword: %s", address, keyword));
        }
        if (TextUtils.isEmpty(address)) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            // For "North Area 7b", findWordRanges returns [0,5], [6,10] and [11,13], and
            // highlightWords turns each range into a clickable KeywordSpan.
            ArrayList<int[]> rangePairsOfString = findWordRanges(address);
            SpannableString spannableString = new SpannableString(address);
            highlightWords(spannableString, rangePairsOfString);
            // Without LinkMovementMethod the TextView does not send taps to its ClickableSpans.
            tvAddress.setMovementMethod(LinkMovementMethod.getInstance());
            tvAddress.setText(spannableString);

        }

        // Creates the list before the adapter, which receives this same list object.
        areaInfoList = new ArrayList<>();
        rvRegion.setLayoutManager(new LinearLayoutManager(parentActivity, LinearLayoutManager.VERTICAL, false));
        rvRegion.addItemDecoration(new DividerItemDecoration(parentActivity, LinearLayoutManager.VERTICAL));
        adapter = new AdSearchRegion(areaInfoList, this);
        rvRegion.setAdapter(adapter);
        // In debug builds the box is prefilled; a non-empty keyword extra that passes the check
        // below overwrites it.
        if (AppConfig.debugMode) {
            edtKeyword.setText("jakarta");
        }
        // Keywords that look like a tariff code are not searched automatically
        if (!TextUtils.isEmpty(keyword)) {
            // Matches three letters, two digits, a dot and two digits anywhere in the keyword, so
            // "ABC12.34" and "x ABC12.34" skip the automatic search while "jakarta" is filled in
            // and searched.
            Pattern pattern = Pattern.compile("[a-zA-Z]{3}\\d{2}\\.\\d{2}");
            Matcher matcher = pattern.matcher(keyword);
            if (!matcher.find()) {
                edtKeyword.setText(keyword);
                doSearch();
            }
        }
        edtKeyword.setOnEditorActionListener(new SearchRegionEditorListener(this));
        btnSearch.setOnClickListener(this);
        btnSearch.setColorFilter(ColorUtils.getTintColor(parentActivity));
        // When this flag is set, the whole current keyword is selected, so typing replaces it.
        if (parentActivity.getIntent().getBooleanExtra("EXTRA_BLOCK_QUERY", false)) {
            edtKeyword.setSelection(0, edtKeyword.getText().length());
        }
    }


    // =============================================================================================
    // Validation
    // =============================================================================================

    public final boolean isKeywordValid() {
        // Only an empty box fails; a keyword of spaces passes here and doSearch then sends it
        // trimmed.
        if (TextUtils.isEmpty(edtKeyword.getText().toString())) {
            AppUtils.showInfoSnackbar(parentView, getString(R.string.msg_keyword_empty));
            edtKeyword.requestFocus();
            return false;
        }

        return true;
    }

    // =============================================================================================
    // Query
    // =============================================================================================

    public final void doSearch() {
        if (isKeywordValid()) {
            String keyword = edtKeyword.getText().toString().trim();
            // Passes this fragment as the PojoListener, so the on-request and on-response methods
            // above receive the outcome.
            PickupApi.INSTANCE.fetchTariffCode(parentView, keyword, this);
        }
    }

    // =============================================================================================
    // UI Helper
    // =============================================================================================

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSearch) {
            doSearch();
        }
    }


    //=========================== ViewState =========================================================

    // 0: searching, 1: results found, 3: request failed, 4: no results
    public final void setViewState(int state) {
        switch (state) {
            case 0:
                try {
                    btnSearch.setEnabled(false);
                    btnSearch.setVisibility(View.GONE);
                    progressBarSearchArea.setVisibility(View.VISIBLE);
                } catch (NullPointerException | IllegalStateException e1) {
                    e1.printStackTrace();
                }
                break;
            case 1:
                try {
                    btnSearch.setEnabled(true);
                    btnSearch.setVisibility(View.VISIBLE);
                    progressBarSearchArea.setVisibility(View.GONE);
                    textViewNoData.setVisibility(View.GONE);
                } catch (NullPointerException | IllegalStateException e1) {
                    e1.printStackTrace();
                }
                break;
            case 3:
            case 4:
                try {
                    btnSearch.setEnabled(true);
                    btnSearch.setVisibility(View.VISIBLE);
                    progressBarSearchArea.setVisibility(View.GONE);
                    textViewNoData.setVisibility(View.VISIBLE);
                    // The no-data message includes the trimmed keyword that was searched.
                    textViewNoData.setText(getString(R.string.lbl_nodata_search_region, edtKeyword.getText().toString().trim()));
                    edtKeyword.requestFocus();
                } catch (NullPointerException | IllegalStateException e1) {
                    e1.printStackTrace();
                }
                break;
            default:
                break;


        }

    }


    // =============================================================================================
    // Spannable String
    // =============================================================================================

    public final void highlightWords(SpannableString spannableString, ArrayList<int[]> rangePairsOfString) {
        for (int i = 0; i < rangePairsOfString.size(); i++) {
            int[] rangePair = rangePairsOfString.get(i);
            int start = rangePair[0];
            int end = rangePair[1];
            // Each range gets its own span object, because a span instance marks only one range in
            // the text.
            KeywordSpan span = new KeywordSpan(getActivity());
            spannableString.setSpan(span, start, end, 0);
        }
    }

    public ArrayList<int[]> findWordRanges(String mainText) {
        ArrayList<int[]> r = new ArrayList<>();
        // Matches a letter or digit followed by one or more word characters, so a word needs at
        // least two characters: "a" is skipped, "7b" matches, and "a_b" is one word because \w
        // includes the underscore.
        Pattern p = Pattern.compile("([A-Za-z0-9])\\w+");
        Matcher m = p.matcher(mainText);
        while (m.find()) {
            r.add(new int[] {m.start(), m.end()});
        }
        return r;
    }


    /**
     * An inner, non-static class, so a tap can change the fragment's edtKeyword and
     * replaceKeyword.
     */
    class KeywordSpan extends ClickableSpan {
        public Context context;
        public TextPaint paint;

        public KeywordSpan(Context context){
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            paint = ds;
            paint.setColor(paint.linkColor);
            // setARGB runs after setColor, so the drawn color is always the opaque (30, 144, 255),
            // not the theme's link color.
            paint.setARGB(255, 30, 144, 255);
            paint.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            // Reads this span's bounds back from the TextView's text, so the span does not need to
            // store its word.
            Spanned spanned = (Spanned) ((TextView) widget).getText();
            int begin = spanned.getSpanStart(this);
            int end = spanned.getSpanEnd(this);
            String currentKeyword = spanned.subSequence(begin, end).toString();
            currentKeyword = String.format("%s", currentKeyword);
            // The first tapped word replaces the keyword, later ones are appended
            if (replaceKeyword) {
                edtKeyword.setText(String.format("%s", currentKeyword.trim()));
                replaceKeyword = false;
            } else {
                edtKeyword.append(String.format(" %s", currentKeyword.trim()));
            }
            // Moves the cursor to the end so the user can keep typing after the inserted words.
            edtKeyword.setSelection(edtKeyword.getText().length());
        }
    }
}
