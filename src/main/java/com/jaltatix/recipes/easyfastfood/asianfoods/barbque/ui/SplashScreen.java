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
import b.d.a.b.g.e0;
import b.d.a.b.g.h;
import b.d.a.b.g.u;
import b.d.b.g;
import b.d.b.v.o;
import b.d.b.v.p;
import b.d.b.v.q.k;
import b.d.b.v.q.l;
import b.d.b.v.q.n;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.R;

import java.lang.ref.WeakReference;

/**
 * Splash screen: shows an animated progress bar, fetches remote config when a network is
 * available, then opens MainActivity and finishes.
 */
public class SplashScreen extends AppCompatActivity {

    public b.d.b.v.j remoteConfig;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);


        // The wait runs on a worker thread; the view change is posted back to the main looper
        // because views may only be touched on the main thread.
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
                // Starts a chain that swaps the progress drawable every 1.5 seconds until the
                // activity goes away.
                animateProgress();
            });
        }).start();

        // Obtain the remote config instance for the default app
        g firebaseApp = g.b();
        firebaseApp.a();
        p component = firebaseApp.d.a(p.class);
        b.d.b.v.j config;
        // The fetch, activate and defaults caches, the settings preferences and the config are all
        // built while holding the component's lock.
        synchronized (component) {
            b.d.b.v.q.j fetchedCache = component.b("firebase", "fetch");
            b.d.b.v.q.j activatedCache = component.b("firebase", "activate");
            b.d.b.v.q.j defaultsCache = component.b("firebase", "defaults");
            // The file name is "frc_" + h + "_firebase_settings"; h = "X" gives
            // "frc_X_firebase_settings". Mode 0 is private.
            SharedPreferences sharedPreferences = component.b_4.getSharedPreferences(String.format("%s_%s_%s_%s", "frc", component.h,
                    "firebase", "settings"), 0);
            n metadata = new n(sharedPreferences);
            b.d.b.v.q.m getHandler = new b.d.b.v.q.m(component.c, activatedCache, defaultsCache);
            g app = component.d_4;
            b.d.b.r.b_2<b.d.b.k.a.a_2> analytics = component.g;
            app.a();
            b.d.b.v.q.p personalization;
            // Personalization is only set up for the app named "[DEFAULT]". Any other app gets
            // null and no listener is registered.
            if (app.b_4.equals("[DEFAULT]")) {
                personalization = new b.d.b.v.q.p(analytics);
            } else {
                personalization = null;
            }
            if (personalization != null) {
                b.d.b.v.q.p listenerTarget = personalization;
                b.d.a.b.b.l.b_2 listener = (b.d.a.b.b.l.b_2<String, k>) (key, container) -> listenerTarget.a(key, container);
                // The listener list is changed only while holding its own lock.
                synchronized (getHandler.a) {
                    getHandler.a.add(listener);
                }
            }
            config = component.a(component.d_4, "firebase", component.e, component.f_3, component.c, fetchedCache, activatedCache,
                    defaultsCache, component.d("firebase", fetchedCache, metadata), getHandler, metadata);
        }
        this.remoteConfig = config;

        // Minimum fetch interval of one hour
        o.b_2 settingsBuilder = new o.b_2();
        settingsBuilder.b_4 = 3600L;
        b.d.b.v.j settingsTarget = this.remoteConfig;
        o settings = new o(settingsBuilder, null);
        b.d.a.b.b.m.b_2.c(settingsTarget.b_4, () -> settingsTarget.f(settings));

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService("connectivity");
        // With no ConnectivityManager or no active network, the fetch is skipped and MainActivity
        // opens after a 3-second delay.
        if ((conMgr != null ? conMgr.getActiveNetworkInfo() : null) != null) {
            b.d.b.v.j fetchConfig = this.remoteConfig;
            l fetchHandler = fetchConfig.f;
            // A stored minimum interval overrides the default l.j, which is used only when nothing
            // is stored.
            long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", l.j);
            h fetchTask = fetchHandler.f.b().f(fetchHandler.c, task -> fetchHandler.d(minimumFetchInterval, task))
                    .k(b.d.b.v.j::d).l(fetchConfig.b_4, result -> fetchConfig.e((Void) result));

            // MainActivity opens whether the fetch succeeds or fails. Only a successful fetch
            // copies the two remote values into PrefsManager.
            b.d.a.b.g.c_2 onComplete = b -> {
                if (b.j()) {
                    Boolean updated = (Boolean) b.h();
                    Log.d("SplashScreen", "Config params updated: " + updated.booleanValue());
                    Log.d("SplashScreen","Remote Values: \nPrivacy Url: "+
                            remoteConfig.b("key_param_privacy_policy_url")+"\nMore Apps Link: "+
                            remoteConfig.b("key_param_more_apps_link"));
                    PrefsManager.getInstance(this)
                            .putString("key_param_more_apps_link",
                                    remoteConfig.b("key_param_more_apps_link"));
                    PrefsManager.getInstance(this)
                            .putString("key_param_privacy_policy_url",
                                    remoteConfig.b("key_param_privacy_policy_url"));
                } else {
                    Log.e("SplashScreen", "Fetch failed");
                }
                navigateToMain();
            };

            // Register the listener on the main thread, bound to this activity's lifecycle
            e0 taskImpl = (e0) fetchTask;
            u completeListener = new u<>(b.d.a.b.g.j.a, onComplete);
            taskImpl.b_4.b(completeListener);
            Preconditions.checkNotNull(this, "Activity must not be null");
            // Reuses this activity's lifecycle fragment if the weak cache still holds it.
            // Otherwise it is looked up by tag, or created and committed.
            WeakReference<b.d.a.b.b.i.a.d> reference = b.d.a.b.b.i.a.d.i0.get(this);
            b.d.a.b.b.i.a.d lifecycleFragment;
            if (reference == null || (lifecycleFragment = reference.get()) == null) {
                try {
                    lifecycleFragment = (b.d.a.b.b.i.a.d) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                            e);
                }
                if (lifecycleFragment == null || lifecycleFragment.mRemoving) {
                    lifecycleFragment = new b.d.a.b.b.i.a.d();
                    BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
                    transaction.doAddOp(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                    transaction.commitInternal(true);
                }
                b.d.a.b.b.i.a.d.i0.put(this, new WeakReference<>(lifecycleFragment));
            }
            // Only weak references to the listener are kept, so this list does not keep the
            // listener alive.
            e0.a_2 stopCallback = e0.a_2.class.cast(lifecycleFragment.f0.get("TaskOnStopCallback"));
            if (stopCallback == null) {
                stopCallback = new e0.a_2(lifecycleFragment);
            }
            synchronized (stopCallback.b) {
                stopCallback.b.add(new WeakReference(completeListener));
            }
            taskImpl.p();
        } else {
            // Handler() binds to the current looper, which is the main thread in onCreate.
            new Handler().postDelayed(new SplashToMainRunnable(this), 3000L);
        }

    }

    // Navigate to the main screen
    public void navigateToMain() {
        startActivity(new Intent(SplashScreen.this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back does not return to it.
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
                animateProgress();
            });
        }).start();
    }
}
