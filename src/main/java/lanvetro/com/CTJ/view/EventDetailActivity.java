/*
 * Shows events one page at a time in a ViewPager, with a header bar (month and year, initiative
 * text, category icon, colour) that is refilled for whichever page is selected, arrow buttons that
 * step the pager, a home button, and a drop-down search over every event stored in EventDatabase.
 * The paged list comes from SharedPrefference under "event_list" and falls back to the database
 * rows when that list is empty; the first page comes from the "current_item" intent extra.
 * Touches, scrolls, typing and page changes stamp Const.current_time. A thread started in onResume
 * and stopped in onPause compares the clock with that stamp and opens ScreenSaverActivity after 11
 * idle minutes. Sizes and margins are set in code as percentages of the screen through Const.
 */
package lanvetro.com.CTJ.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.adapter.ImageViewPagerAdapter;
import lanvetro.com.CTJ.model.adapter.SearchEventAdapter;
import lanvetro.com.CTJ.model.adapter.ViewPagerAdapterDetailPage;
import lanvetro.com.CTJ.model.database.EventDatabase;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.model.utilities.SharedPrefference;

import java.util.ArrayList;

/**
 * Implements Runnable so the activity itself is the body of the idle-timeout thread: onResume
 * wraps it in a new Thread, and onPause clears runnable_boolean and joins that thread.
 */
public class EventDetailActivity extends AppCompatActivity implements Runnable {

    private RelativeLayout rl_eventCatBar, rl_eventNavCon;
    private ImageView iv_appName, iv_home, iv_search, iv_rightArrow, iv_leftArrow, iv_eventCatBar, iv_eventCatIcon,
            iv_description, iv_imagePlcHolderInner, iv_imagePlcHolderOuter, iv_search_open;
    private TextView tv_eventDate, tv_eventInit;
    ViewPager viewpager;
    ViewPagerAdapterDetailPage viewPagerAdapterDetailPage;
    /**
     * Month abbreviations indexed by month number minus one, so month 1 gives "JAN" and month 12
     * gives "DEC"; a month outside 1 to 12 throws ArrayIndexOutOfBoundsException where the header
     * looks it up.
     */
    String[] montharray = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
    String sno, Year;
    private SharedPrefference prefference;
    /**
     * Events shown by the pager; a page position is used directly as an index into this list by
     * the header, the arrows and onPageSelected, so the list and the adapter must stay in step.
     */
    private ArrayList<EventBarBean> eventList;
    private View view_disableClick;
    /**
     * Index of the first page to show; it is 1 when the intent has no "current_item" extra.
     */
    int current_item;
    String month_no = "";
    private String from = "";

    ArrayList<EventBarBean> eventArray;
    EventDatabase db;
    String category_name;

    public RelativeLayout rl_searchClick;
    public RelativeLayout search_deatil_layout;
    RecyclerView search_event_list;
    EditText serch_edittext;

    /**
     * Rows returned by showAllEvents, used only to build all_event_list and, when the saved list
     * is empty, as the paged list itself.
     */
    ArrayList<EventBarBean> all_eventArray;
    /**
     * Full set of events the search matches against; it is built once in onCreate and never
     * filtered.
     */
    ArrayList<EventBarBean> all_event_list;
    /**
     * Current search hits, given to search_event_adapter and cleared and refilled in place by the
     * text watcher before the adapter is notified.
     */
    ArrayList<EventBarBean> serch_result;

    SearchEventAdapter search_event_adapter;

    public Thread t = null;
    /**
     * volatile so that a false written on the UI thread by onPause or playVideoDialog is seen by
     * the loop in run on the background thread.
     */
    public volatile boolean runnable_boolean = false;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, otherwise the
        // platform throws, so these calls keep this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_event_detail);
        db = new EventDatabase(this);
        prefference = SharedPrefference.getInstance(this);
        // Static flags on MainActivity are how the two screens share state: onResume and onPause
        // mark the detail screen as in front, and leaving by home or back clears isMonthClicked.
        eventList = prefference.getEventList("event_list");
        // With no extra the start page is 1, which needs eventList to hold at least two events for
        // the get(current_item) calls further down; any extra must also lie within eventList's
        // range.
        if (getIntent() != null && getIntent().hasExtra("current_item")) {
            current_item = getIntent().getIntExtra("current_item", 0);
        } else {
            current_item = 1;
        }
        // Year and month_no are stored from the intent as they arrive and are null when those
        // extras are absent.
        Year = getIntent().getStringExtra("Year");
        month_no = getIntent().getStringExtra("month_no");

        iv_search_open = findViewById(R.id.iv_searchOpen);
        rl_searchClick = findViewById(R.id.rl_searchClick);
        search_deatil_layout = findViewById(R.id.search_deatil_layout);
        serch_edittext = findViewById(R.id.serch_edittext);
        search_event_list = findViewById(R.id.search_event_list);

        all_event_list = new ArrayList<>();
        // showAllEvents returns a list, so the database read runs here on the UI thread before the
        // layout is set up.
        all_eventArray = db.showAllEvents();

        // Each database row is copied field by field through the static fields in Const into a new
        // EventBarBean.
        for (int j = 0; j < all_eventArray.size(); j++) {
            Const.sNoAnInt = all_eventArray.get(j).getsNo();
            Const.categoryIconAnInt = all_eventArray.get(j).getCategoryIcon();
            Const.categoryNameString = all_eventArray.get(j).getCategoryName();
            Const.yearAnInt = all_eventArray.get(j).getYear();
            Const.monthAnInt = all_eventArray.get(j).getMonth();
            Const.dayAnInt = all_eventArray.get(j).getDay();
            Const.eventImage1 = all_eventArray.get(j).getEventImage1();
            Const.eventImage2 = all_eventArray.get(j).getEventImage2();
            Const.eventImage3 = all_eventArray.get(j).getEventImage3();
            Const.eventImage4 = all_eventArray.get(j).getEventImage4();
            Const.eventImage5 = all_eventArray.get(j).getEventImage5();
            Const.eventImage6 = all_eventArray.get(j).getEventImage6();
            Const.eventVideoAnInt = all_eventArray.get(j).getEventVideo();
            Const.eventDescriptionString = all_eventArray.get(j).getEventDescription();
            Const.eventInitiativeString = all_eventArray.get(j).getEventInitiative();

            EventBarBean eventBarBean = new EventBarBean();
            eventBarBean.setsNo(Const.sNoAnInt);
            eventBarBean.setCategoryIcon(Const.categoryIconAnInt);
            eventBarBean.setCategoryName(Const.categoryNameString);
            eventBarBean.setYear(Const.yearAnInt);
            eventBarBean.setMonth(Const.monthAnInt);
            eventBarBean.setDay(Const.dayAnInt);
            eventBarBean.setEventImage1(Const.eventImage1);
            eventBarBean.setEventImage2(Const.eventImage2);
            eventBarBean.setEventImage3(Const.eventImage3);
            eventBarBean.setEventImage4(Const.eventImage4);
            eventBarBean.setEventImage5(Const.eventImage5);
            eventBarBean.setEventImage6(Const.eventImage6);
            eventBarBean.setEventVideo(Const.eventVideoAnInt);
            eventBarBean.setEventDescription(Const.eventDescriptionString);
            eventBarBean.setEventInitiative(Const.eventInitiativeString);

            all_event_list.add(eventBarBean);
            // serch_result is replaced by a fresh copy of all_event_list on each pass, so after
            // the loop it holds every event; with no rows the loop never runs and serch_result is
            // still null when it reaches the adapter.
            serch_result = new ArrayList<>(all_event_list);
        }

        // An empty saved list falls back to every database row, so the pager has events to show;
        // eventList is then the very list object returned by showAllEvents.
        if (eventList.size() == 0) {
            eventList = all_eventArray;
        }

        LinearLayoutManager layoutManagerEvent1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Const.getHeightPercentage returns pixels (it is also used as a text size with
        // COMPLEX_UNIT_PX), so the list gets 3% of screen height above it and 2% below.
        layoutParams.setMargins(0, Const.getHeightPercentage(3), 0, Const.getHeightPercentage(2));

        search_event_list = findViewById(R.id.search_event_list);
        search_event_list.setLayoutManager(layoutManagerEvent1);
        search_event_list.setLayoutParams(layoutParams);

        search_event_adapter = new SearchEventAdapter(EventDetailActivity.this, serch_result);
        search_event_list.addItemDecoration(new DividerItemDecoration(EventDetailActivity.this, DividerItemDecoration.VERTICAL));
        search_event_list.setAdapter(search_event_adapter);
        // Scrolling the result list counts as activity and pushes the screen saver timeout back.
        search_event_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Const.current_time = System.currentTimeMillis();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Const.current_time = System.currentTimeMillis();
            }
        });

        // Each change to the text reruns the whole search over all_event_list rather than
        // narrowing the previous hits, so deleting characters widens the results again.
        serch_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Const.current_time = System.currentTimeMillis();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Const.current_time = System.currentTimeMillis();

                String searchString = serch_edittext.getText().toString();
                int textLength = searchString.length();
                // Cleared in place because the adapter was built with this list.
                serch_result.clear();

                // prefix match on the event initiative, ignoring case
                for (int i = 0; i < all_event_list.size(); i++) {
                    String initiative = all_event_list.get(i).getEventInitiative();

                    // Initiatives shorter than the query are skipped, which also keeps substring
                    // in range; for example the query "cl" matches "Clean Water" because "Cl"
                    // equals "cl" when case is ignored, while "C" is skipped.
                    if (textLength <= initiative.length()) {
                        if (searchString.equalsIgnoreCase(initiative.substring(0, textLength))) {
                            serch_result.add(all_event_list.get(i));
                        }
                    }
                }

                search_event_adapter.notifyDataSetChanged();

                // The drop-down hides when the query is empty or nothing matches and shows
                // otherwise; an empty query matches every event (substring(0, 0) is ""), so the
                // list behind it is full but hidden.
                if (serch_edittext.getText().toString().equals("") || serch_result.size() == 0) {
                    search_deatil_layout.setVisibility(View.GONE);
                } else {
                    if (serch_edittext.getText().toString().length() > 0) {
                        search_deatil_layout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Const.current_time = System.currentTimeMillis();
            }
        });

        // backgroundImage
        view_background = findViewById(R.id.view_background);
        // The background covers 100% of width and height; its touch listener only stamps activity
        // and returns false, leaving the touch unconsumed so the view's own handling still runs.
        RelativeLayout.LayoutParams lp_view_background = new RelativeLayout.LayoutParams(Const.getWidthPercentage(100), Const.getHeightPercentage(100));
        lp_view_background.leftMargin = 0;
        lp_view_background.topMargin = 0;
        view_background.setLayoutParams(lp_view_background);
        view_background.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Const.current_time = System.currentTimeMillis();
                return false;
            }
        });
        // background Image end

        iv_appName = findViewById(R.id.iv_appName);
        // The app name image is 38% wide with a 31% left margin, which centres it because 31 + 38
        // + 31 = 100.
        RelativeLayout.LayoutParams lp_iv_appName = new RelativeLayout.LayoutParams(Const.getWidthPercentage(38), Const.getHeightPercentage(10));
        lp_iv_appName.leftMargin = Const.getWidthPercentage(31);
        lp_iv_appName.topMargin = 0;
        iv_appName.setLayoutParams(lp_iv_appName);

        iv_home = findViewById(R.id.iv_home);
        RelativeLayout.LayoutParams lp_iv_home = new RelativeLayout.LayoutParams(Const.getWidthPercentage(4), Const.getHeightPercentage(7));
        lp_iv_home.leftMargin = Const.getWidthPercentage(95);
        lp_iv_home.topMargin = Const.getHeightPercentage(2);
        iv_home.setLayoutParams(lp_iv_home);

        iv_search = findViewById(R.id.iv_search);
        RelativeLayout.LayoutParams lp_iv_search = new RelativeLayout.LayoutParams(Const.getWidthPercentage(4), Const.getHeightPercentage(7));
        lp_iv_search.leftMargin = Const.getWidthPercentage(1);
        lp_iv_search.topMargin = Const.getHeightPercentage(2);
        iv_search.setLayoutParams(lp_iv_search);

        RelativeLayout.LayoutParams lp_rl_search_open = new RelativeLayout.LayoutParams(Const.getWidthPercentage(30), Const.getHeightPercentage(7));
        // A left margin of -1% moves the search box slightly past the left edge of the screen,
        // over the 1% margin the closed search icon uses.
        lp_rl_search_open.leftMargin = Const.getWidthPercentage(-1);
        lp_rl_search_open.topMargin = Const.getHeightPercentage(2);
        rl_searchClick.setLayoutParams(lp_rl_search_open);

        RelativeLayout.LayoutParams lp_iv_search_open = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        iv_search_open.setLayoutParams(lp_iv_search_open);

        // The text field takes 20% of width, starting 7% in from the left of the 30% wide search
        // box and keeping 1% clear on its right.
        RelativeLayout.LayoutParams lp_et_search = new RelativeLayout.LayoutParams(Const.getWidthPercentage(20), RelativeLayout.LayoutParams.MATCH_PARENT);
        lp_et_search.leftMargin = Const.getWidthPercentage(7);
        lp_et_search.rightMargin = Const.getWidthPercentage(1);
        serch_edittext.setLayoutParams(lp_et_search);
        serch_edittext.setHint("Search...");
        serch_edittext.setMaxLines(1);
        serch_edittext.setHintTextColor(getResources().getColor(R.color.white));
        serch_edittext.setTextColor(getResources().getColor(R.color.white));
        serch_edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getHeightPercentage(3));

        rl_eventCatBar = findViewById(R.id.rl_eventCatBar);
        RelativeLayout.LayoutParams lp_rl_eventCatBar = new RelativeLayout.LayoutParams(Const.getWidthPercentage(88), Const.getHeightPercentage(16));
        lp_rl_eventCatBar.leftMargin = Const.getWidthPercentage(6);
        lp_rl_eventCatBar.topMargin = Const.getHeightPercentage(11);
        rl_eventCatBar.setLayoutParams(lp_rl_eventCatBar);
        rl_eventCatBar.setGravity(RelativeLayout.CENTER_IN_PARENT);
        // The bar colour cycles through seven drawables by page position, so positions 0, 7 and 14
        // all use event_tab_bar_a and position 8 uses event_tab_bar_b.
        switch (current_item % 7) {
            case 0:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_a);
                break;
            case 1:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_b);
                break;
            case 2:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_c);
                break;
            case 3:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_d);
                break;
            case 4:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_e);
                break;
            case 5:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_f);
                break;
            case 6:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_g);
                break;
        }

        tv_eventDate = findViewById(R.id.tv_eventDate);
        RelativeLayout.LayoutParams lp_tv_eventDate = new RelativeLayout.LayoutParams(Const.getWidthPercentage(15), RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_tv_eventDate.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp_tv_eventDate.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The date text sits against the bar's left edge, and tv_eventInit and iv_eventCatIcon are
        // placed to its right through RIGHT_OF rules, so they depend on this view's id.
        lp_tv_eventDate.topMargin = Const.getHeightPercentage(19);
        tv_eventDate.setLayoutParams(lp_tv_eventDate);
        tv_eventDate.setGravity(Gravity.CENTER_VERTICAL);
        tv_eventDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getWidthPercentage(3));
        tv_eventDate.setTextColor(getResources().getColor(R.color.white));

        tv_eventInit = findViewById(R.id.tv_eventInit);
        RelativeLayout.LayoutParams lp_tv_eventInit = new RelativeLayout.LayoutParams(Const.getWidthPercentage(56), RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_tv_eventInit.leftMargin = Const.getWidthPercentage(3);
        lp_tv_eventInit.addRule(RelativeLayout.RIGHT_OF, R.id.tv_eventDate);
        lp_tv_eventInit.addRule(RelativeLayout.CENTER_VERTICAL);
        tv_eventInit.setTextColor(getResources().getColor(R.color.white));
        tv_eventInit.setLayoutParams(lp_tv_eventInit);
        tv_eventInit.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tv_eventInit.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getHeightPercentage(4));

        iv_eventCatIcon = findViewById(R.id.iv_eventCatIcon);
        RelativeLayout.LayoutParams lp_iv_eventCatIcon = new RelativeLayout.LayoutParams(Const.getWidthPercentage(4), Const.getHeightPercentage(7));
        lp_iv_eventCatIcon.rightMargin = Const.getWidthPercentage(3);
        lp_iv_eventCatIcon.addRule(RelativeLayout.RIGHT_OF, R.id.tv_eventInit);
        lp_iv_eventCatIcon.addRule(RelativeLayout.CENTER_VERTICAL);
        iv_eventCatIcon.setLayoutParams(lp_iv_eventCatIcon);

        rl_eventNavCon = findViewById(R.id.rl_eventNavCon);
        RelativeLayout.LayoutParams lp_rl_eventNavCon = new RelativeLayout.LayoutParams(Const.getWidthPercentage(98), RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_rl_eventNavCon.leftMargin = Const.getWidthPercentage(2);
        lp_rl_eventNavCon.topMargin = Const.getHeightPercentage(30);
        rl_eventNavCon.setLayoutParams(lp_rl_eventNavCon);
        rl_eventNavCon.setGravity(RelativeLayout.CENTER_IN_PARENT);

        iv_leftArrow = findViewById(R.id.iv_leftArrow);
        RelativeLayout.LayoutParams lp_iv_leftArrow = new RelativeLayout.LayoutParams(Const.getWidthPercentage(5), Const.getHeightPercentage(17));
        lp_iv_leftArrow.leftMargin = Const.getWidthPercentage(0);
        lp_iv_leftArrow.topMargin = Const.getHeightPercentage(25);
        iv_leftArrow.setLayoutParams(lp_iv_leftArrow);

        viewpager = findViewById(R.id.viewpager);
        // The pager is 86% wide and sits right of the left arrow; with 5% for each arrow this
        // leaves the right arrow placed just right of the pager.
        RelativeLayout.LayoutParams lp_viewager = new RelativeLayout.LayoutParams(Const.getWidthPercentage(86), Const.getHeightPercentage(67));
        lp_viewager.leftMargin = Const.getWidthPercentage(0);
        lp_viewager.topMargin = Const.getHeightPercentage(0);
        lp_viewager.addRule(RelativeLayout.CENTER_IN_PARENT);
        lp_viewager.addRule(RelativeLayout.RIGHT_OF, R.id.iv_leftArrow);
        viewpager.setLayoutParams(lp_viewager);

        iv_rightArrow = findViewById(R.id.iv_rightArrow);
        RelativeLayout.LayoutParams lp_iv_rightArrow = new RelativeLayout.LayoutParams(Const.getWidthPercentage(5), Const.getHeightPercentage(17));
        lp_iv_rightArrow.rightMargin = Const.getWidthPercentage(2);
        lp_iv_rightArrow.addRule(RelativeLayout.RIGHT_OF, R.id.viewpager);
        lp_iv_rightArrow.topMargin = Const.getHeightPercentage(25);
        iv_rightArrow.setLayoutParams(lp_iv_rightArrow);

        // The adapter and the header read the same eventList, so a page position means the same
        // event in both.
        viewPagerAdapterDetailPage = new ViewPagerAdapterDetailPage(EventDetailActivity.this, eventList);
        viewpager.setAdapter(viewPagerAdapterDetailPage);
        // The page listener is only added further down, so this initial selection does not reach
        // onPageSelected and the header for the first page is filled in by hand below.
        viewpager.setCurrentItem(current_item);

        // For an event with month 3 the date text is "MAR", a line break, then the year; month - 1
        // gives the index into montharray.
        tv_eventDate.setText(montharray[eventList.get(current_item).getMonth() - 1] + "\n" + eventList.get(current_item).getYear());
        iv_eventCatIcon.setImageResource(eventList.get(current_item).getCategoryIcon());
        tv_eventInit.setText(eventList.get(current_item).getEventInitiative());
        // Picks the bar colour again from the same current_item as the switch above, so both give
        // the same drawable.
        switch (current_item % 7) {
            case 0:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_a);
                break;
            case 1:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_b);
                break;
            case 2:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_c);
                break;
            case 3:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_d);
                break;
            case 4:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_e);
                break;
            case 5:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_f);
                break;
            case 6:
                rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_g);
                break;
        }

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Const.current_time = System.currentTimeMillis();
                // Any swipe motion closes an open search box, before the new page has settled.
                closeSearchView();
            }

            @Override
            public void onPageSelected(int position) {
                Const.current_time = System.currentTimeMillis();
                try {
                    iv_leftArrow.setVisibility(View.VISIBLE);
                    iv_rightArrow.setVisibility(View.VISIBLE);
                    // Const.EVENT_ID is set to the serial number of the selected event, a static
                    // value shared outside this activity.
                    Const.EVENT_ID = eventList.get(position).getsNo();

                    // Both arrows are made visible first and then hidden at the ends: with 5
                    // events, position 0 hides the left arrow, position 4 hides the right one, and
                    // a single event hides both.
                    if (position == 0) {
                        iv_leftArrow.setVisibility(View.INVISIBLE);
                    }
                    if (position == (eventList.size() - 1)) {
                        iv_rightArrow.setVisibility(View.INVISIBLE);
                    }
                    tv_eventDate.setText(montharray[eventList.get(position).getMonth() - 1] + "\n" + eventList.get(position).getYear());
                    iv_eventCatIcon.setImageResource(eventList.get(position).getCategoryIcon());
                    tv_eventInit.setText(eventList.get(position).getEventInitiative());
                    switch (position % 7) {
                        case 0:
                            rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_a);
                            break;
                        case 1:
                            rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_b);
                            break;
                        case 2:
                            rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_c);
                            break;
                        case 3:
                            rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_d);
                            break;
                        case 4:
                            rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_e);
                            break;
                        case 5:
                            rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_f);
                            break;
                        case 6:
                            rl_eventCatBar.setBackgroundResource(R.drawable.event_tab_bar_g);
                            break;
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError ex) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Const.current_time = System.currentTimeMillis();
            }
        });
        // Sets the arrows for the first page here, since onPageSelected has not run for it.
        if (current_item == 0) {
            iv_leftArrow.setVisibility(View.INVISIBLE);
        }
        if (current_item == eventList.size() - 1) {
            iv_rightArrow.setVisibility(View.INVISIBLE);
        }
        iv_leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                closeSearchView();
                iv_leftArrow.setVisibility(View.VISIBLE);
                iv_rightArrow.setVisibility(View.VISIBLE);
                // Steps back one page; at page 0 setCurrentItem to the page already shown does not
                // fire onPageSelected, so the left arrow is hidden here directly after being made
                // visible above.
                int tab = viewpager.getCurrentItem();
                if (tab > 0) {
                    tab--;
                    viewpager.setCurrentItem(tab);
                } else if (tab == 0) {
                    viewpager.setCurrentItem(tab);
                    iv_leftArrow.setVisibility(View.INVISIBLE);
                }
            }
        });
        iv_rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                closeSearchView();
                iv_leftArrow.setVisibility(View.VISIBLE);
                iv_rightArrow.setVisibility(View.VISIBLE);
                int tab = viewpager.getCurrentItem();
                // ViewPager clamps setCurrentItem to the adapter's range, so no upper bound check
                // is made before moving; landing on the last index hides the right arrow here as
                // well as in onPageSelected.
                tab++;
                viewpager.setCurrentItem(tab);
                if (tab == (eventList.size() - 1)) {
                    iv_rightArrow.setVisibility(View.INVISIBLE);
                }
            }
        });
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // view_disableClick is shown to absorb further taps while MainActivity opens;
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity in the task and
                // removes the activities above it instead of stacking a new one.
                view_disableClick.setVisibility(View.VISIBLE);
                Intent intent = new Intent(EventDetailActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                MainActivity.isMonthClicked = false;
                finish();
            }
        });

        // Opening the search uses a touch listener, so it runs on the first touch down; the icon
        // then goes GONE, so it receives no more events, and returning false leaves the touch
        // unconsumed.
        iv_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Const.current_time = System.currentTimeMillis();

                iv_search.setVisibility(View.GONE);
                rl_searchClick.setVisibility(View.VISIBLE);

                // The drop-down is sized and placed each time search opens: 27% wide and 30% tall
                // with its top at 9%, just under the search box, which starts at 2% and is 7%
                // tall.
                RelativeLayout.LayoutParams lp_rl_search = new RelativeLayout.LayoutParams(Const.getWidthPercentage(27), Const.getHeightPercentage(30));
                lp_rl_search.leftMargin = Const.getWidthPercentage(1);
                lp_rl_search.topMargin = Const.getHeightPercentage(9);
                search_deatil_layout.setLayoutParams(lp_rl_search);
                search_deatil_layout.setBackgroundResource(R.drawable.search_dropdown);
                return false;
            }
        });

        // Assigned after the home listener is created, but that listener only reads this field on
        // a click, which comes after onCreate has finished.
        view_disableClick = findViewById(R.id.view_disableClick);
        view_disableClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on this cover only stamp activity, so while it is visible taps do nothing
                // else.
                Const.current_time = System.currentTimeMillis();
            }
        });
    }

    /**
     * Field declared after onCreate; Java field order does not matter, and onCreate assigns it
     * before its touch listener is set.
     */
    private View view_background;

    /**
     * Clears the loop flag before the video screen opens, so this activity's timer stops during
     * playback; onPause joins the thread and onResume starts a new one when this screen returns.
     */
    public void playVideoDialog(Uri videoUri) {
        runnable_boolean = false;
        Intent videoIntent = new Intent(EventDetailActivity.this, MyVideoView.class);
        // The video URI is passed as a string under the Const.VIDEO_URI extra.
        videoIntent.putExtra(Const.VIDEO_URI, videoUri.toString());
        startActivity(videoIntent);
    }

    public void imageDialog(final ArrayList<Integer> imageList) {
        // Full-screen dialog that pages through imageList starting at the first entry; swipes and
        // the close button stamp activity so viewing images does not trigger the screen saver.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_OPTIONS_PANEL);
        dialog.setContentView(R.layout.images_dialog);

        ImageView button_close = dialog.findViewById(R.id.button_close);
        RelativeLayout.LayoutParams lp_button_close = new RelativeLayout.LayoutParams(Const.getWidthPercentage(6), Const.getHeightPercentage(10));
        lp_button_close.leftMargin = Const.getWidthPercentage(87);
        lp_button_close.topMargin = Const.getHeightPercentage(6);
        button_close.setLayoutParams(lp_button_close);

        button_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Const.current_time = System.currentTimeMillis();
                dialog.dismiss();
            }
        });

        ViewPager vp_imageShow = dialog.findViewById(R.id.vp_imageShow);
        RelativeLayout.LayoutParams lp_vp_imageShow = new RelativeLayout.LayoutParams(Const.getWidthPercentage(80), Const.getHeightPercentage(80));
        lp_vp_imageShow.leftMargin = Const.getWidthPercentage(10);
        lp_vp_imageShow.topMargin = Const.getHeightPercentage(10);
        vp_imageShow.setLayoutParams(lp_vp_imageShow);


        ImageViewPagerAdapter imageViewPagerAdapter = new ImageViewPagerAdapter(EventDetailActivity.this, imageList);
        vp_imageShow.setAdapter(imageViewPagerAdapter);
        vp_imageShow.setCurrentItem(0);
        // Asks the freshly set adapter to refresh once before the dialog is shown.
        vp_imageShow.getAdapter().notifyDataSetChanged();
        vp_imageShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Const.current_time = System.currentTimeMillis();
            }

            @Override
            public void onPageSelected(int position) {
                Const.current_time = System.currentTimeMillis();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Const.current_time = System.currentTimeMillis();
            }
        });

        dialog.show();


    }

    /**
     * Acts only when the search box is open; clearing the text fires the text watcher, which
     * empties the query and hides the drop-down as well.
     */
    private void closeSearchView() {
        if (rl_searchClick.getVisibility() == View.VISIBLE) {
            iv_search.setVisibility(View.VISIBLE);
            rl_searchClick.setVisibility(View.GONE);
            serch_edittext.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainActivity.isEventDetailActivity = true;
        // Resetting the stamp here starts a fresh 11-minute idle window each time the screen comes
        // back to the front.
        Const.current_time = System.currentTimeMillis();

        runnable_boolean = true;
        // A new thread is created on every resume; onPause has already ended and joined the
        // previous one, so only one loop runs at a time.
        t = new Thread(this);
        t.start();
    }

    @Override
    public void run() {
        // Checks the clock continuously with no sleep between passes until runnable_boolean turns
        // false.
        while (runnable_boolean) {
            long time = System.currentTimeMillis();

            // 11 * 60 * 1000 = 660000 ms; once the last stamp is that old the screen saver is
            // started from this background thread and the loop ends.
            if (time - Const.current_time >= 11 * 60 * 1000) {   //  11 minutes
                Intent in = new Intent(EventDetailActivity.this, ScreenSaverActivity.class);
                startActivity(in);
                // Clearing the flag ends the loop, so one idle period starts the screen saver only
                // once.
                runnable_boolean = false;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is cleared before join so that run sees false on its next check and returns,
        // which lets join finish.
        MainActivity.isEventDetailActivity = false;
        runnable_boolean = false;
        try {
            // join blocks the UI thread until the loop finishes its current pass and exits.
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then isMonthClicked is cleared as the home button
        // also does.
        super.onBackPressed();
        MainActivity.isMonthClicked = false;
    }
}
