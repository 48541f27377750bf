/*
 * Shows a full-screen player for the URI in the Const.VIDEO_URI extra, with the video and a close
 * button laid out through the Const percentage helpers. Playback setup runs whether or not the
 * extra was present. The activity stays open after the video ends, so only the close button or the
 * default back handling dismisses it.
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

public class PlayVideoActivity extends AppCompatActivity {
    MediaController mediaControls = null;
    VideoView simpleVideoView;
    ImageView button_close;
    private String videoUri = "";
    RelativeLayout layout_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_video);

        // When the extra is absent the field keeps its initializer and everything below still
        // runs.
        if (getIntent() != null && getIntent().hasExtra(Const.VIDEO_URI)) {
            videoUri = getIntent().getStringExtra(Const.VIDEO_URI);
        }

        button_close = findViewById(R.id.button_close);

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

        simpleVideoView = findViewById(R.id.simpleVideoView);

        RelativeLayout.LayoutParams lp_simpleVideoView = new RelativeLayout.LayoutParams(Const.getWidthPercentage(80), Const.getHeightPercentage(80));
        lp_simpleVideoView.leftMargin = Const.getWidthPercentage(10);
        lp_simpleVideoView.topMargin = Const.getHeightPercentage(10);
        simpleVideoView.setLayoutParams(lp_simpleVideoView);

        mediaControls = new MediaController(this);
        mediaControls.setVisibility(View.VISIBLE);
        if (mediaControls == null) {
            mediaControls = new MediaController(PlayVideoActivity.this);
            mediaControls.setVisibility(View.VISIBLE);
        }

        // The controller is attached first and then anchored explicitly, which pins its bar to the
        // video view itself rather than to whatever anchor attaching chose.
        simpleVideoView.setMediaController(mediaControls);
        mediaControls.setAnchorView(simpleVideoView);
        simpleVideoView.setVideoURI(Uri.parse(videoUri));
        simpleVideoView.start();

        // With an empty completion handler, nothing happens when the video ends and the activity
        // remains on screen.
        simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });

        // Returning false reports the error as unhandled, so VideoView goes on to its own error
        // handling and the empty completion handler above is then invoked.
        simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                return false;
            }
        });


    }


}
