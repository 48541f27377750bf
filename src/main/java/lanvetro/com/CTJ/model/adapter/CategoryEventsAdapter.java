/*
 * Fills a RecyclerView with one colored bar per event, showing a running number, the initiative
 * text and a short month and year, and opens EventDetailActivity when a bar is tapped. Each
 * holder's constructor sizes every child view from Const percentages, and onBindViewHolder fills
 * the text and wires the tap. A static isViewClicked flag is set true whenever a holder is created
 * and cleared by the first tap that launches, so only one tap launches until a new holder is made.
 * Taps and touches also write the current time into Const.current_time.
 */
package lanvetro.com.CTJ.model.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.model.utilities.SharedPrefference;
import lanvetro.com.CTJ.view.CategoryEventActivity;
import lanvetro.com.CTJ.view.EventDetailActivity;

import java.util.ArrayList;

public class CategoryEventsAdapter extends RecyclerView.Adapter<CategoryEventsAdapter.MyViewHolder> {

    /**
     * Used to start activities and read colors; the constructor only accepts an Activity, so
     * startActivity needs no new-task flag.
     */
    private Context context;
    private ArrayList<EventBarBean> eventList;
    private View view;
    /**
     * Indexed by month minus 1, so index 0 is JAN and month 12 maps to DEC.
     */
    String[] month_name = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
    /**
     * Static, so it is shared by every instance; true after any holder is created and false once a
     * tap starts the detail screen, which blocks repeated launches from quick taps.
     */
    public static boolean isViewClicked = false;
    /**
     * Assigned in onCreateViewHolder, so it stays null until the first holder exists; the click
     * handler relies on that order.
     */
    private SharedPrefference prefference;
    public CategoryEventsAdapter(Activity context, ArrayList<EventBarBean> eventList) {
        this.context = context;
        this.eventList = eventList;

    }

    public interface EventClickListener {
        void onEventPositionClicked(View view, int position);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Each new holder overwrites this field; binding works with holder.itemView instead.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_events_list, viewGroup, false);
        // Re-arms the one-tap guard each time a holder is created.
        isViewClicked = true;
        prefference=SharedPrefference.getInstance(context);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Holders are not returned to the recycled pool, so rows scrolled into view get new
        // holders. That reruns the layout code in the constructor and re-arms isViewClicked.
        holder.setIsRecyclable(false);
        View view = holder.itemView;
        // Cycles through seven bar backgrounds by position: positions 0, 7 and 14 get bar_a_s, and
        // position 9 (9 % 7 = 2) gets bar_c_s.
        switch (position % 7) {
            case 0:
                view.setBackgroundResource(R.drawable.bar_a_s);
                break;
            case 1:
                view.setBackgroundResource(R.drawable.bar_b_s);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.bar_c_s);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.bar_d_s);
                break;
            case 4:
                view.setBackgroundResource(R.drawable.bar_e_s);
                break;
            case 5:
                view.setBackgroundResource(R.drawable.bar_f_s);
                break;
            case 6:
                view.setBackgroundResource(R.drawable.bar_g_s);
                break;
        }
        // Shows a 1-based number, so position 0 displays 1.
        holder.tv_eventNo.setText(String.valueOf(position + 1));
        holder.tv_eventDesc.setText(eventList.get(position).getEventInitiative());
        // Converts the 1-based month to an array index; a month of 3 gives 2, which reads MAR
        // below.
        int month_num = eventList.get(position).getMonth() - 1;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The time is recorded before the guard check, so taps that are ignored still
                // update it.
                Const.current_time=System.currentTimeMillis();
                if (isViewClicked) {
                    isViewClicked=false;
                    // Stores the tapped index in shared Const state as well as in the intent
                    // extra.
                    Const.SELECTED_PAGER=position;
                    Intent in = new Intent(context, EventDetailActivity.class);
                    in.putExtra("category_name", CategoryEventActivity.category_nameString);
                    // Sent as an int here, while "sno" and "month_no" are sent as strings.
                    in.putExtra("current_item",position);
                    in.putExtra("sno", String.valueOf(eventList.get(position).getsNo()));
                    in.putExtra("Year", Const.yearString);
                    in.putExtra("month_no", String.valueOf(eventList.get(position).getMonth()));
                    // Stores the whole current list under the "event_list" key before the next
                    // activity starts.
                    prefference.setEventList("event_list",eventList);
                    context.startActivity(in);

                }
            }
        });
        // A month of 0 or above 12 gives an index outside 0 to 11 and throws
        // ArrayIndexOutOfBoundsException here.
        holder.tv_eventMonth.setText(month_name[month_num]);
        // Concatenating with "" turns the year into text; passing the int alone would make setText
        // treat it as a resource id.
        holder.tv_eventYear.setText("" + eventList.get(position).getYear());
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    /**
     * Finds the row's views and replaces their layout params in code, so the sizes come from Const
     * percentages rather than from the XML layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_eventNo, tv_eventDesc, tv_eventYear, tv_eventMonth;
        private RelativeLayout rl_eventDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_eventNo = itemView.findViewById(R.id.tv_eventNo);
            tv_eventDesc = itemView.findViewById(R.id.tv_eventDesc);
            rl_eventDate = itemView.findViewById(R.id.rl_eventDate);
            tv_eventYear = itemView.findViewById(R.id.tv_eventYear);
            tv_eventMonth = itemView.findViewById(R.id.tv_eventMonth);


            // The bar takes its size from Const width percentage 62 and height percentage 15, with
            // a fixed 5 pixel top margin.
            RelativeLayout.LayoutParams lp_itemView = new RelativeLayout.LayoutParams(Const.getWidthPercentage(62), Const.getHeightPercentage(15));
            lp_itemView.topMargin = 5;
            itemView.setLayoutParams(lp_itemView);


            // The date block sits at the right edge, centered, with equal left and right margins
            // of width percentage 3.
            RelativeLayout.LayoutParams lp_rl_eventDate = new RelativeLayout.LayoutParams(Const.getWidthPercentage(7), RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp_rl_eventDate.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp_rl_eventDate.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp_rl_eventDate.rightMargin = Const.getWidthPercentage(3);
            lp_rl_eventDate.leftMargin = Const.getWidthPercentage(3);

            rl_eventDate.setLayoutParams(lp_rl_eventDate);
            //month layout

            RelativeLayout.LayoutParams lp_tv_eventMonth = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp_tv_eventMonth.addRule(RelativeLayout.CENTER_HORIZONTAL);

            tv_eventMonth.setTextColor(context.getResources().getColor(R.color.white));
            tv_eventMonth.setLayoutParams(lp_tv_eventMonth);
            tv_eventMonth.setGravity(Gravity.CENTER);
            // Text sizes are set in raw pixels, so they follow the Const percentage values rather
            // than the user's font scale.
            tv_eventMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getHeightPercentage(5));
            tv_eventMonth.setTypeface(tv_eventMonth.getTypeface(), Typeface.BOLD);
            //year layout
            RelativeLayout.LayoutParams lp_tv_eventYear = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp_tv_eventYear.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Stacks the year under the month inside the date block.
            lp_tv_eventYear.addRule(RelativeLayout.BELOW, R.id.tv_eventMonth);
            tv_eventYear.setTextColor(context.getResources().getColor(R.color.white));
            tv_eventYear.setLayoutParams(lp_tv_eventYear);
            tv_eventYear.setGravity(Gravity.CENTER);
            tv_eventYear.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getHeightPercentage(5));

            RelativeLayout.LayoutParams lp_tv_eventNo = new RelativeLayout.LayoutParams(Const.getWidthPercentage(5), Const.getHeightPercentage(13));
            lp_tv_eventNo.leftMargin = Const.getWidthPercentage(3);
            lp_tv_eventNo.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp_tv_eventNo.addRule(RelativeLayout.CENTER_VERTICAL);
            tv_eventNo.setTextColor(context.getResources().getColor(R.color.white));
            tv_eventNo.setLayoutParams(lp_tv_eventNo);
            tv_eventNo.setGravity(Gravity.CENTER);
            tv_eventNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getWidthPercentage(4));

            RelativeLayout.LayoutParams lp_tv_eventInit = new RelativeLayout.LayoutParams(Const.getWidthPercentage(40), Const.getHeightPercentage(14));
            lp_tv_eventInit.leftMargin = Const.getWidthPercentage(2);
            // Places the initiative text to the right of the number view, separated by a
            // width-percentage margin.
            lp_tv_eventInit.addRule(RelativeLayout.RIGHT_OF, R.id.tv_eventNo);
            lp_tv_eventInit.addRule(RelativeLayout.CENTER_VERTICAL);
            tv_eventDesc.setGravity(Gravity.CENTER_VERTICAL);
            tv_eventDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getWidthPercentage(2));
            tv_eventDesc.setTextColor(context.getResources().getColor(R.color.white));
            tv_eventDesc.setLayoutParams(lp_tv_eventInit);


            // Stamps Const.current_time on every touch. Returning false leaves the event
            // unconsumed, so the click listener set during binding still fires.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    Const.current_time=System.currentTimeMillis();
                    return false;
                }
            });
        }
    }


}
