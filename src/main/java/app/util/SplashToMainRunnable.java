/*
 * Moves from the splash screen to the main screen.
 */
package app.util;

import android.content.Intent;

import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui.MainActivity;
import com.jaltatix.recipes.easyfastfood.asianfoods.barbque.ui.SplashScreen;

public final class SplashToMainRunnable implements Runnable {

    public final SplashScreen splash;

    public SplashToMainRunnable(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        // A null splash reaches throw null, which raises a NullPointerException.
        if (splash != null) {
            splash.startActivity(new Intent(splash, MainActivity.class));
            // Finishing after starting MainActivity removes the splash from the back stack.
            splash.finish();
        } else
            throw null;
    }
}
