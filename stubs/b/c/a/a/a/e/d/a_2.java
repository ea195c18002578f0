// Stand-in for the spinner library's keyframe interpolator (no registry here serves it): within
// each span between two fractions of b, it eases with the wrapped interpolator.
package b.c.a.a.a.e.d;

import android.view.animation.Interpolator;

public class a_2 implements Interpolator {

    public float[] b;
    private final Interpolator interpolator;

    public a_2(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public float getInterpolation(float input) {
        for (int i = 1; i < b.length; i++) {
            float start = b[i - 1];
            float span = b[i] - start;
            if (input >= start && input <= b[i] && span > 0) {
                return start + interpolator.getInterpolation((input - start) / span) * span;
            }
        }
        return input;
    }
}
