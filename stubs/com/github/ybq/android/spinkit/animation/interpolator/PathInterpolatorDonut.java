// Stand-in for the spinner library's cubic-bezier interpolator for old APIs (no registry here
// serves it): hands on to the platform's PathInterpolator.
package com.github.ybq.android.spinkit.animation.interpolator;

import android.view.animation.PathInterpolator;

public class PathInterpolatorDonut extends PathInterpolator {

    public PathInterpolatorDonut(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
