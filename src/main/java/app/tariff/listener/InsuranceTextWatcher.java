package app.tariff.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.util.CurrencyFormatter;

import id.paket.paketfordriver.ui.tariffPlus.view.FTarifPlus;

public class InsuranceTextWatcher implements TextWatcher {
    public final FTarifPlus screen;

    public InsuranceTextWatcher(FTarifPlus screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Detach while reformatting so setText does not re-enter this watcher
        screen.edtInsuranceTarifPlus.removeTextChangedListener(this);
        String input = FTarifPlus.getInsuranceInput(screen);
        // Empty or "0" input skips the premium calculation and shows a zero premium.
        if (!TextUtils.isEmpty(input) && !input.trim().equals("0")) {
            FTarifPlus.refreshPremium(screen);
        } else {
            screen.tvPremiTarifPlus.setText("Premi Rp 0");
        }
        // The text is replaced by its currency-formatted form. The cursor then moves to the end so
        // typing continues after the last digit.
        screen.edtInsuranceTarifPlus.setText(CurrencyFormatter.format(input));
        screen.edtInsuranceTarifPlus.setSelection(screen.edtInsuranceTarifPlus.getText().toString().length());
        screen.edtInsuranceTarifPlus.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
