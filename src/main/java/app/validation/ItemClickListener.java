/*
 * Extends ItemListener with a click callback carrying the clicked view and its position.
 */
package app.validation;

import android.view.View;

public interface ItemClickListener extends ItemListener {

    void onItemClick(View v, int position);

}
