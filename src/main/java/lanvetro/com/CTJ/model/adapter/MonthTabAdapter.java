/*
 * Shows a horizontal row of month tab images: the tab at selectedPosition gets a larger image from
 * tabSelectedImageArr, and every other tab uses tabImageArr. The starting selection is parsed from
 * Const.month_postition in the constructor. Tapping a tab closes the search view of the hosting
 * MonthEventsActivity, clears Const.month_postition, stores the new index, moves
 * MonthEventsActivity.viewpager to the same index and rebinds every tab. The context passed in
 * must be a MonthEventsActivity, because the constructor casts it to that type.
 */
package lanvetro.com.CTJ.model.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.view.MonthEventsActivity;

import java.util.ArrayList;

/**
 * Adapter class
 * to set the image as
 * month name tab bar
 * using the Recycler view
 */
public class MonthTabAdapter extends RecyclerView.Adapter<MonthTabAdapter.MyViewHolder> {
    private Context context;

    /**
     * Replaced by each newly created holder, so unselected tabs all share the LayoutParams of the
     * most recently created holder.
     */
    private RelativeLayout.LayoutParams lp_iv_monthTabBg;
    private RelativeLayout.LayoutParams lp_iv_selected_monthTabBg;

    private ArrayList<Integer> tabImageArr;

    private ArrayList<Integer> tabSelectedImageArr;

    private MonthEventsActivity monthEventsActivity;
    int[] yearButton;

    /**
     * Static, so it is shared by all instances; it starts at -1, which matches no position, until
     * a constructor runs.
     */
    public static int selectedPosition=-1;
    int i=0;
    /**
     * listener for clicks
     * on a month tab
     */
    public interface TabClickListener {
        void onTabPositionClicked(View view, int position);
    }


    public MonthTabAdapter(Activity context, ArrayList<Integer> monthList, ArrayList<Integer> tabSelectedImageArr, int[] yearButton) {
        this.context = context;
        this.tabImageArr = monthList;
        this.tabSelectedImageArr=tabSelectedImageArr;
        this.yearButton = yearButton;
        // Throws ClassCastException unless the activity is a MonthEventsActivity.
        this.monthEventsActivity = (MonthEventsActivity) context;

        // Const.month_postition must hold a decimal integer here, because Integer.parseInt throws
        // NumberFormatException otherwise, including for an empty string.
        selectedPosition= Integer.parseInt(Const.month_postition);



    }

    /**
     * view holder class
     * to hold the view and its id
     * to perform various functionality on the view
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView tabImage;


        public MyViewHolder(final View itemView) {
            super(itemView);
            tabImage = itemView.findViewById(R.id.iv_month_tab);

            lp_iv_monthTabBg = new RelativeLayout.LayoutParams(Const.getWidthPercentage(7), Const.getHeightPercentage(7));
            tabImage.setLayoutParams(lp_iv_monthTabBg);


        }
    }

    @NonNull
    @Override
    public MonthTabAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.month_tab_list, parent, false);
        return new MonthTabAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthTabAdapter.MyViewHolder holder, final int position) {

        // The selected tab is enlarged to 11% by 14% and given negative side margins so it
        // overlaps its neighbours. Position 0 gets no left overlap and position 11 gets no right
        // overlap.
        if(selectedPosition ==position){

            lp_iv_selected_monthTabBg = new RelativeLayout.LayoutParams(Const.getWidthPercentage(11),Const.getHeightPercentage(14));
            if(position==0){
                lp_iv_selected_monthTabBg.leftMargin=Const.getWidthPercentage(0);

            }else{
                lp_iv_selected_monthTabBg.leftMargin=Const.getWidthPercentage(-2);
            }

            if(position==11){
                lp_iv_selected_monthTabBg.rightMargin=Const.getWidthPercentage(0);
                lp_iv_selected_monthTabBg.leftMargin=Const.getWidthPercentage(-2);
            }else {
                lp_iv_selected_monthTabBg.rightMargin=Const.getWidthPercentage(-2);
            }

            lp_iv_selected_monthTabBg.addRule(RelativeLayout.CENTER_VERTICAL);
            holder.tabImage.setLayoutParams(lp_iv_selected_monthTabBg);
            // Negative top and bottom padding lets the enlarged image extend past its bounds.
            holder.tabImage.setPadding(0, Const.getHeightPercentage(-8),0,Const.getHeightPercentage(-3));
            holder.tabImage.setImageResource(tabSelectedImageArr.get(position));

        }else {
            // Restores normal size and zero padding, because a holder may still carry the enlarged
            // settings from a previous bind.
            holder.tabImage.setLayoutParams(lp_iv_monthTabBg);
            holder.tabImage.setPadding(0, Const.getHeightPercentage(0),0,Const.getHeightPercentage(0));
            holder.tabImage.setImageResource(tabImageArr.get(position));

        }



        holder.tabImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                monthEventsActivity.closeSearchView();

                Const.month_postition = "";
                selectedPosition = position;
                MonthEventsActivity.viewpager.setCurrentItem(position);

                // Rebinds all tabs, so both the previously selected tab and the new one are
                // redrawn.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The number of tabs equals the size of tabImageArr; tabSelectedImageArr must have at
        // least that many entries.
        return tabImageArr.size();
    }
}
