// Stand-in for the spinner library's sprite (no registry here serves it): an animatable Drawable
// that draws one solid circle with its scale and alpha properties and redraws when they change.
package b.c.a.a.a.f;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

public abstract class f extends Drawable {

    public static final Property<f, Float> SCALE = new Property<f, Float>(Float.class, "scale") {
        @Override
        public Float get(f sprite) {
            return sprite.scale;
        }

        @Override
        public void set(f sprite, Float value) {
            sprite.scale = value;
            sprite.invalidateSelf();
        }
    };

    public static final Property<f, Integer> ALPHA = new Property<f, Integer>(Integer.class, "alpha") {
        @Override
        public Integer get(f sprite) {
            return sprite.getAlpha();
        }

        @Override
        public void set(f sprite, Integer value) {
            sprite.setAlpha(value);
        }
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scale = 1f;

    public f(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f * scale;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
