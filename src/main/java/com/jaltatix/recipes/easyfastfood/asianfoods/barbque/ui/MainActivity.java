/*
 * Home screen with three tiles that open the all-recipes, category and bookmark screens, plus an
 * options menu for language, sharing, more apps, privacy and exit. Each tile opens its screen
 * through openActivity, which adds a fade transition. A language choice saves the code to the
 * default shared preferences, updates the resources' locale and restarts MainActivity in a new,
 * cleared task. The back key asks for confirmation in a dialog instead of leaving straight away.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.prefs.DismissClickListener;
import app.prefs.PrefsManager;
import app.prefs.RecipeCatalog;
import app.prefs.ShareYesListener;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Starts at 0; openAllRecipes sets it to 1, and onCreate opens AllRecipesActivity when it
     * reads 1.
     */
    public int pendingAllRecipes;
    public RecipeCatalog helper;

    public void openAllRecipes(View view) {
        pendingAllRecipes = 1;
        openActivity(AllRecipesActivity.class);
    }

    /**
     * Takes a language code, "en" or "ur", from the buttons of the language dialog.
     */
    public final void changeLanguage(String lan) {
        Locale locale = new Locale(lan);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        Resources resources = getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Stored under "language_key" so the choice outlives this process.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("language_key", lan).apply();
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK works only together with NEW_TASK; the pair drops every activity in the task
        // so all screens are rebuilt under the new locale.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new RecipeCatalog(this);
        helper.applyLanguage();
        setContentView(R.layout.activity_main);
        if (pendingAllRecipes == 1) {
            openActivity(AllRecipesActivity.class);
        }
        RelativeLayout all_recipes = findViewById(R.id.main_all_recipes);
        RelativeLayout categories = findViewById(R.id.main_category);
        RelativeLayout favourite = findViewById(R.id.main_fav);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        all_recipes.setOnClickListener(this::openAllRecipes);
        categories.setOnClickListener(v -> {
            openActivity(CategoriesActivity.class);
        });

        favourite.setOnClickListener(v -> {

            openActivity(BookMarkRecipesActivity.class);

        });

    }

    /**
     * Takes a raw Class so any activity type can be passed; the fade transition comes right after
     * startActivity so it applies to this launch.
     */
    public void openActivity(Class mClass) {
        Intent intent = new Intent(this, mClass);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the app directly; only the exit button in the dialog calls finish.
        showExitDialog();
    }

    // To create the menu item
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Get the menu inflater from the activity
        MenuInflater menuInflater = getMenuInflater();

        // Feed the menu layout to the inflater and pass it through the current reference "menu"
        menuInflater.inflate(R.menu.menu, menu);
        // Returning true lets the menu be shown.
        return true;
    }

    // To select the menu item after creating it
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.language) {
            Dialog languageDialog = new Dialog(MainActivity.this);
            languageDialog.setContentView(R.layout.language_layout);
            TextView english = languageDialog.findViewById(R.id.english);
            TextView urdu = languageDialog.findViewById(R.id.urdu);
            english.setOnClickListener(v -> {
                changeLanguage("en");
                languageDialog.dismiss();
            });
            urdu.setOnClickListener(v -> {
                changeLanguage("ur");
                languageDialog.dismiss();
            });
            languageDialog.show();
        } else if (item.getItemId() == R.id.share_app) {
            Dialog shareDialog = new Dialog(helper.context);
            // Must come before setContentView, because window features cannot be requested once
            // content is added.
            shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            shareDialog.setContentView(R.layout.app_share);
            // A fully transparent window background, so only the dialog layout's own background
            // shows.
            shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView shareYes = shareDialog.findViewById(R.id.share_yes);
            TextView shareNo = shareDialog.findViewById(R.id.share_no);
            shareYes.setOnClickListener(new ShareYesListener(helper, shareDialog));
            shareNo.setOnClickListener(new DismissClickListener(helper, shareDialog));
            shareDialog.show();
        } else if (item.getItemId() == R.id.more_app) {
            // The returned instance is not kept; the call only has to come before the static
            // PrefsManager.preferences field is read.
            PrefsManager.getInstance(helper.context);
            String moreAppsLink = PrefsManager.preferences.getString("key_param_more_apps_link", "");
            // If the link is empty or no app can open it, startActivity throws; the exception is
            // caught and a toast is shown instead.
            try {
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(moreAppsLink));
                helper.context.startActivity(moreAppsIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(helper.context, "Something went wrong, More apps not loading, try again later.", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.privacy_app) {
            Dialog privacyDialog = new Dialog(helper.context);
            // The back key and outside touches do not close this dialog; only its two buttons do.
            privacyDialog.setCancelable(false);
            privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            privacyDialog.setContentView(R.layout.privacy_dialog);
            TextView privacyYes = privacyDialog.findViewById(R.id.privacy_yes);
            TextView privacyCancel = privacyDialog.findViewById(R.id.privacy_cancel);
            privacyYes.setOnClickListener(v -> helper.openPrivacyPolicy(privacyDialog, v));
            privacyCancel.setOnClickListener(v -> RecipeCatalog.dismissDialog(privacyDialog, v));
            privacyDialog.show();
        } else if (item.getItemId() == R.id.exit_app) {
            showExitDialog();
        }
        // Reports every item as handled, including ids that none of the branches match.
        return true;
    }

    public final void showExitDialog() {
        Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.app_close);
        TextView cancelText = exitDialog.findViewById(R.id.exit_cancel);
        TextView exitText = exitDialog.findViewById(R.id.exit_yes);
        cancelText.setOnClickListener(v -> {
            exitDialog.dismiss();
        });
        exitText.setOnClickListener(v -> {
            // Dismissing before finish keeps the dialog window from outliving the activity.
            exitDialog.dismiss();
            finish();
        });
        exitDialog.show();
    }
}
