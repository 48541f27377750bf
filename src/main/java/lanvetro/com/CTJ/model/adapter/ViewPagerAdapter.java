/*
 * Supplies one ViewPager page for each entry in month, each showing a centred label with the month
 * name above Const.yearString. instantiateItem inflates a page and adds it to the container, then
 * returns the view itself as the page key. isViewFromObject matches that key by identity, and
 * destroyItem removes the same view again.
 */
package lanvetro.com.CTJ.model.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.utilities.Const;

/**
 * Adapter class
 * for setting the
 * text in the view pager view is shown
 * i.e. it will set the text of the month name
 * and the year
 */
public class ViewPagerAdapter extends PagerAdapter {

    Context context;
    String[] month;
    LayoutInflater layoutInflater;

    public int[] yearButton;

    public ViewPagerAdapter(Context context, String[] month, int[] yearList) {
        this.context = context;
        this.month = month;
        this.yearButton = yearList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public int getCount() {
        return month.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // Works because instantiateItem returns the page view itself as its key.
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = layoutInflater.inflate(R.layout.view_pager_adapter, container, false);


        RelativeLayout.LayoutParams lp_itemView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp_itemView.addRule(RelativeLayout.CENTER_IN_PARENT);
        itemView.setLayoutParams(lp_itemView);

        TextView tv_month_year = itemView.findViewById(R.id.tv_month_year);


        RelativeLayout.LayoutParams lp_tv_year = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp_tv_year.addRule(RelativeLayout.CENTER_IN_PARENT);
        tv_month_year.setGravity(Gravity.CENTER);
        // The text size is a pixel value equal to 4% of the screen height.
        tv_month_year.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getHeightPercentage(4));
        tv_month_year.setTextColor(context.getResources().getColor(R.color.white));
        // Reads Const.yearString when the page is created, so a page that already exists keeps the
        // old year until it is instantiated again.
        tv_month_year.setText(month[position] + "\n" + Const.yearString);
        tv_month_year.setLayoutParams(lp_tv_year);


        // The layout was inflated without attaching it, so the page has to be added to the
        // container here before it is returned.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
