/*
 * Binds a list of EventBarBean items into a RecyclerView as numbered bars, each with a category
 * icon and initiative text, and opens a detail screen when a bar is tapped. Each view holder sets
 * its sizes, margins and text styles in code when it is created, using Const width and height
 * percentage helpers. Each bind sets the bar's cycling background, its 1-based number, its text
 * and a click handler. A tap records Const.current_time and Const.SELECTED_PAGER, saves the whole
 * list through SharedPrefference under "event_list", then starts EventDetailActivity with extras
 * for that event. The static isViewClicked flag is set true in onCreateViewHolder and cleared by
 * the first accepted tap, so later taps do nothing until another holder is created.
 */
package lanvetro.com.CTJ.model.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.model.utilities.SharedPrefference;
import lanvetro.com.CTJ.view.EventDetailActivity;

import java.util.ArrayList;

/**
 * Adapter class
 * to inflate the view
 * and add data to the view
 * of events in RecyclerView.class
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.MyViewHolder> {
    private Context context;


    private static boolean isClicked = false;

    private ArrayList<EventBarBean> eventList;


    /**
     * Public and static, so the flag is shared by every instance and can be reset from outside;
     * while it is false, row taps only update Const.current_time.
     */
    public static boolean isViewClicked = false;

    public interface EventClickListener {
        void onEventPositionClicked(View view, int position);
    }

    /**
     * Assigned only in onCreateViewHolder, which always runs before any bind or click can use it.
     */
    private SharedPrefference prefference;

    private View view;

    /**
     * The activity is kept as the context that starts the detail screen. The list is held by
     * reference, so getItemCount follows any later change to it.
     */
    public EventsAdapter(Activity context, ArrayList<EventBarBean> eventList) {
        this.context = context;
        this.eventList = eventList;

    }

    /**
     * view holder class
     * to hold the view and its id
     * to perform various functionality on the view
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_eventNo, tv_eventDesc;
        private ImageView iv_eventCatIcon;

        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_eventNo = itemView.findViewById(R.id.tv_eventNo);
            tv_eventDesc = itemView.findViewById(R.id.tv_eventDesc);
            iv_eventCatIcon = itemView.findViewById(R.id.iv_eventCatIcon);


            // The row is sized from screen percentages (62 wide, 15 high); the top margin of 5 is
            // raw pixels, not a percentage.
            RelativeLayout.LayoutParams lp_itemView = new RelativeLayout.LayoutParams(Const.getWidthPercentage(62), Const.getHeightPercentage(15));
            lp_itemView.topMargin=5;
            itemView.setLayoutParams(lp_itemView);

            RelativeLayout.LayoutParams lp_iv_eventCatIcon = new RelativeLayout.LayoutParams(Const.getWidthPercentage(4), Const.getHeightPercentage(7));
            lp_iv_eventCatIcon.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp_iv_eventCatIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp_iv_eventCatIcon.rightMargin = Const.getWidthPercentage(3);
            lp_iv_eventCatIcon.leftMargin = Const.getWidthPercentage(5);
            iv_eventCatIcon.setLayoutParams(lp_iv_eventCatIcon);

            RelativeLayout.LayoutParams lp_tv_eventNo = new RelativeLayout.LayoutParams(Const.getWidthPercentage(5), Const.getHeightPercentage(13));
            lp_tv_eventNo.leftMargin = Const.getWidthPercentage(3);
            lp_tv_eventNo.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp_tv_eventNo.addRule(RelativeLayout.CENTER_VERTICAL);
            tv_eventNo.setTextColor(context.getResources().getColor(R.color.white));
            tv_eventNo.setLayoutParams(lp_tv_eventNo);
            tv_eventNo.setGravity(Gravity.CENTER);
            tv_eventNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getWidthPercentage(4));

            RelativeLayout.LayoutParams lp_tv_eventInit = new RelativeLayout.LayoutParams(Const.getWidthPercentage(44), Const.getHeightPercentage(14));
            lp_tv_eventInit.leftMargin = Const.getWidthPercentage(2);
            lp_tv_eventInit.rightMargin = Const.getWidthPercentage(3);
            // Places the description to the right of the number label, so the layout must give
            // that label the id tv_eventNo, the same id looked up above.
            lp_tv_eventInit.addRule(RelativeLayout.RIGHT_OF, R.id.tv_eventNo);
            lp_tv_eventInit.addRule(RelativeLayout.CENTER_VERTICAL);
            tv_eventDesc.setGravity(Gravity.CENTER_VERTICAL);
            tv_eventDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getWidthPercentage(2));
            // White text is only set on API 23 and up; on older versions the colour from the
            // layout is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_eventDesc.setTextColor(context.getResources().getColor(R.color.white));
            }
            tv_eventDesc.setLayoutParams(lp_tv_eventInit);


            // Any touch on the row refreshes Const.current_time; returning false leaves the event
            // unconsumed, so the click listener still fires.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    Const.current_time = System.currentTimeMillis();
                    return false;
                }
            });
        }
    }

    @NonNull
    @Override
    public EventsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every new holder re-arms isViewClicked and fetches the preferences instance that the
        // click handler needs.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.month_events_list, parent, false);
        isViewClicked = true;
        prefference = SharedPrefference.getInstance(context);
        return new EventsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Holders are never put back for reuse, so rows scrolled into view get new holders, and
        // each new holder re-arms isViewClicked.
        holder.setIsRecyclable(false);
        View view = holder.itemView;

        holder.iv_eventCatIcon.setImageResource(eventList.get(position).getCategoryIcon());
        // Backgrounds cycle through seven drawables by position; for example, position 9 gives 9 %
        // 7 = 2, which selects bar_c_s.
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
        // Shows a 1-based number: position 0 displays "1".
        holder.tv_eventNo.setText(String.valueOf(position + 1));
        holder.tv_eventDesc.setText(eventList.get(position).getEventInitiative());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                if (isViewClicked) {
                    isViewClicked = false;
                    // The position is captured when the row is bound and is stored before the
                    // detail screen starts.
                    Const.SELECTED_PAGER = position;

                    Intent in = new Intent(context, EventDetailActivity.class);
                    in.putExtra("from", "EventAdapter");
                    in.putExtra("category_name", eventList.get(position).getCategoryName());
                    in.putExtra("current_item", position);
                    // sno and month_no are sent as strings, while current_item is sent as an int.
                    in.putExtra("sno", String.valueOf(eventList.get(position).getsNo()));

                    in.putExtra("Year", Const.yearString);

                    in.putExtra("month_no", String.valueOf(eventList.get(position).getMonth()));


                    // The full list is saved under "event_list" before the activity starts,
                    // together with the index passed as current_item.
                    prefference.setEventList("event_list", eventList);
                    context.startActivity(in);
                }

            }
        });



    }

    @Override
    public int getItemCount() {
        // The count follows the live size of the list passed to the constructor.
        return eventList.size();
    }
}
