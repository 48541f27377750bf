/*
 * Shows the first image of a list of drawable resource ids in a tile 36% wide and 48% high, or a
 * placeholder image when the list is empty. Tapping the image records the time and asks the
 * hosting EventDetailActivity to open a dialog with the whole list. The list comes in through the
 * constructor and is also stored in the arguments, and onCreate reads it back from there.
 */
package lanvetro.com.CTJ.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.utilities.Const;

import java.util.ArrayList;

public class ImageFragment extends Fragment {
    private ImageView iv_imagePlcHolderInner;
    private int imageId1;
    private int imageId2;
    private int imageId3;
    private int imageId4;
    private int imageId5;
    private int imageId6;
    /**
     * Starts empty, so a fragment created without a list shows the placeholder.
     */
    private ArrayList<Integer> imageList = new ArrayList<>();
    /**
     * Only printed when the view is created.
     */
    int position;
    private EventDetailActivity eventDetailActivity;

    public ImageFragment() {
        // Required empty public constructor
    }


    /**
     * When the system rebuilds this fragment it calls the empty constructor, so the list is kept in
     * the arguments too, and a tap reaches the activity that holds the fragment then.
     */
    @SuppressLint("ValidFragment")
    public ImageFragment(EventDetailActivity eventDetailActivity, ArrayList<Integer> imageList, int position) {

        this.eventDetailActivity = eventDetailActivity;
        this.imageList = imageList;
        this.position = position;
        Bundle args = new Bundle();
        args.putIntegerArrayList("imageList", imageList);
        setArguments(args);
    }

    /**
     * Both parameters are ignored and the arguments stay empty, so onCreate keeps the empty list
     * and the placeholder is shown.
     */
    public static ImageFragment newInstance(String param1, String param2) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the list back from the arguments whenever they hold it, so a fragment the system
        // rebuilds still has its images.
        if (getArguments() != null && getArguments().containsKey("imageList")) {
            imageList = getArguments().getIntegerArrayList("imageList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.image_fragment, container, false);

        // The tile size is a percentage of the screen, set in code and replacing the inflated
        // layout parameters.
        RelativeLayout.LayoutParams lp_view = new RelativeLayout.LayoutParams(Const.getWidthPercentage(36), Const.getHeightPercentage(48));

        view.setLayoutParams(lp_view);

        iv_imagePlcHolderInner = view.findViewById(R.id.iv_imagePlcHolderInner);

        RelativeLayout.LayoutParams lp_iv_imagePlcHolderInner = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iv_imagePlcHolderInner.setLayoutParams(lp_iv_imagePlcHolderInner);
        // Only the first id is displayed; the others are passed only to the dialog.
        if (imageList.size() > 0) {
            iv_imagePlcHolderInner.setImageResource(imageList.get(0));
        } else {
            iv_imagePlcHolderInner.setImageResource(R.drawable.image_placeholder);
        }
        iv_imagePlcHolderInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the host activity to be an EventDetailActivity; any other host
                // throws ClassCastException on tap.
                Const.current_time = System.currentTimeMillis();
                ((EventDetailActivity) getActivity()).imageDialog(imageList);
            }
        });

        System.out.println(">>>>>>> Position Image : " + position);
        return view;
    }

}
