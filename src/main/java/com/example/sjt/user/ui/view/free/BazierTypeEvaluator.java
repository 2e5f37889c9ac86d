/*
 * Computes points along a cubic Bézier curve for a property animator. The animated start and end
 * values are the curve's endpoints, and the two points given to the constructor are its fixed
 * control points.
 */
package com.example.sjt.user.ui.view.free;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BazierTypeEvaluator implements TypeEvaluator<PointF> {

    private PointF pointF1;
    private PointF pointF2;

    public BazierTypeEvaluator(PointF pointF1, PointF pointF2) {
        this.pointF1 = pointF1;
        this.pointF2 = pointF2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        PointF pointF = new PointF();
        // Cubic Bernstein form, applied to each axis separately. At t = 0 the result is startValue
        // and at t = 1 it is endValue. At t = 0.5 the weights are 1/8, 3/8, 3/8 and 1/8, so x =
        // (start.x + 3·c1.x + 3·c2.x + end.x) / 8. Each call allocates a new PointF.
        pointF.x = (float) (startValue.x * Math.pow(1 - t, 3) + 3 * pointF1.x * t * Math.pow(1 - t, 2) + 3 * pointF2.x * Math.pow(t, 2) * (1 - t) + endValue.x * Math.pow(t, 3));
        pointF.y = (float) (startValue.y * Math.pow(1 - t, 3) + 3 * pointF1.y * t * Math.pow(1 - t, 2) + 3 * pointF2.y * Math.pow(t, 2) * (1 - t) + endValue.y * Math.pow(t, 3));
        return pointF;
    }

}
