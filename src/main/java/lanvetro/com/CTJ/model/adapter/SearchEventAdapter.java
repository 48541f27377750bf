/*
 * Lists search results as single-line event texts in the primary colour; tapping a result opens
 * EventDetailActivity for that event. A tap saves the whole result list through SharedPrefference
 * under "event_list" and passes the event's sno, its month, the year string and its index, with an
 * empty category name. The static isSearchViewClicked flag is set true in onCreateViewHolder and
 * cleared by the first accepted tap. After the detail screen starts, the hosting activity is
 * finished when MainActivity.isEventDetailActivity is true.
 */
package lanvetro.com.CTJ.model.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.model.utilities.SharedPrefference;
import lanvetro.com.CTJ.view.EventDetailActivity;
import lanvetro.com.CTJ.view.MainActivity;

import java.util.ArrayList;

/**
 * Adapter class
 * to inflate the view
 * and add data to the view
 * of events in RecyclerView.class
 */
public class SearchEventAdapter extends RecyclerView.Adapter<SearchEventAdapter.MyViewHolder> {
    private Context context;


    private ArrayList<EventBarBean> eventList;

    private boolean detailActivity=false;


    /**
     * Public and static, so it is shared across instances; while it is false, taps only update
     * Const.current_time.
     */
    public static boolean isSearchViewClicked = false;

    public interface EventClickListener {
        void onEventPositionClicked(View view, int position);
    }

    private SharedPrefference prefference;

    private View view;

    public SearchEventAdapter(Activity context, ArrayList<EventBarBean> eventList) {
        this.context = context;
        this.eventList = eventList;

    }
    /**
     * The Boolean is unboxed into a boolean field, so passing null throws NullPointerException.
     */
    public SearchEventAdapter(Activity context, ArrayList<EventBarBean> eventList,Boolean detailActivity) {
        this.context = context;
        this.eventList = eventList;
        this.detailActivity = detailActivity;
    }

    /**
     * view holder class
     * to hold the view and its id
     * to perform various functionality on the view
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView  tv_eventDesc;

        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_eventDesc = itemView.findViewById(R.id.tv_eventDesc);


            // Each row spans the full width and wraps its height around the text.
            RelativeLayout.LayoutParams lp_itemView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_itemView.topMargin=Const.getHeightPercentage(0);
            itemView.setLayoutParams(lp_itemView);


            RelativeLayout.LayoutParams lp_tv_eventInit = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_tv_eventInit.leftMargin = Const.getWidthPercentage(1);
            lp_tv_eventInit.rightMargin = Const.getWidthPercentage(1);
            lp_tv_eventInit.topMargin = Const.getHeightPercentage(1);
            lp_tv_eventInit.addRule(RelativeLayout.CENTER_VERTICAL);
            tv_eventDesc.setGravity(Gravity.CENTER_VERTICAL);
            // The text size is a pixel value taken from 2% of the screen height.
            tv_eventDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getHeightPercentage(2));
            // Keeps long initiative texts on a single line.
            tv_eventDesc.setSingleLine();
            tv_eventDesc.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);

            tv_eventDesc.setTextColor(context.getResources().getColor(R.color.colorPrimary));

            tv_eventDesc.setLayoutParams(lp_tv_eventInit);




        }
    }

    @NonNull
    @Override
    public SearchEventAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Re-arms the click flag and fetches the preferences instance that the click handler
        // relies on.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_month_events_list, parent, false);
        isSearchViewClicked = true;
        prefference = SharedPrefference.getInstance(context);
        return new SearchEventAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.tv_eventDesc.setText(eventList.get(position).getEventInitiative());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                if (isSearchViewClicked) {
                    isSearchViewClicked = false;

                    Intent in = new Intent(context, EventDetailActivity.class);
                    in.putExtra("sno", String.valueOf(eventList.get(position).getsNo()));

                    in.putExtra("Year", Const.yearString);
                    in.putExtra("category_name", "");
                    // The index refers to this result list, which is the same list saved under
                    // "event_list" just below.
                    in.putExtra("current_item", position);
                    in.putExtra("month_no", String.valueOf(eventList.get(position).getMonth()));

                    prefference.setEventList("event_list", eventList);
                    context.startActivity(in);
                    // Uses the context as an Activity, which the constructors guarantee; finishing
                    // it removes the current screen from the back stack once the new detail screen
                    // is opened.
                    if(MainActivity.isEventDetailActivity){
                        ((Activity) context).finish();
                    }

                }

            }
        });



    }

    @Override
    public int getItemCount() {
        // The count tracks the live size of the list that was passed in.
        return eventList.size();
    }
}
