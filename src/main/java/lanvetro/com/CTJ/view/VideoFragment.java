/*
 * Shows a thumbnail with a centred play button for one event video stored as an app resource. The
 * resource id comes through the constructor, onCreate reads it back from the arguments, and
 * onCreateView turns it into an android.resource URI. That URI supplies both a frame for the
 * thumbnail and the target of the play button. Playback is handed to the hosting
 * EventDetailActivity through playVideoDialog, so the fragment must be attached to that activity.
 */
package lanvetro.com.CTJ.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.utilities.Const;

import java.io.IOException;

public class VideoFragment extends Fragment {

    private int eventVideoId;
    private String videoId;
    ImageView thumb_imageView;
    EventDetailActivity eventDetailActivity;
    Uri videoUri;
    ImageView btn_play;
    String path;
    int position;

    public VideoFragment() {
        // Required empty public constructor
    }

    /**
     * The video is kept in the arguments too, so a fragment that the system rebuilds through the
     * empty constructor plays the same video.
     */
    @SuppressLint("ValidFragment")
    public VideoFragment(EventDetailActivity eventDetailActivity, int eventVideoId, int position) {
        // Only the id goes into the arguments. The activity reference and position exist in fields
        // alone and fall back to null and 0 when the system recreates the fragment.
        this.eventDetailActivity = eventDetailActivity;
        this.eventVideoId = eventVideoId;
        this.position=position;
        Bundle args = new Bundle();
        args.putInt("eventVideoId", eventVideoId);
        setArguments(args);
    }

    public static VideoFragment newInstance(String param1, String param2) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt gives 0 for a missing key, which onCreateView treats as no video and swaps in
            // the trailer.
            eventVideoId = getArguments().getInt("eventVideoId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.video_fragment, container, false);

        RelativeLayout.LayoutParams lp_view = new RelativeLayout.LayoutParams(Const.getWidthPercentage(36), Const.getHeightPercentage(48));
        view.setLayoutParams(lp_view);

        thumb_imageView = view.findViewById(R.id.thumb_imageView);

        RelativeLayout.LayoutParams lp_thumb_imageView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        thumb_imageView.setLayoutParams(lp_thumb_imageView);

        btn_play = view.findViewById(R.id.btn_play);

        RelativeLayout.LayoutParams lp_btn_play = new RelativeLayout.LayoutParams(Const.getWidthPercentage(7), Const.getHeightPercentage(7));
        lp_btn_play.addRule(RelativeLayout.CENTER_IN_PARENT);
        btn_play.setLayoutParams(lp_btn_play);

        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // videoUri is assigned further down in onCreateView, before any click can arrive.
                // The cast requires the host activity to be an EventDetailActivity.
                Const.current_time=System.currentTimeMillis();
                ((EventDetailActivity) getActivity()).playVideoDialog(videoUri);
            }
        });


        if (eventVideoId != 0) {

            path = "android.resource://" + getActivity().getPackageName() + "/" + eventVideoId;
            videoUri = Uri.parse(path);

        } else {
            path = "android.resource://" + getActivity().getPackageName() + "/" + R.drawable.trailor;
            videoUri = Uri.parse(path);
        }


        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getActivity().getApplicationContext(), videoUri);
        // getFrameAtTime takes microseconds, so 5000 asks for the sync frame at or after 5 ms. A
        // null result leaves the image view empty.
        Bitmap thumb = retriever.getFrameAtTime(5000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
        thumb_imageView.setImageBitmap(thumb);
        // release declares IOException, hence the catch.
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        System.out.println(">>>>>>> Position Video : " + position);
        return view;
    }


}
