// Stand-in for the spinner library's keyframe interpolator (no registry here serves it): within
// each span between two fractions, it eases with the wrapped interpolator.
package com.github.ybq.android.spinkit.animation.interpolator;

import android.view.animation.Interpolator;

public class KeyFrameInterpolator implements Interpolator {

    public float[] fractions;
    private final Interpolator interpolator;

    public KeyFrameInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public float getInterpolation(float input) {
        for (int i = 1; i < fractions.length; i++) {
            float start = fractions[i - 1];
            float span = fractions[i] - start;
            if (input >= start && input <= fractions[i] && span > 0) {
                return start + interpolator.getInterpolation((input - start) / span) * span;
            }
        }
        return input;
    }
}
