/*
 * Builds a property animator for a spinner sprite from per-property keyframe tables, each pairing
 * time fractions with values. Callers register tables through addFloatValues or addIntValues, may
 * set an eased interpolator with setFractions, then call build. Build rotates every table to begin
 * at startIndex and combines them into one ObjectAnimator on the target. Duration, repeat count
 * and start index are plain fields read only when build runs.
 */
package app.spinkit.anim;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Build;
import android.util.Property;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.github.ybq.android.spinkit.animation.interpolator.KeyFrameInterpolator;
import com.github.ybq.android.spinkit.animation.interpolator.PathInterpolatorDonut;
import com.github.ybq.android.spinkit.sprite.Sprite;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AnimatorBuilder {

    public Sprite target;
    public Interpolator interpolator;
    /**
     * By default the animation repeats forever, each cycle lasting 2000 milliseconds.
     */
    public int repeatCount = ValueAnimator.INFINITE;
    public long duration = 2000;
    /**
     * Index of the keyframe the animation starts from; it must be below every table's length, or
     * build fails on the fractions lookup.
     */
    public int startIndex = 0;

    /**
     * Keyed by property name, so adding a second table for the same property replaces the first.
     */
    public Map<String, ValuesHolder> valueHolders;

    public AnimatorBuilder(Sprite target) {
        this.valueHolders = new HashMap<>();
        this.target = target;
    }

    /**
     * The fractions go to a KeyFrameInterpolator wrapping an ease-in-out cubic curve, which
     * becomes the animator's interpolator.
     */
    public AnimatorBuilder setFractions(float ... fractions) {
        // PathInterpolator exists only from API 21, so older devices get PathInterpolatorDonut with
        // the same four control points.
        Interpolator interpolator = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new PathInterpolator(0.42f, 0f, 0.58f, 1f) : new PathInterpolatorDonut(0.42f, 0f, 0.58f, 1f);
        KeyFrameInterpolator fractionInterpolator = new KeyFrameInterpolator(interpolator);
        fractionInterpolator.fractions = fractions;
        this.interpolator = fractionInterpolator;
        return this;
    }

    public ObjectAnimator build() {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[valueHolders.size()];
        int index = 0;
        for (Map.Entry<String, ValuesHolder> entry : valueHolders.entrySet()) {
            ValuesHolder valuesHolder = entry.getValue();
            Keyframe[] keyframes = new Keyframe[valuesHolder.fractions.length];
            // Example: fractions {0.2, 0.6, 1.0} with startIndex 1 give shift 0.6; i=1 yields
            // fraction 0 with values[1], i=2 yields 0.4 with values[2], and i=3 wraps to index 0,
            // where 0.2 - 0.6 = -0.4 plus the last fraction 1.0 gives 0.6 with values[0].
            float shift = valuesHolder.fractions[startIndex];
            // Rotate the keyframes so the animation begins at startIndex
            for (int i = startIndex; i < startIndex + valuesHolder.values.length; i++) {
                int keyIndex = i - startIndex;
                int indexForShift = i % valuesHolder.values.length;
                float fraction = valuesHolder.fractions[i % valuesHolder.values.length] - shift;
                // Keyframes before startIndex come out negative, and adding the last fraction
                // moves them after the rotated start.
                if (fraction < 0) fraction += valuesHolder.fractions[valuesHolder.fractions.length - 1];
                // Int and float tables get typed keyframes, and any other holder falls back to
                // object keyframes.
                if (valuesHolder instanceof IntValues) {
                    keyframes[keyIndex] = Keyframe.ofInt(fraction, (Integer)valuesHolder.values[indexForShift]);
                } else if (valuesHolder instanceof FloatValues) {
                    keyframes[keyIndex] = Keyframe.ofFloat(fraction, (float) valuesHolder.values[indexForShift]);
                } else {
                    keyframes[keyIndex] = Keyframe.ofObject(fraction, valuesHolder.values[indexForShift]);
                }
            }
            holders[index] = PropertyValuesHolder.ofKeyframe(valuesHolder.property, keyframes);
            index++;
        }
        // If setFractions was never called the interpolator is null, which ValueAnimator treats as
        // linear.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, holders);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /**
     * Guards both add methods, since build walks values by index while sizing keyframes by
     * fractions.
     */
    public final void checkLengths(int a, int b) {
        if (a != b) {
            throw new IllegalStateException(String.format(Locale.getDefault(),
                    "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]",
                    a, b));
        }
    }

    public final void addFloatValues(float[] fractions, Property property, Float[] values) {
        checkLengths(fractions.length, values.length);
        valueHolders.put(property.getName(), new FloatValues(fractions, property, values));
    }

    public final void addIntValues(float[] fractions, Property property, Integer[] values) {
        checkLengths(fractions.length, values.length);
        valueHolders.put(property.getName(), new IntValues(fractions, property, values));
    }

    /**
     * Fractions and values arrays are stored as given, not copied.
     */
    public class ValuesHolder<T> {
        public float[] fractions;
        public Property property;
        public T[] values;

        public ValuesHolder(float[] fractions, Property property, T[] values) {
            this.fractions = fractions;
            this.property = property;
            this.values = values;
        }
    }

    public class IntValues extends ValuesHolder<Integer> {

        public IntValues(float[] fractions, Property property, Integer[] values) {
            super(fractions, property, values);
        }
    }

    public class FloatValues extends ValuesHolder<Float> {

        public FloatValues(float[] fractions, Property property, Float[] values) {
            super(fractions, property, values);
        }
    }

}
