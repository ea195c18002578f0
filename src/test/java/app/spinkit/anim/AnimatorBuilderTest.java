/*
 * Robolectric tests of AnimatorBuilder driving a Pulse's SCALE property. One checks that a
 * startIndex of 1 rotates the keyframes. The other checks that fraction and value arrays of
 * unequal length throw IllegalStateException.
 */
package app.spinkit.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.animation.ObjectAnimator;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Pulse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatorBuilderTest {

    @Test
    public void keyframesShiftToStartIndexAndEarlierOnesWrapByTheLastFraction() {
        Pulse target = new Pulse();
        AnimatorBuilder builder = new AnimatorBuilder(target);
        builder.startIndex = 1;
        // Fractions {0, 0.25, 1} from index 1 become 0, 0.75 and 0.75 (the wrapped first one).
        builder.addFloatValues(new float[]{0f, 0.25f, 1f}, Sprite.SCALE, new Float[]{0f, 10f, 20f});
        ObjectAnimator animator = builder.build();

        // The keyframes are now 10 at 0, 20 at 0.75 and 0 at 0.75. Fraction 0.375 lies halfway
        // between the first two, so it expects 15.
        animator.setCurrentFraction(0.375f);
        assertEquals(15f, Sprite.SCALE.get(target), 0.01f);
        // Fraction 0.9 lies past the last keyframe at 0.75, so its wrapped value 0 holds.
        animator.setCurrentFraction(0.9f);
        assertEquals(0f, Sprite.SCALE.get(target), 0.01f);
    }

    @Test
    public void fractionsAndValuesOfDifferentLengthsAreRefused() {
        AnimatorBuilder builder = new AnimatorBuilder(new Pulse());
        assertThrows(IllegalStateException.class,
                () -> builder.addFloatValues(new float[]{0f, 1f}, Sprite.SCALE, new Float[]{1f}));
    }
}
