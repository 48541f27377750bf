/*
 * Shows search results as single-line initiative texts in a RecyclerView. Tapping one hides the
 * search panel held in static fields of CategoryEventActivity, shows its search icon again and
 * opens EventDetailActivity for that event. The intent carries the event's sNo, month and eventId
 * as strings, with the year from Const.yearString and an empty category name.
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
import lanvetro.com.CTJ.view.CategoryEventActivity;
import lanvetro.com.CTJ.view.EventDetailActivity;

import java.util.ArrayList;

public class Category_Event_Search_Adapter extends RecyclerView.Adapter<Category_Event_Search_Adapter.MyViewHolder> {

    /**
     * Cast to Activity when starting the detail screen, so it must be an Activity even though the
     * constructor accepts any Context.
     */
    private Context context;
    private ArrayList<EventBarBean> eventList;
    private View view;

    public Category_Event_Search_Adapter(Context context, ArrayList<EventBarBean> eventList) {
        this.context = context;
        this.eventList = eventList;

    }

    public interface EventClickListener {
        void onEventPositionClicked(View view, int position);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_month_events_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.tv_eventDesc.setText(eventList.get(position).getEventInitiative());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are static views of CategoryEventActivity, so the tap handler depends on
                // that screen having set them.
                CategoryEventActivity.search_deatil_layout.setVisibility(View.GONE);
                CategoryEventActivity.iv_search.setVisibility(View.VISIBLE);
                Intent in = new Intent(context, EventDetailActivity.class);
                in.putExtra("sno", String.valueOf(eventList.get(position).getsNo()));
                in.putExtra("Year", Const.yearString);
                // An empty category name is sent here, whereas the category event list passes the
                // current category.
                in.putExtra("category_name","");
                in.putExtra("month_no", String.valueOf(eventList.get(position).getMonth()));
                // Here "current_item" carries the eventId as a string, while CategoryEventsAdapter
                // sends the list position as an int under the same key.
                in.putExtra("current_item",String.valueOf(eventList.get(position).getEventId()));
                ((Activity) context).startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_eventDesc;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_eventDesc = itemView.findViewById(R.id.tv_eventDesc);
            RelativeLayout.LayoutParams lp_itemView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_itemView.topMargin = Const.getHeightPercentage(0);
            itemView.setLayoutParams(lp_itemView);


            RelativeLayout.LayoutParams lp_tv_eventInit = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp_tv_eventInit.leftMargin = Const.getWidthPercentage(1);
            lp_tv_eventInit.rightMargin = Const.getWidthPercentage(1);
            lp_tv_eventInit.topMargin = Const.getHeightPercentage(1);
            lp_tv_eventInit.addRule(RelativeLayout.CENTER_VERTICAL);
            tv_eventDesc.setGravity(Gravity.CENTER_VERTICAL);
            tv_eventDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getHeightPercentage(2));
            // Long initiative texts stay on one line instead of wrapping.
            tv_eventDesc.setSingleLine();
            tv_eventDesc.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
            // Uses the primary color instead of white, unlike the other list rows.
            tv_eventDesc.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tv_eventDesc.setLayoutParams(lp_tv_eventInit);


        }
    }


}
