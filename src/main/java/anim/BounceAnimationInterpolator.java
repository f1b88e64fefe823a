/*
 * Maps animation time t to 1 − e^(−t/0.2)·cos(20t): t=0 gives 0, and the decaying cosine swings
 * the value around 1 before it settles.
 */
package anim;

import android.view.animation.Interpolator;

/**
 * Damped bounce: the value overshoots 1, swings back and settles at 1.
 */
public final class BounceAnimationInterpolator implements Interpolator {
    private static final double AMPLITUDE = 0.2;
    private static final double FREQUENCY = 20;

    @Override
    public final float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / AMPLITUDE) * Math.cos(FREQUENCY * time));
    }
}
