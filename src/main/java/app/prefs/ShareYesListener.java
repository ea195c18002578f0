/*
 * Listener for a share dialog's confirm button. A click builds a plain-text send intent, starts it
 * through a chooser, then dismisses the dialog. The catalog's context supplies the strings and
 * starts the activity.
 */
package app.prefs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

public class ShareYesListener implements View.OnClickListener {
    public final RecipeCatalog catalog;
    public final Dialog dialog;

    public ShareYesListener(RecipeCatalog catalog, Dialog dialog) {
        this.catalog = catalog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Shares the app's name with its store link, built from the package name, then closes the
        // dialog given at construction.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The text is two lines: the app name, then the store link, whose query ends in the
        // package name.
        shareIntent.putExtra(Intent.EXTRA_TEXT, catalog.context.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + catalog.context.getPackageName());
        catalog.context.startActivity(Intent.createChooser(shareIntent, "Share via"));
        this.dialog.dismiss();
    }
}
