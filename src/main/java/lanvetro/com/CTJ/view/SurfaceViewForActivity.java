/*
 * A SurfaceView that stamps the shared Const.current_time with the current time on every touch
 * event it receives, then leaves all touch handling to SurfaceView. The four constructors only
 * forward to the platform ones.
 */
package lanvetro.com.CTJ.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import lanvetro.com.CTJ.model.utilities.Const;

public class SurfaceViewForActivity extends SurfaceView {

    public SurfaceViewForActivity(Context context) {
        super(context);
    }

    public SurfaceViewForActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceViewForActivity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SurfaceViewForActivity(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The stamp is written for every action, down, move and up alike, before the superclass
        // decides whether to consume the event.
        Const.current_time=System.currentTimeMillis();
        return super.onTouchEvent(event);
    }
}
