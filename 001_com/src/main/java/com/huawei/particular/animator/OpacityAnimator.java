/*
 * Fades a particle's alpha between two values across an inclusive time window, shaping progress
 * with the supplied interpolator; -1 for either endpoint defers to the particle's own alpha.
 */
package com.huawei.particular.animator;

import android.view.animation.Interpolator;

import com.huawei.particular.Particle;

public class OpacityAnimator implements IParticleAnimator {
    public final int fromValue;
    public final Interpolator interpolator;
    public final long startTime;
    public final long endTime;
    public final float duration;
    public final int toValue;

    public OpacityAnimator(int fromValue, int toValue, long startTime, long endTime, Interpolator interpolator) {
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.startTime = startTime;
        this.endTime = endTime;
        // Zero when both times match, which update checks before writing alpha.
        this.duration = (float) (endTime - startTime);
        this.interpolator = interpolator;
    }

    @Override
    public void update(Particle p, long currentTime) {
        if (currentTime >= this.startTime && currentTime <= this.endTime) {
            // With start 100, end 300 and time 200, delta is 0.5; from 0 to 255 with a linear
            // interpolator gives alpha 127 after truncation.
            float delta = (float) (currentTime - this.startTime) / this.duration;
            if (Float.compare(this.duration, 0.0F) != 0) {
                p.setAlpha((int) ((float) this.getFromValue(p)
                        + this.interpolator.getInterpolation(delta) * (float) this.getValueDelta(p)));
            }

        }
    }

    // -1 means the particle's own value is used
    public final int getToValue(Particle p) {
        return this.toValue == -1 ? p.getTargetAlpha() : this.toValue;
    }

    public final int getFromValue(Particle p) {
        // Read live, so with -1 each frame eases from the alpha set by the previous frame.
        return this.fromValue == -1 ? p.getAlpha() : this.fromValue;
    }

    public final int getValueDelta(Particle p) {
        // Negative when fading out.
        return this.getToValue(p) - this.getFromValue(p);
    }
}
