/*
 * Applies a picked suggestion to the comma-separated note field. The picked word replaces the last
 * entry, and every entry is matched against the allowed words. For each type except "Servis", only
 * the last word of that type is kept. The field is then rewritten with a comma after each word.
 */
package app.pickup.simpledetail;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoAllowedWord;
import id.paket.paketfordriver.ui.pickup.simplepickup.DSimpleDetailPickup;

import java.util.ArrayList;
import java.util.List;

public class NoteSuggestionClickListener implements AdapterView.OnItemClickListener {

    public final DSimpleDetailPickup detail;

    public NoteSuggestionClickListener(final DSimpleDetailPickup d) {
        detail = d;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final String[] arrItem = detail.edtNoteSimplePickup.getText().toString().split(",");
        // The picked word replaces the entry being typed. Text without a comma is a single entry,
        // so the whole text is replaced.
        arrItem[arrItem.length - 1] = detail.wordSuggestions.get(position);
        final List<PojoAllowedWord> tempWords = new ArrayList<>();
        for (String anArrItem : arrItem) {
            for (PojoAllowedWord allowedWord : detail.allowedWords) {
                // Matching ignores case and keeps the allowed word's own spelling. An entry that
                // matches no allowed word is dropped.
                if (anArrItem.equalsIgnoreCase(allowedWord.getWord())) {
                    tempWords.add(allowedWord);
                }
            }
        }

        // Keep only the last word of each type other than "Servis"
        for (int x = tempWords.size() - 1; x >= 0; x--) {
            final PojoAllowedWord temp = tempWords.get(x);
            if (!temp.getType().equalsIgnoreCase("Servis")) {
                AppUtils.logDebug("DsimpleDetailPickup", "isi temp "+temp.getWord()+" type "+temp.getType());
                // Scanning down from x-1 means a removal only shifts entries above y. For example,
                // A(T), B(Servis), C(T) keeps B and C, giving "B,C,".
                for (int y = x -1; y >= 0; y--) {
                    if (temp.getType().equals(tempWords.get(y).getType())) {
                        tempWords.remove(y);
                        // The current word moved down by one
                        x--;
                    }
                }
            }
        }

        final StringBuilder newString = new StringBuilder();
        for (PojoAllowedWord word : tempWords) {
            newString.append(word.getWord()).append(",");
        }
        detail.edtNoteSimplePickup.setText(newString);
        detail.edtNoteSimplePickup.setSelection(newString.length());
    }
}
