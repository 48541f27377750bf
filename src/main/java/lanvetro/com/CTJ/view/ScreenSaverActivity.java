/*
 * Shows an idle screen: a full-screen background pulsed through Utility and a centred animated GIF
 * loaded with Glide. The first touch on the background closes it. It also stamps
 * Const.current_time, the shared timestamp that the touch handlers in SurfaceViewForActivity and
 * VideoFragment refresh too.
 */
package lanvetro.com.CTJ.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.model.utilities.Utility;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ScreenSaverActivity extends AppCompatActivity {
    private View view_background;

    private ImageView iv_screenSaver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_screen_saver);


        view_background = findViewById(R.id.view_background);

        // Arguments 100 and 100 with zero margins stretch the background across the screen so it
        // can catch touches everywhere around the image.
        RelativeLayout.LayoutParams lp_view_background = new RelativeLayout.LayoutParams(Const.getWidthPercentage(100), Const.getHeightPercentage(100));
        lp_view_background.leftMargin = 0;
        lp_view_background.topMargin = 0;
        view_background.setLayoutParams(lp_view_background);

        Utility.pulseAnimation(view_background, ScreenSaverActivity.this);


        iv_screenSaver = findViewById(R.id.iv_screenSaver);

        RelativeLayout.LayoutParams lp_iv_screenSaver = new RelativeLayout.LayoutParams(Const.getWidthPercentage(36), Const.getHeightPercentage(27));
        lp_iv_screenSaver.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_screenSaver.setLayoutParams(lp_iv_screenSaver);

        // The application context ties this load to the app rather than to the activity's
        // lifecycle. SOURCE keeps the original GIF data in the disk cache instead of transformed
        // results.
        Glide.with(getApplicationContext())
                .load(R.drawable.tahfeez_final)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade()
                .into(iv_screenSaver);

        // Any touch closes the screen saver and resets the idle timer
        view_background.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // finish only schedules the close, so the timestamp below is still written.
                // Returning false leaves the event to the view's own handling.
                finish();
                Const.current_time=System.currentTimeMillis();
                return false;
            }
        });


    }
}
