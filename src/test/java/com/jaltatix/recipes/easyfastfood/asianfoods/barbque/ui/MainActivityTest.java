/*
 * Robolectric tests of the main screen's tiles and menu. The exit dialog is reached by back or by
 * menu, the language switch restarts the screen, and the share, more-apps and privacy items act on
 * stored links. assertOpened consumes the next started intent, so checks run in the order the
 * activities were started. Links are stored through the PrefsManager singleton.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import app.prefs.PrefsManager;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void setUp() {
        // Drops the PrefsManager singleton, so no test sees one built for an earlier test's
        // context or values.
        PrefsManager.instance = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tilesOpenTheirScreens() {
        // Each click is checked before the next one, since assertOpened takes only the next
        // started intent.
        main.findViewById(R.id.main_all_recipes).performClick();
        assertOpened(AllRecipesActivity.class);
        main.findViewById(R.id.main_category).performClick();
        assertOpened(CategoriesActivity.class);
        main.findViewById(R.id.main_fav).performClick();
        assertOpened(BookMarkRecipesActivity.class);
    }

    @Test
    public void backAndTheExitItemAskBeforeExiting() {
        // Back asks first: cancel closes the dialog and the activity keeps running.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // The exit menu item shows the same kind of dialog. Yes closes it and finishes the
        // activity.
        shadowOf(main).clickMenuItem(R.id.exit_app);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void languageRestartsMainInANewTaskWithItsLabels() {
        shadowOf(main).clickMenuItem(R.id.language);
        // Choosing Urdu stores "ur" under language_key in the default shared preferences and
        // restarts MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.urdu).performClick();
        assertEquals("ur", PreferenceManager.getDefaultSharedPreferences(main).getString("language_key", null));
        Intent restart = assertOpened(MainActivity.class);
        // Masking with both flags checks that each one is set while allowing other flags.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, restart.getFlags() & newTask);
        // A screen built from the restart intent must show its tile labels in Urdu.
        MainActivity urdu = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("تمام ترکیبیں", label(urdu, R.id.main_all_recipes));
        assertEquals("اقسام", label(urdu, R.id.main_category));

        shadowOf(urdu).clickMenuItem(R.id.language);
        ShadowDialog.getLatestDialog().findViewById(R.id.english).performClick();
        // Switching back from the Urdu screen must restart it again, this time with English
        // labels.
        MainActivity english = Robolectric.buildActivity(MainActivity.class, assertOpened(urdu, MainActivity.class))
                .setup().get();
        assertEquals("All recipes", label(english, R.id.main_all_recipes));
        assertEquals("Favourites", label(english, R.id.main_fav));
    }

    @Test
    public void shareYesStartsAChooserAndNoOnlyCloses() {
        shadowOf(main).clickMenuItem(R.id.share_app);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog without starting anything.
        dialog.findViewById(R.id.share_no).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(main).clickMenuItem(R.id.share_app);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.share_yes).performClick();
        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text holds the app name and a link ending in
        // the package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(main.getString(R.string.app_name)));
        assertTrue(text, text.contains("id=" + main.getPackageName()));
    }

    @Test
    public void moreAppsOpensTheStoredLinkOrSaysSomethingWentWrong() {
        // The link is read from the key_param_more_apps_link preference. A stored link opens with
        // ACTION_VIEW.
        PrefsManager.getInstance(main).putString("key_param_more_apps_link", "https://example.org/apps");
        shadowOf(main).clickMenuItem(R.id.more_app);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/apps"), view.getData());

        // As on a device, a link that no app opens fails to start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With an empty link no activity resolves, so the start fails and the toast below must
        // appear instead.
        PrefsManager.getInstance(main).putString("key_param_more_apps_link", "");
        shadowOf(main).clickMenuItem(R.id.more_app);
        assertEquals("Something went wrong, More apps not loading, try again later.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyYesOpensThePolicyAndCancelOnlyCloses() {
        PrefsManager.getInstance(main).putString("key_param_privacy_policy_url", "https://example.org/privacy");
        shadowOf(main).clickMenuItem(R.id.privacy_app);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog can't be dismissed by back or an outside touch, only by its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.privacy_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(main).clickMenuItem(R.id.privacy_app);
        dialog = ShadowDialog.getLatestDialog();
        // Yes opens the URL stored under key_param_privacy_policy_url.
        dialog.findViewById(R.id.privacy_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Uri.parse("https://example.org/privacy"), shadowOf(main).getNextStartedActivity().getData());
    }

    private Intent assertOpened(Class<?> screen) {
        return assertOpened(main, screen);
    }

    /**
     * Takes the next intent started by from and fails unless it targets screen. It returns the
     * intent for further checks.
     */
    private static Intent assertOpened(MainActivity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * A tile is a ViewGroup whose first child is its label TextView.
     */
    private static String label(MainActivity activity, int tile) {
        return ((TextView) activity.<android.view.ViewGroup>findViewById(tile).getChildAt(0)).getText().toString();
    }
}
