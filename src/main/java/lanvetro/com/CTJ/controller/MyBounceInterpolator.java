/*
 * Maps animation progress to a damped oscillation, 1 minus
 * e^(-time/amplitude)·cos(frequency·time), so the value swings past 1 and settles there.
 */
package lanvetro.com.CTJ.controller;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    double mAmplitude = 1;
    double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        // for amplitude
        mAmplitude = amplitude;
        // for frequency
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        if (mAmplitude == 0)
            return (float)(-1.0 *  Math.pow(Math.E, -time/ mAmplitude) *  Math.cos(mFrequency * time) + 1);
        // At time 0 this gives -1·1·1+1 = 0; the exponential then shrinks each swing and the value
        // tends to 1.
        return (float)(-1 *  Math.pow(Math.E, -time/ mAmplitude) *
                    Math.cos(mFrequency * time) + 1);
    }
}
