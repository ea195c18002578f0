/*
 * Shows a splash screen with a pulsing progress spinner while it builds a Firebase Remote Config
 * instance, fetches and activates remote values, and then opens MainActivity. The spinner is kept
 * going by animateProgress, which reschedules itself every 1.5 seconds on the main thread until
 * the activity is finishing or destroyed. When a network is active, the fetch-then-activate task
 * chain ends in a listener that copies two remote strings into PrefsManager and calls
 * navigateToMain whether the fetch succeeded or failed. Without a network, a SplashToMainRunnable
 * is posted to run after three seconds instead.
 */
package com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Preconditions;
import androidx.fragment.app.BackStackRecord;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import app.prefs.PrefsManager;
import app.util.SplashToMainRunnable;
import com.github.ybq.android.spinkit.style.Pulse;
import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.CompletionListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.Personalization;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import java.lang.ref.WeakReference;

public class SplashScreen extends AppCompatActivity {

    /**
     * Assigned inside the synchronized block in onCreate and read afterwards by the settings task,
     * the fetch chain and the completion listener.
     */
    public FirebaseRemoteConfig remoteConfig;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);


        // Bound to the main looper so that the drawable swap, posted after a sleep on a background
        // thread, runs on the UI thread where views may be touched.
        final Handler handler = new Handler(getMainLooper());
        new Thread(() -> {
            try {
                // The 1.5 second wait happens off the main thread, so the splash layout is drawn
                // with its default indeterminate drawable until the Pulse replaces it.
                Thread.sleep(1500);
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.post(() -> {
                ((ProgressBar) findViewById(R.id.progress))
                        .setIndeterminateDrawable(new Pulse());
                // Starts the repeating cycle; each call schedules another swap 1.5 seconds later.
                animateProgress();
            });
        }).start();

        // Obtain the remote config instance for the default app
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Throws if the default app has been deleted, which stops setup before the component is
        // looked up.
        firebaseApp.checkNotDeleted();
        RemoteConfigComponent component = firebaseApp.componentRuntime.get(RemoteConfigComponent.class);
        synchronized (component) {
            // All parts are built for the "firebase" namespace; the get handler below receives
            // only the activated and defaults caches, so reads through it do not see fetched
            // values until they are activated.
            ConfigCacheClient fetchedCache = component.getCacheClient("firebase", "fetch");
            ConfigCacheClient activatedCache = component.getCacheClient("firebase", "activate");
            ConfigCacheClient defaultsCache = component.getCacheClient("firebase", "defaults");
            // The file name is "frc_" + appId + "_firebase_settings"; appId = "X" gives
            // "frc_X_firebase_settings".
            SharedPreferences sharedPreferences = component.context.getSharedPreferences(String.format("%s_%s_%s_%s", "frc", component.appId,
                    "firebase", "settings"), MODE_PRIVATE);
            ConfigMetadataClient metadata = new ConfigMetadataClient(sharedPreferences);
            ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(component.executor, activatedCache, defaultsCache);
            FirebaseApp app = component.firebaseApp;
            app.checkNotDeleted();
            Personalization personalization;
            // Personalization is attached only when the app's name equals "[DEFAULT]"; for any
            // other name no listener is added.
            if (app.name.equals("[DEFAULT]")) {
                personalization = new Personalization(component.analyticsConnector);
            } else {
                personalization = null;
            }
            if (personalization != null) {
                // logArmActive takes a parameter key and the container that supplied its value.
                BiConsumer<String, ConfigContainer> listener = personalization::logArmActive;
                synchronized (getHandler.listeners) {
                    getHandler.listeners.add(listener);
                }
            }
            // The fetch handler shares fetchedCache and metadata with the new instance, so fetch
            // throttling reads the same preferences file that the settings below write to.
            remoteConfig = component.get(component.firebaseApp, "firebase", component.firebaseInstallations, component.firebaseAbt,
                    component.executor, fetchedCache, activatedCache, defaultsCache,
                    component.getFetchHandler("firebase", fetchedCache, metadata), getHandler, metadata);
        }

        // Minimum fetch interval of one hour
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.minimumFetchInterval = 3600L;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
        // setConfigSettings runs on the config executor, and its returned task is not waited on
        // before the fetch below starts.
        Tasks.call(remoteConfig.executor, () -> remoteConfig.setConfigSettings(settings));

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A null ConnectivityManager is treated the same as having no active network and takes the
        // delayed path.
        if ((conMgr != null ? conMgr.getActiveNetworkInfo() : null) != null) {
            ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            // A stored minimum interval overrides the default, which is used only when nothing is
            // stored.
            long minimumFetchInterval = fetchHandler.metadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                    ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // The chain reads the fetched cache, fetches only if that cache is older than
            // minimumFetchInterval and no throttle applies, drops the fetch result, then
            // activates; for example, with a one-hour interval, a cache written 30 minutes earlier
            // is reused without a network fetch, and activation still runs.
            Task fetchTask = fetchHandler.fetchedCache.get()
                    .continueWithTask(fetchHandler.executor, task -> fetchHandler.fetchIfCacheExpiredAndNotThrottled(minimumFetchInterval, task))
                    .onSuccessTask(FirebaseRemoteConfig::discardFetchResult)
                    .onSuccessTask(remoteConfig.executor, result -> remoteConfig.activate(result));

            // Success and failure both end in navigateToMain, so the splash leaves after a single
            // attempt.
            OnCompleteListener<Boolean> onComplete = task -> {
                if (task.isSuccessful()) {
                    Boolean updated = task.getResult();
                    Log.d("SplashScreen", "Config params updated: " + updated.booleanValue());
                    Log.d("SplashScreen","Remote Values: \nPrivacy Url: "+
                            remoteConfig.getString("key_param_privacy_policy_url")+"\nMore Apps Link: "+
                            remoteConfig.getString("key_param_more_apps_link"));
                    // Stores the activated values under the same keys they have in Remote Config.
                    PrefsManager.getInstance(this)
                            .putString("key_param_more_apps_link",
                                    remoteConfig.getString("key_param_more_apps_link"));
                    PrefsManager.getInstance(this)
                            .putString("key_param_privacy_policy_url",
                                    remoteConfig.getString("key_param_privacy_policy_url"));
                } else {
                    Log.e("SplashScreen", "Fetch failed");
                }
                navigateToMain();
            };

            // Register the listener on the main thread, bound to this activity's lifecycle
            TaskImpl taskImpl = (TaskImpl) fetchTask;
            // Uses the main-thread executor, so the preference writes and navigateToMain run on
            // the UI thread.
            CompletionListener completeListener = new CompletionListener<>(TaskExecutors.MAIN_THREAD, onComplete);
            taskImpl.listenerQueue.add(completeListener);
            Preconditions.checkNotNull(this, "Activity must not be null");
            // Finds the activity's lifecycle fragment in three steps: the cached weak reference,
            // then the fragment manager by tag, and finally a new fragment that is added and
            // committed.
            WeakReference<SupportLifecycleFragmentImpl> reference = SupportLifecycleFragmentImpl.fragmentByActivity.get(this);
            SupportLifecycleFragmentImpl lifecycleFragment;
            if (reference == null || (lifecycleFragment = reference.get()) == null) {
                try {
                    lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                            e);
                }
                // A fragment that is in the middle of being removed is not reused; a fresh one
                // takes its place.
                if (lifecycleFragment == null || lifecycleFragment.mRemoving) {
                    lifecycleFragment = new SupportLifecycleFragmentImpl();
                    BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
                    transaction.doAddOp(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                    // Passing true lets the commit go through even after the activity's state has
                    // been saved.
                    transaction.commitInternal(true);
                }
                SupportLifecycleFragmentImpl.fragmentByActivity.put(this, new WeakReference<>(lifecycleFragment));
            }
            // Reuses a stop callback already registered on the fragment, or else creates one for
            // it.
            TaskImpl.TaskOnStopCallback stopCallback = TaskImpl.TaskOnStopCallback.class.cast(lifecycleFragment.callbacks.get("TaskOnStopCallback"));
            if (stopCallback == null) {
                stopCallback = new TaskImpl.TaskOnStopCallback(lifecycleFragment);
            }
            synchronized (stopCallback.listeners) {
                // Held by a weak reference, so this list alone does not keep the listener
                // reachable.
                stopCallback.listeners.add(new WeakReference(completeListener));
            }
            // If the chain finished before the listener was queued, this delivers the result now
            // instead of never calling it.
            taskImpl.flushIfComplete();
        } else {
            // A plain Handler uses the calling thread's looper, which in onCreate is the main
            // looper.
            new Handler().postDelayed(new SplashToMainRunnable(this), 3000L);
        }

    }

    // Navigate to the main screen
    public void navigateToMain() {
        startActivity(new Intent(SplashScreen.this, MainActivity.class));
        // Finishing removes the splash, so pressing Back in MainActivity does not return here.
        finish();
    }

    public final void animateProgress() {
        // A finished or destroyed splash starts no further swap.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final Handler handler = new Handler(getMainLooper());
        new Thread(() -> {
            try {
                Thread.sleep(1500);
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.post(() -> {
                ((ProgressBar) findViewById(R.id.progress))
                        .setIndeterminateDrawable(new Pulse());
                // Each posted run calls this method again, so the loop continues until the
                // isFinishing or isDestroyed guard stops it.
                animateProgress();
            });
        }).start();
    }
}
