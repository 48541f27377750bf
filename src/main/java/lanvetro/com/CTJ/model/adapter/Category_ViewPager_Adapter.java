/*
 * Supplies ViewPager pages, one per category name. Each page is inflated fresh when requested and
 * removed from the container when destroyed. Every page shows the same Const.yearString text, not
 * a category name or icon, in a label centered horizontally below a top margin.
 */
package lanvetro.com.CTJ.model.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.utilities.Const;

public class Category_ViewPager_Adapter extends PagerAdapter {
    Context context;
    LayoutInflater layoutInflater;
    public int category_icon[];
    String[] category_name;
    /**
     * Points at the label of the most recently created page, because each instantiateItem call
     * overwrites it.
     */
    TextView cate_name;
    private String yearValue;

    public Category_ViewPager_Adapter(Context context, String[] category_name, int[] category_icon) {
        this.context = context;
        this.category_icon = category_icon;
        this.category_name = category_name;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return category_name.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity check matches
        // each key to its page.
        return o == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = layoutInflater.inflate(R.layout.catgory_viewpager_adapter, container, false);

        RelativeLayout.LayoutParams lp_itemView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp_itemView.addRule(RelativeLayout.CENTER_IN_PARENT);
        itemView.setLayoutParams(lp_itemView);

        cate_name = itemView.findViewById(R.id.cate_name);
        RelativeLayout.LayoutParams lp_tv_year = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_tv_year.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp_tv_year.topMargin = Const.getHeightPercentage(12);
        // Text size is in raw pixels from height percentage 4, and the top margin from height
        // percentage 12.
        cate_name.setTextSize(TypedValue.COMPLEX_UNIT_PX,Const.getHeightPercentage(4));
        cate_name.setTextColor(context.getResources().getColor(R.color.white));
        cate_name.setText(Const.yearString);
        cate_name.setLayoutParams(lp_tv_year);
        // Adds the page to the container before returning it, as PagerAdapter requires of
        // instantiateItem.
        container.addView(itemView);

        return itemView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returns the page view itself as the object.
        container.removeView((View) object);
    }
}
