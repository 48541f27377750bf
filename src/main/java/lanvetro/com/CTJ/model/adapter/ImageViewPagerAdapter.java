/*
 * Shows one picture per page in a ViewPager, each from a drawable id in the list. A page's
 * ImageView is built and added to the container when the pager asks for that position, and removed
 * again when the pager drops it. The ImageView itself is returned as the page's key, so
 * isViewFromObject only compares identity.
 */
package lanvetro.com.CTJ.model.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One full-size picture per page, from a list of drawable ids; used by the detail screen's image
 * dialog.
 */
public class ImageViewPagerAdapter extends PagerAdapter {
    Context context;
    /**
     * The list is kept as passed and not copied, so getCount follows any later changes made to it.
     */
    ArrayList<Integer> imageList;

    public ImageViewPagerAdapter(Context context, ArrayList<Integer> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(imageList.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
