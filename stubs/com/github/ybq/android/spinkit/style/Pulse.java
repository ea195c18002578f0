// Stand-in for the spinner library's pulse spinner (no registry here serves it): a circle that
// grows and fades, animated by the app's own AnimatorBuilder. ProgressBar shows or hides its
// indeterminate drawable through setVisible, which starts or stops the animation.
package com.github.ybq.android.spinkit.style;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Animatable;

import app.spinkit.anim.AnimatorBuilder;
import com.github.ybq.android.spinkit.sprite.Sprite;

public class Pulse extends Sprite implements Animatable {

    private ObjectAnimator animator;

    public Pulse() {
        super(0xFFE65100);
    }

    @Override
    public void start() {
        if (animator == null) {
            float[] fractions = {0f, 1f};
            AnimatorBuilder builder = new AnimatorBuilder(this);
            builder.addFloatValues(fractions, SCALE, new Float[]{0f, 1f});
            builder.addIntValues(fractions, ALPHA, new Integer[]{255, 0});
            builder.setFractions(fractions);
            builder.duration = 1000;
            animator = builder.build();
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            start();
        } else {
            stop();
        }
        return changed;
    }
}
