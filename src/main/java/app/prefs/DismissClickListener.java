/*
 * Click handler that dismisses the dialog given at construction whenever the view it is attached
 * to is clicked.
 */
package app.prefs;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(RecipeCatalog catalog, Dialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
