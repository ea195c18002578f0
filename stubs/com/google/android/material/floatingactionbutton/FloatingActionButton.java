// Stand-in for Material's FloatingActionButton (no registry here serves Material): a platform
// ImageButton from layouts.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    /** Told once the button is shown. */
    public interface Listener {
        void onShown(FloatingActionButton button);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the button, then tells the listener if there is one. */
    public void show(Listener listener, boolean fromUser) {
        // Shown at once with no animation, unlike Material, which animates it.
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onShown(this);
        }
    }
}
