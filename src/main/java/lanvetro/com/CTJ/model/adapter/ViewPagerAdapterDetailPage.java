/*
 * Supplies one page per event to a ViewPager in EventDetailActivity: instantiateItem inflates
 * ui_event_detail, sizes its views in code with the Const width and height helpers, fills them
 * from the EventBarBean at that position and adds the page to the container, and destroyItem
 * removes it again. Each page shows the event's first image or a still frame taken from its video
 * resource, and two small icons switch between those two views. Tapping the image passes
 * getImageList's nonzero image ids to the activity's imageDialog, and tapping the video builds a
 * resource Uri for playVideoDialog. Every click handler first records the click time in the shared
 * Const.current_time.
 */
package lanvetro.com.CTJ.model.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.view.EventDetailActivity;

import java.io.IOException;
import java.util.ArrayList;

public class ViewPagerAdapterDetailPage extends PagerAdapter {

    EventDetailActivity eventDetailActivity;
    ArrayList<EventBarBean> eventArray;
    LayoutInflater layoutInflater;
    Fragment fragment;
    FragmentTransaction transaction;
    private RelativeLayout rl_navigationBottom;
    private int imageId1,imageId2,imageId3,imageId4,imageId5,imageId6;
    /**
     * Rebuilt on every getImageList call, and the list returned to the caller is this same object.
     */
    ArrayList<Integer> imageList;
    /**
     * Reassigned on each instantiateItem call, so these fields point at the views of the page
     * built most recently, which is not always the visible one.
     */
    private ScrollView sv_tvDesc;
    RelativeLayout layout_middle;

    /**
     * Keeps the activity for resources, the package name and dialogs, and keeps the caller's list
     * itself, so getCount and every page read that list directly.
     */
    public ViewPagerAdapterDetailPage(EventDetailActivity eventDetailActivity, ArrayList<EventBarBean> eventArray) {
        this.eventDetailActivity = eventDetailActivity;
        this.eventArray = eventArray;
        layoutInflater = (LayoutInflater) eventDetailActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One page per event, so an empty list gives no pages.
        return eventArray.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false because the page is added to the container explicitly just before
        // it is returned.
        final View itemView = layoutInflater.inflate(R.layout.ui_event_detail, container, false);

        final ImageView iv_imagePlcHolderOuter=itemView.findViewById(R.id.iv_imagePlcHolderOuter);
        ImageView iv_description=itemView.findViewById(R.id.iv_description);
        final TextView tv_description=itemView.findViewById(R.id.tv_description);
        ImageView event_image=itemView.findViewById(R.id.event_image);
        ImageView event_video=itemView.findViewById(R.id.event_video);
        sv_tvDesc=itemView.findViewById(R.id.sv_tvDesc);
        layout_middle=itemView.findViewById(R.id.layout_middle);
        ImageView play_icon=itemView.findViewById(R.id.play_icon);
        // The image view is the default, so the play overlay starts hidden and only the video
        // toggle shows it.
        play_icon.setVisibility(View.GONE);

        // Sizes set here replace whatever the XML gives, and the middle frame and both media views
        // all get the same 36 by 48 arguments.
        RelativeLayout.LayoutParams lp_iv_imagePlcHolderOuter = new RelativeLayout.LayoutParams(Const.getWidthPercentage(40),Const.getHeightPercentage(66));
        lp_iv_imagePlcHolderOuter.topMargin=0;
        iv_imagePlcHolderOuter.setLayoutParams(lp_iv_imagePlcHolderOuter);

        RelativeLayout.LayoutParams lp_container = new RelativeLayout.LayoutParams(Const.getWidthPercentage(36),Const.getHeightPercentage(48));
        lp_container.leftMargin=Const.getWidthPercentage(2);
        lp_container.topMargin=Const.getHeightPercentage(3);
        layout_middle.setLayoutParams(lp_container);

        RelativeLayout.LayoutParams lp_frameContainer = new RelativeLayout.LayoutParams(Const.getWidthPercentage(36),Const.getHeightPercentage(48));
        // Both media views share one params object, so the image and the thumbnail fill the same
        // bounds and switching visibility does not shift the layout.
        event_image.setLayoutParams(lp_frameContainer);
        event_video.setLayoutParams(lp_frameContainer);

        // The width helper is used for both sides, which keeps the play icon square.
        RelativeLayout.LayoutParams lp_play_icon = new RelativeLayout.LayoutParams(Const.getWidthPercentage(7),Const.getWidthPercentage(7));
        lp_play_icon.addRule(RelativeLayout.CENTER_IN_PARENT);
        play_icon.setLayoutParams(lp_play_icon);

        // Only the first image is shown inline, and the others are reached through imageDialog.
        event_image.setImageResource(eventArray.get(position).getEventImage1());

        // The bean holds the video as an int resource id, which the android.resource scheme
        // addresses as package/id.
        int video_url = eventArray.get(position).getEventVideo();
        Uri video_uri = Uri.parse("android.resource://" + eventDetailActivity.getPackageName()
                + "/" + video_url);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(eventDetailActivity.getApplicationContext(), video_uri);
        // getFrameAtTime takes microseconds, so 5000L is 5 ms, and OPTION_NEXT_SYNC returns the
        // sync frame at or after that point as the thumbnail.
        Bitmap thumbnail = retriever.getFrameAtTime(5000L, MediaMetadataRetriever.OPTION_NEXT_SYNC);
        event_video.setImageBitmap(thumbnail);
        // Releases the retriever's native resources once the frame is taken, and the catch is
        // needed on API levels where release declares IOException.
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The image and video toggles sit side by side below the media box, with the same size and
        // top margin and left margins from getWidthPercentage(7) and getWidthPercentage(22).
        ImageView iv_image=itemView.findViewById(R.id.iv_image);

        RelativeLayout.LayoutParams lp_iv_image = new RelativeLayout.LayoutParams(Const.getWidthPercentage(12),Const.getHeightPercentage(8));
        lp_iv_image.leftMargin = Const.getWidthPercentage(7);
        lp_iv_image.topMargin=Const.getHeightPercentage(56);
        iv_image.setLayoutParams(lp_iv_image);
        iv_image.setImageResource(R.drawable.image_s_icon);

        ImageView iv_video=itemView.findViewById(R.id.iv_video);
        RelativeLayout.LayoutParams lp_iv_video = new RelativeLayout.LayoutParams(Const.getWidthPercentage(12),Const.getHeightPercentage(8));
        lp_iv_video.leftMargin = Const.getWidthPercentage(22);
        lp_iv_video.topMargin=Const.getHeightPercentage(56);
        iv_video.setLayoutParams(lp_iv_video);
        iv_video.setImageResource(R.drawable.video_icon);
        // The description background and its scroll view are both placed RIGHT_OF the outer
        // placeholder, so they move with it horizontally.
        RelativeLayout.LayoutParams lp_iv_description = new RelativeLayout.LayoutParams(Const.getWidthPercentage(46),Const.getHeightPercentage(67));
        lp_iv_description.leftMargin = Const.getWidthPercentage(1);
        lp_iv_description.addRule(RelativeLayout.RIGHT_OF,R.id.iv_imagePlcHolderOuter);
        lp_iv_description.topMargin=Const.getHeightPercentage(0);
        iv_description.setLayoutParams(lp_iv_description);

        RelativeLayout.LayoutParams lp_sv_tvDesc = new RelativeLayout.LayoutParams(Const.getWidthPercentage(41),Const.getHeightPercentage(50));
        lp_sv_tvDesc.leftMargin = Const.getWidthPercentage(4);
        lp_sv_tvDesc.addRule(RelativeLayout.RIGHT_OF,R.id.iv_imagePlcHolderOuter);
        lp_sv_tvDesc.topMargin=Const.getHeightPercentage(12);
        sv_tvDesc.setLayoutParams(lp_sv_tvDesc);

        // The text fills its scroll view, and its size comes from the same width helper used for
        // the layout.
        RelativeLayout.LayoutParams lp_tv_description = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        tv_description.setLayoutParams(lp_tv_description);
        tv_description.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        tv_description.setTextColor(eventDetailActivity.getResources().getColor(R.color.white));
        // The text size is in raw pixels.
        tv_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getWidthPercentage(2));

        // The backgrounds cycle through seven pairs by position: position 9 gives 9 % 7 = 2 and
        // uses the _c pair, and position 7 wraps back to _a.
        switch (position % 7) {
            case 0:
                iv_imagePlcHolderOuter.setImageResource(R.drawable.placeholder_bar_a);
                iv_description.setImageResource(R.drawable.description_bar_a);
                break;
            case 1:
                iv_imagePlcHolderOuter.setImageResource(R.drawable.placeholder_bar_b);
                iv_description.setImageResource(R.drawable.description_bar_b);
                break;
            case 2:
                iv_imagePlcHolderOuter.setImageResource(R.drawable.placeholder_bar_c);
                iv_description.setImageResource(R.drawable.description_bar_c);
                break;
            case 3:
                iv_imagePlcHolderOuter.setImageResource(R.drawable.placeholder_bar_d);
                iv_description.setImageResource(R.drawable.description_bar_d);
                break;
            case 4:
                iv_imagePlcHolderOuter.setImageResource(R.drawable.placeholder_bar_e);
                iv_description.setImageResource(R.drawable.description_bar_e);
                break;
            case 5:
                iv_imagePlcHolderOuter.setImageResource(R.drawable.placeholder_bar_f);
                iv_description.setImageResource(R.drawable.description_bar_f);
                break;
            case 6:
                iv_imagePlcHolderOuter.setImageResource(R.drawable.placeholder_bar_g);
                iv_description.setImageResource(R.drawable.description_bar_g);
                break;
        }



        tv_description.setText(eventArray.get(position).getEventDescription());

        // The Uri is rebuilt from the list at click time with this page's position, and
        // runnable_boolean is cleared before playVideoDialog is called.
        event_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                String videoPath = "android.resource://" + eventDetailActivity.getPackageName() + "/" + eventArray.get(position).getEventVideo();
                Uri uri = Uri.parse(videoPath);
                eventDetailActivity.runnable_boolean = false;
                eventDetailActivity.playVideoDialog(uri);

            }
        });
        // Opens the dialog with only this event's nonzero image ids, in slot order.
        event_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                eventDetailActivity.imageDialog(getImageList(position, eventArray));
            }
        });
        // Switching back to the image swaps the two icons to image_s_icon and video_icon and hides
        // the play overlay together with the thumbnail.
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                event_image.setVisibility(View.VISIBLE);
                event_video.setVisibility(View.GONE);
                iv_image.setImageResource(R.drawable.image_s_icon);
                iv_video.setImageResource(R.drawable.video_icon);
                play_icon.setVisibility(View.GONE);
            }
        });
        // Mirrors the image toggle: it shows the thumbnail with its play overlay and hides the
        // image.
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                iv_image.setImageResource(R.drawable.image_icon);
                iv_video.setImageResource(R.drawable.video_s_icon);
                event_video.setVisibility(View.VISIBLE);
                event_image.setVisibility(View.GONE);
                play_icon.setVisibility(View.VISIBLE);
            }
        });
        // The view is both added to the container and returned as the page's key object, which
        // isViewFromObject and destroyItem rely on.
        container.addView(itemView);
            return itemView;
        }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view itself, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as gone after notifyDataSetChanged, so
        // all pages are destroyed and rebuilt from the current list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the inflated view as the
        // key.
        return object == view;
    }

    /**
     * Zero marks an empty slot, so only nonzero ids are added, kept in slot order: ids in slots 1,
     * 2 and 4 with slot 3 zero give [image1, image2, image4], and an event with all six slots zero
     * gives an empty list. A position outside eventArray throws.
     */
    public ArrayList<Integer> getImageList(int position, ArrayList<EventBarBean> eventArray) {
        imageList = new ArrayList<>();
        if (eventArray.get(position).getEventImage1() != 0) {
            imageList.add(eventArray.get(position).getEventImage1());
        }
        if (eventArray.get(position).getEventImage2() != 0) {
            imageList.add(eventArray.get(position).getEventImage2());
        }
        if (eventArray.get(position).getEventImage3() != 0) {
            imageList.add(eventArray.get(position).getEventImage3());
        }
        if (eventArray.get(position).getEventImage4() != 0) {
            imageList.add(eventArray.get(position).getEventImage4());
        }
        if (eventArray.get(position).getEventImage5() != 0) {
            imageList.add(eventArray.get(position).getEventImage5());
        }
        if (eventArray.get(position).getEventImage6()!= 0) {
            imageList.add(eventArray.get(position).getEventImage6());
        }
        return imageList;
    }

}
