/*
 * Lists categories as icon-and-name rows in a RecyclerView, taking both from two parallel arrays
 * indexed by position, and opens CategoryEventActivity for the tapped category. The item count
 * comes from the name array, so the icon array must be at least as long. The holder constructor
 * replaces each child's layout params with sizes from Const percentages and draws a one-pixel
 * divider under the row content.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.view.CategoryEventActivity;

public class Category_Adapter extends RecyclerView.Adapter<Category_Adapter.MyViewHolder> {

    private Context context;

    /**
     * Overwritten by each onCreateViewHolder call.
     */
    private View view;
    /**
     * Parallel to category_name: the icon at index i belongs to the name at index i.
     */
    int[] categoryIcon;
    String[] category_name;

    public Category_Adapter(Activity context, int[] categoryIcon, String[] category_name) {
        this.context = context;
        this.categoryIcon = categoryIcon;
        this.category_name = category_name;
    }

    public interface EventClickListener {
        void onEventPositionClicked(View view, int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_adapter, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.category_name.setText(category_name[position]);
        // Uses the same position as the name, so an icon array shorter than the name array throws
        // here.
        holder.category_icon.setImageResource(categoryIcon[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(context, CategoryEventActivity.class);
                // The position is sent as a string, not an int, under "current_item"; position 2
                // is sent as "2".
                in.putExtra("current_item", String.valueOf(position));
                context.startActivity(in);
            }
        });

    }

    @Override
    public int getItemCount() {
        return category_name.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View view_line;
        ImageView category_icon;
        TextView category_name;
        private RelativeLayout rl_container;

        public MyViewHolder(View itemView) {
            super(itemView);
            view_line = itemView.findViewById(R.id.view_line);
            category_icon = itemView.findViewById(R.id.category_icon);
            category_name = itemView.findViewById(R.id.category_name);

            // Each row is Const width percentage 24 wide and wraps its content height, with a top
            // gap of height percentage 2.
            RelativeLayout.LayoutParams lp_itemView = new RelativeLayout.LayoutParams(Const.getWidthPercentage(24), RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp_itemView.addRule(RelativeLayout.CENTER_VERTICAL);
            lp_itemView.topMargin = Const.getHeightPercentage(2);
            itemView.setLayoutParams(lp_itemView);

            rl_container = itemView.findViewById(R.id.rl_container);
            RelativeLayout.LayoutParams lp_rl_container = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp_rl_container.addRule(RelativeLayout.CENTER_VERTICAL);
            rl_container.setLayoutParams(lp_rl_container);
            rl_container.setGravity(Gravity.CENTER);

            // The icon gets a fixed Const-based box with equal side margins, and the name is laid
            // out to its right.
            RelativeLayout.LayoutParams lp_category_icon = new RelativeLayout.LayoutParams(Const.getWidthPercentage(3), Const.getHeightPercentage(6));
            lp_category_icon.addRule(RelativeLayout.CENTER_VERTICAL);
            lp_category_icon.rightMargin = Const.getWidthPercentage(2);
            lp_category_icon.leftMargin = Const.getWidthPercentage(2);
            category_icon.setLayoutParams(lp_category_icon);


            RelativeLayout.LayoutParams lp_category_name = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp_category_name.addRule(RelativeLayout.RIGHT_OF, R.id.category_icon);
            lp_category_name.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp_category_name.rightMargin = Const.getWidthPercentage(2);
            category_name.setTextColor(context.getResources().getColor(R.color.white));
            category_name.setLayoutParams(lp_category_name);
            category_name.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
            // The name text size is set in raw pixels from height percentage 2.
            category_name.setTextSize(TypedValue.COMPLEX_UNIT_PX ,Const.getHeightPercentage(2));

            // A divider one pixel tall fills the width between its margins and is placed below
            // rl_container.
            RelativeLayout.LayoutParams lp_view_line = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
            lp_view_line.leftMargin = Const.getWidthPercentage(7);
            lp_view_line.rightMargin = Const.getWidthPercentage(2);
            lp_view_line.topMargin = Const.getWidthPercentage(1);
            lp_view_line.addRule(RelativeLayout.BELOW, R.id.rl_container);
            view_line.setLayoutParams(lp_view_line);

        }


    }


}
