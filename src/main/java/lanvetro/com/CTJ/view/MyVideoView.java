/*
 * Plays the video URI from the launching intent in a full-screen window with no title bar. The
 * player and a close button are sized and placed through the Const percentage helpers, replacing
 * whatever params the layout gave them. The close button, the back key and the end of playback
 * each finish the activity.
 */
package lanvetro.com.CTJ.view;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.utilities.Const;

/**
 * Full-screen player for the URI passed in the Const.VIDEO_URI extra. It closes when playback ends,
 * when the close button is tapped, or on back.
 */
public class MyVideoView extends AppCompatActivity {
    VideoView videoView;
    private ImageView button_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature has to be requested before setContentView, or the framework throws, so
        // these window calls stay ahead of inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_video_view);


        button_close=findViewById(R.id.button_close) ;

        // On the same width scale, margin 87 plus width 6 ends the button at 93. The video spans
        // 10 to 90, so the button overlaps the video's top right corner.
        RelativeLayout.LayoutParams lp_button_close = new RelativeLayout.LayoutParams(Const.getWidthPercentage(6), Const.getHeightPercentage(10));
        lp_button_close.leftMargin = Const.getWidthPercentage(87);
        lp_button_close.topMargin = Const.getHeightPercentage(6);
        button_close.setLayoutParams(lp_button_close);

        button_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        videoView = findViewById(R.id.simpleVideoView);

        RelativeLayout.LayoutParams lp_simpleVideoView = new RelativeLayout.LayoutParams(Const.getWidthPercentage(80), Const.getHeightPercentage(80));
        lp_simpleVideoView.leftMargin = Const.getWidthPercentage(10);
        lp_simpleVideoView.topMargin = Const.getHeightPercentage(10);
        videoView.setLayoutParams(lp_simpleVideoView);

        // Without the extra nothing is loaded and only the close button or back ends the screen. A
        // true hasExtra also means getExtras below is not null.
        if (getIntent() != null && getIntent().hasExtra(Const.VIDEO_URI)) {
            String videoUri = getIntent().getExtras().getString(Const.VIDEO_URI);

            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(this.videoView);
            mediaController.setVisibility(VideoView.VISIBLE);

            videoView.setMediaController(mediaController);
            videoView.setVideoURI(Uri.parse(videoUri));
            videoView.requestFocus();
            // VideoView waits until the media is prepared before it starts, so calling start right
            // after setVideoURI is enough.
            videoView.start();
        }

        // This is registered outside the extra check, so it is installed even when no video was
        // given.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                finish();
            }
        });
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
