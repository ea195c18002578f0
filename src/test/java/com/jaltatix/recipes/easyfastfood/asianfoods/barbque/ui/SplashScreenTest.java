/*
 * Robolectric tests of SplashScreen. Offline, it opens MainActivity after three seconds of fake
 * time, and its progress bar gains a running Pulse spinner that stops being replaced once the
 * splash finishes. Online, it fetches a JSON file named by the remote.config.url system property
 * and stores both links. driveUntil polls the looper in real time for the spinner and the fetch.
 * The PrefsManager singleton and the property are reset around each test, so nothing cached or
 * published leaks into the next test.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ProgressBar;

import app.prefs.PrefsManager;
import com.github.ybq.android.spinkit.style.Pulse;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** SplashScreen's launch offline, its spinner, and its online launch against a published file. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Preference keys of the two links, also used as the JSON keys that write publishes.
     */
    private static final String MORE_APPS = "key_param_more_apps_link";
    private static final String PRIVACY = "key_param_privacy_policy_url";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        PrefsManager.instance = null;
        System.clearProperty("remote.config.url");
    }

    @After
    public void tearDown() {
        System.clearProperty("remote.config.url");
    }

    @Test
    public void offlineLaunchOpensMainAfterThreeSecondsAndFinishes() {
        SplashScreen splash = launchOffline();
        // 2.9 s of fake time is not yet enough. The next 0.1 s reaches 3 s and the splash
        // finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void spinnerAppearsAfterASecondAndAHalfAndRuns() throws InterruptedException {
        SplashScreen splash = launchOffline();
        // The window manager shows the window, which Robolectric leaves to the test.
        splash.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        // No more frames: Robolectric ends an animator on its first.
        ShadowChoreographer.setPaused(true);
        ProgressBar progress = splash.findViewById(R.id.progress);
        awaitSpinner(progress);
        assertTrue(((Pulse) progress.getIndeterminateDrawable()).isRunning());
    }

    @Test
    public void spinnerStopsSwappingOnceTheSplashFinishes() throws InterruptedException {
        SplashScreen splash = launchOffline();
        // The splash finishes first, yet the spinner must still appear once and then stop
        // changing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(splash.isFinishing());
        ProgressBar progress = splash.findViewById(R.id.progress);
        awaitSpinner(progress);
        Object shown = progress.getIndeterminateDrawable();
        assertTrue(shown instanceof Pulse);
        // A running chain would swap in a new drawable every second and a half.
        Thread.sleep(2_000);
        shadowOf(getMainLooper()).idle();
        assertSame(shown, progress.getIndeterminateDrawable());
    }

    @Test
    public void onlineLaunchStoresBothLinksAndOpensMain() throws Exception {
        // publish writes the file and points remote.config.url at its file URI, so the fetch needs
        // no network.
        publish("https://example.org/more", "https://example.org/privacy");
        launchAndWait();
        assertEquals("https://example.org/more", prefs().getString(MORE_APPS, ""));
        assertEquals("https://example.org/privacy", prefs().getString(PRIVACY, ""));
    }

    @Test
    public void withoutSettingFetchFailsNothingStoredMainStillOpens() throws Exception {
        // Without remote.config.url the fetch fails. Both links keep their empty default, yet the
        // launch still reaches MainActivity.
        launchAndWait();
        assertEquals("", prefs().getString(MORE_APPS, ""));
        assertEquals("", prefs().getString(PRIVACY, ""));
    }

    @Test
    public void secondFetchWithinIntervalAnswersFromCache() throws Exception {
        File published = publish("https://example.org/more", "https://example.org/privacy");
        launchAndWait();
        // With the links cleared and the file rewritten, a second launch that re-read the file
        // would store the changed values.
        prefs().putString(MORE_APPS, "");
        prefs().putString(PRIVACY, "");
        write(published, "https://example.org/changed-more", "https://example.org/changed-privacy");

        launchAndWait();
        // The original values come back, so the second fetch answered from its cache.
        assertEquals("https://example.org/more", prefs().getString(MORE_APPS, ""));
        assertEquals("https://example.org/privacy", prefs().getString(PRIVACY, ""));
    }

    private static SplashScreen launchOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash take its offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    /** Drives the main looper until the progress bar shows the spinner, for at most five seconds. */
    private static void awaitSpinner(ProgressBar progress) throws InterruptedException {
        driveUntil(() -> progress.getIndeterminateDrawable() instanceof Pulse, 5_000);
    }

    /** Drives the main looper until done holds, for at most the given milliseconds. */
    private static void driveUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        // Stops when done holds or the deadline passes, without failing; callers assert
        // afterwards. Each round idles the looper, then sleeps 20 ms of real time.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private File publish(String moreApps, String privacy) throws IOException {
        // TemporaryFolder.newFile fails if the name already exists, so publish runs at most once
        // per test. Later changes go through write.
        File file = folder.newFile("remote-config.json");
        write(file, moreApps, privacy);
        System.setProperty("remote.config.url", file.toURI().toString());
        return file;
    }

    private static void write(File file, String moreApps, String privacy) throws IOException {
        // Values are spliced in unescaped, so they must not contain quotes or backslashes.
        String json = "{\"" + MORE_APPS + "\": \"" + moreApps + "\", \"" + PRIVACY + "\": \"" + privacy + "\"}";
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Launches a splash, drives the main looper until it finishes, and checks it opened MainActivity. */
    private static void launchAndWait() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Allows up to ten seconds of real time for the fetch and launch to finish.
        driveUntil(splash::isFinishing, 10_000);
        assertTrue("splash finished", splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static PrefsManager prefs() {
        return PrefsManager.getInstance(RuntimeEnvironment.getApplication());
    }
}
