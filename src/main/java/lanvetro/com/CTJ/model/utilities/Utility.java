package lanvetro.com.CTJ.model.utilities;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import lanvetro.com.CTJ.R;

/**
 * Start-up and animation helpers shared by the screens.
 */
public class Utility {

    /**
     * Measures the screen, so that Const's percentages can be used. The launcher path runs it
     * first, from DrawViewArray.
     */
    public static void initilazeConstants(Activity activity) {
        Const.getScreenWidthHeight(activity);
    }

    /**
     * Fades the view in for 2 seconds, then out for 2 seconds, and again, until the activity
     * finishes.
     */
    public static void pulseAnimation(View view, Activity activity) {
        fade(view, activity, true);
    }

    private static void fade(final View view, final Activity activity, final boolean in) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, in ? R.anim.fade_in : R.anim.fade_out));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    fade(view, activity, !in);
                }
            }
        }, 2000);
    }
}
