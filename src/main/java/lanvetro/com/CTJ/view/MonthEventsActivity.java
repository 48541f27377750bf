/*
 * Shows a full-screen month screen made of a pager of large month images, a month tab strip, a
 * list of that month's events for the chosen year, a year drawer (all years or one of three fixed
 * years) and a prefix search over every event's initiative text. The opening month index and year
 * come from intent extras and are stored in the shared Const fields. The year buttons and
 * callGetEvent, getevent and getAllEvent read those fields to query EventDatabase and pass the
 * result to setAdapterView. The pager's page listener keeps paging, the arrow buttons and the tab
 * adapter's selected position in step. Nearly every touch, scroll and text handler stamps
 * Const.current_time, and a thread started in onResume and stopped in onPause opens
 * ScreenSaverActivity once that stamp is 11 minutes old.
 */
package lanvetro.com.CTJ.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.adapter.EventsAdapter;
import lanvetro.com.CTJ.model.adapter.MonthTabAdapter;
import lanvetro.com.CTJ.model.adapter.SearchEventAdapter;
import lanvetro.com.CTJ.model.adapter.ViewPagerAdapter;
import lanvetro.com.CTJ.model.database.EventDatabase;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.model.utilities.SharedPrefference;
import lanvetro.com.CTJ.model.utilities.Utility;

import java.util.ArrayList;

/**
 * Implements Runnable so the activity itself is the body of the idle-watch thread created in
 * onResume; run reads runnable_boolean and Const.current_time.
 */
public class MonthEventsActivity extends AppCompatActivity implements Runnable {

    private ImageView iv_appName, iv_home, iv_tabBackground, iv_whiteDotSelected, iv_search_open;
    private RelativeLayout rl_tabMonth, rl_drawerContainer, rl_yearDrawer;
    private RecyclerView rv_tabMonth, rv_eventsBar;
    private RelativeLayout rl_mainContainer, rl_eventsBar;
    private SharedPrefference prefference;
    /**
     * Twelve plain month tab images here and their selected variants in the next list, both in
     * January-to-December order so a list index equals a pager position; filled in onCreate and
     * passed to MonthTabAdapter.
     */
    private ArrayList<Integer> tabImageArr = new ArrayList<>();
    private ArrayList<Integer> tabSelectedImageArr = new ArrayList<>();
    private EventsAdapter eventsAdapter;
    private MonthTabAdapter tabAdapter;
    /**
     * Events for the month and year the screen opened with, built once in onCreate and shown
     * first; later refreshes build selected_eventArray instead.
     */
    private ArrayList<EventBarBean> eventBarArr = new ArrayList<>();
    private View view_alpha, view_background;
    /**
     * Two placements for the year drawer handle: against the left edge when the drawer is closed,
     * and to the right of rl_yearDrawer when it is open.
     */
    private RelativeLayout.LayoutParams lp_iv_yearSelecion, lp_iv_yearSelecionOpen;
    private ImageView iv_openYearSelection, iv_yearSelection, iv_allYear, iv_preYear, iv_currentYear, iv_nxtYear, iv_emptyList;
    public static ImageView iv_yearButton;
    private MonthTabAdapter monthTabAdapter;
    int lastPos = -1;
    private ImageView iv_nextYear;
    private ImageView iv_previousYear;
    /**
     * Seven category icons; the array made here is replaced in onCreate, and the index order is
     * the order of the drawable list there.
     */
    private int[] categoryIcon = new int[7];
    /**
     * Twelve large month images indexed by pager position 0 to 11, shared by the pager adapter,
     * the tab adapter and iv_yearButton.
     */
    public int[] yearButton = new int[12];
    private EventDatabase eventDatabase;
    public static ViewPager viewpager;
    public static RelativeLayout rl_textOnImage;
    ViewPagerAdapter viewPager_adapter;
    /**
     * Month names for ViewPagerAdapter; index 0 is January, so a pager position, a tab index and
     * an index into this array all name the same month.
     */
    String[] month = {"January", "February", "March", "April", "May",
            "June", "July", "August", "September", "October", "November", "December"};
    public static RelativeLayout rl_searchClick;
    EventDatabase db;
    /**
     * eventArray is the first query result for the opening month, selected_eventArray holds each
     * later result given to setAdapterView, and all_eventArray is every event and is used only to
     * build the search list.
     */
    ArrayList<EventBarBean> eventArray, selected_eventArray, all_eventArray;
    /**
     * Current pager page, written by onPageSelected and loadElements once Const.month_postition
     * has been cleared.
     */
    int viewpager_month_position;
    SearchEventAdapter search_event_adapter;
    public static ImageView iv_search;
    public static RelativeLayout search_deatil_layout;
    static EditText serch_edittext;
    RecyclerView search_event_list;
    /**
     * serch_result is the list the search adapter displays and is rewritten on every text change;
     * all_event_list stays the full set it is filtered from.
     */
    ArrayList<EventBarBean> serch_result;
    ArrayList<EventBarBean> all_event_list;
    /**
     * Idle-watch thread, created anew in each onResume and joined in onPause.
     */
    public Thread t = null;
    /**
     * Loop flag for run; volatile because the UI thread writes it and the idle thread reads it, so
     * the false written in onPause is seen by the running loop.
     */
    public volatile boolean runnable_boolean = false;

    private SurfaceViewForActivity drawView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is removed and fullscreen set before setContentView, because window
        // features have to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_month_events);

        rl_mainContainer = findViewById(R.id.rl_mainContainer);
        prefference = SharedPrefference.getInstance(this);
        // Clears a static flag on MainActivity each time this screen is created.
        MainActivity.isEventDetailActivity = false;

        db = new EventDatabase(this);

        // The month arrives as a zero-based string index and the year as a string; a missing extra
        // falls back to "0" (January) or to Const.eighteen_yearString. Both values go into Const
        // fields that later handlers read. If getIntent returned null, whatever values were
        // already in Const would be used.
        Intent in = getIntent();
        if (in != null) {
            if (in.hasExtra("month")) {
                Const.month_postition = in.getStringExtra("month");
            } else {
                Const.month_postition = "0";
            }
            if (in.hasExtra("Year")) {
                Const.yearString = in.getStringExtra("Year");
            } else {
                Const.yearString = Const.eighteen_yearString;
            }
        }
        iv_search_open = findViewById(R.id.iv_searchOpen);
        rl_searchClick = findViewById(R.id.rl_searchClick);

        // Runs before any Const.getWidthPercentage or Const.getHeightPercentage call in this
        // method.
        Const.getScreenWidthHeight(this);

        categoryIcon = new int[]{R.drawable.core_hr_icon, R.drawable.recognition_and_awards_icon, R.drawable.corporate_culture_icon,
                R.drawable.employee_engagement_icon, R.drawable.knowledge_sharing_and_learning_icon, R.drawable.process_improvement_icon,
                R.drawable.communication_icon};

        yearButton = new int[]{R.drawable.jan_teb, R.drawable.feb_teb, R.drawable.mar_teb, R.drawable.apr_teb, R.drawable.may_teb,
                R.drawable.jun_teb, R.drawable.jul_teb, R.drawable.aug_teb, R.drawable.sep_teb, R.drawable.oct_teb, R.drawable.nov_teb, R.drawable.dec_teb};

        // Database months are 1-based and the stored index is 0-based: a month extra of "2"
        // queries month 3 here and shows pager item 2 further down. The year string has to parse
        // as an integer at this point, so an opening year of "All" would throw
        // NumberFormatException.
        eventArray = db.getEventByYearNMonth(Integer.parseInt(Const.yearString), Integer.parseInt(Const.month_postition) + 1);
        // Copies each row field by field into a new EventBarBean by way of the static Const
        // fields, so once the loop ends those fields hold the values of the last event.
        for (int i = 0; i < eventArray.size(); i++) {
            Const.sNoAnInt = eventArray.get(i).getsNo();
            Const.categoryIconAnInt = eventArray.get(i).getCategoryIcon();
            Const.categoryNameString = eventArray.get(i).getCategoryName();
            Const.yearAnInt = eventArray.get(i).getYear();
            Const.monthAnInt = eventArray.get(i).getMonth();
            Const.dayAnInt = eventArray.get(i).getDay();
            Const.eventImage1 = eventArray.get(i).getEventImage1();
            Const.eventImage2 = eventArray.get(i).getEventImage2();
            Const.eventImage3 = eventArray.get(i).getEventImage3();
            Const.eventImage4 = eventArray.get(i).getEventImage4();
            Const.eventImage5 = eventArray.get(i).getEventImage5();
            Const.eventImage6 = eventArray.get(i).getEventImage6();
            Const.eventVideoAnInt = eventArray.get(i).getEventVideo();
            Const.eventDescriptionString = eventArray.get(i).getEventDescription();
            Const.eventInitiativeString = eventArray.get(i).getEventInitiative();
            Const.eventid = eventArray.get(i).getEventId();

            EventBarBean eventBarBean = new EventBarBean();
            eventBarBean.setEventId(Const.eventid);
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
            eventBarArr.add(eventBarBean);
        }

        search_deatil_layout = findViewById(R.id.search_deatil_layout);
        serch_edittext = findViewById(R.id.serch_edittext);
        search_event_list = findViewById(R.id.search_event_list);


        all_event_list = new ArrayList<EventBarBean>();

        // Every event in the database, whatever its month or year, so search covers all of them.
        all_eventArray = db.showAllEvents();

        // Same field-by-field copy as above, this time into all_event_list, the source the search
        // filter reads.
        for (int i = 0; i < all_eventArray.size(); i++) {
            Const.sNoAnInt = all_eventArray.get(i).getsNo();
            Const.categoryIconAnInt = all_eventArray.get(i).getCategoryIcon();
            Const.categoryNameString = all_eventArray.get(i).getCategoryName();
            Const.yearAnInt = all_eventArray.get(i).getYear();
            Const.monthAnInt = all_eventArray.get(i).getMonth();
            Const.dayAnInt = all_eventArray.get(i).getDay();
            Const.eventImage1 = all_eventArray.get(i).getEventImage1();
            Const.eventImage2 = all_eventArray.get(i).getEventImage2();
            Const.eventImage3 = all_eventArray.get(i).getEventImage3();
            Const.eventImage4 = all_eventArray.get(i).getEventImage4();
            Const.eventImage5 = all_eventArray.get(i).getEventImage5();
            Const.eventImage6 = all_eventArray.get(i).getEventImage6();
            Const.eventVideoAnInt = all_eventArray.get(i).getEventVideo();
            Const.eventDescriptionString = all_eventArray.get(i).getEventDescription();
            Const.eventInitiativeString = all_eventArray.get(i).getEventInitiative();
            Const.eventid = all_eventArray.get(i).getEventId();

            EventBarBean eventBarBean = new EventBarBean();
            eventBarBean.setEventId(Const.eventid);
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
            // Rebuilt from all_event_list on each pass, so after the loop serch_result is a
            // separate list holding every event, and clearing it while filtering never empties
            // all_event_list. With no events at all it stays null.
            serch_result = new ArrayList<EventBarBean>(all_event_list);
        }
        LinearLayoutManager layoutManagerEvent1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, Const.getHeightPercentage(3), 0, Const.getHeightPercentage(2));

        search_event_list = findViewById(R.id.search_event_list);
        search_event_list.setLayoutManager(layoutManagerEvent1);
        search_event_list.setLayoutParams(layoutParams);

        // The search adapter is given serch_result itself, so the filter below changes the
        // adapter's data in place and only has to notify it.
        search_event_adapter = new SearchEventAdapter(this, serch_result);
        search_event_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        search_event_list.setAdapter(search_event_adapter);

        // All three callbacks stamp Const.current_time, so typing keeps the idle thread from
        // starting the screen saver.
        serch_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Const.current_time = System.currentTimeMillis();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Const.current_time = System.currentTimeMillis();
                String searchString = serch_edittext.getText().toString();
                int textLength = searchString.length();

                // Results are rebuilt from the full list on every change rather than narrowed from
                // the previous results, so deleting characters widens the match again.
                serch_result.clear();

                // Keep events whose initiative starts with the typed text
                for (int i = 0; i < all_event_list.size(); i++) {
                    String initiative = all_event_list.get(i).getEventInitiative();
                    // Initiatives shorter than the typed text are skipped, which also keeps
                    // substring from throwing StringIndexOutOfBoundsException. Example: "rec"
                    // (length 3) against "Recognition week" compares "Rec" ignoring case and keeps
                    // the event; against "Re" the event is skipped.
                    if (textLength <= initiative.length()) {
                        if (searchString.equalsIgnoreCase(initiative.substring(0, textLength))) {
                            serch_result.add(all_event_list.get(i));
                        }
                    }
                }
                // The adapter is notified before the panel's visibility is chosen, so a panel made
                // visible already shows the new rows.
                search_event_adapter.notifyDataSetChanged();
                // The panel shows only when there is text and at least one match. Empty text
                // matches every event, because substring(0, 0) is the empty string, but this first
                // branch still hides the panel.
                if (serch_edittext.getText().toString().equals("")) {
                    search_deatil_layout.setVisibility(View.GONE);

                } else if (serch_result.size() == 0) {
                    search_deatil_layout.setVisibility(View.GONE);
                } else if (serch_edittext.getText().toString().length() > 0) {
                    search_deatil_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Const.current_time = System.currentTimeMillis();
            }
        });

        // The May entry uses a differently named drawable from the other months; the order is
        // still January to December.
        tabImageArr.add(R.drawable.jan);
        tabImageArr.add(R.drawable.feb);
        tabImageArr.add(R.drawable.mar);
        tabImageArr.add(R.drawable.apr);
        tabImageArr.add(R.drawable.may_tab);
        tabImageArr.add(R.drawable.jun);
        tabImageArr.add(R.drawable.jul);
        tabImageArr.add(R.drawable.aug);
        tabImageArr.add(R.drawable.sep);
        tabImageArr.add(R.drawable.oct);
        tabImageArr.add(R.drawable.nov);
        tabImageArr.add(R.drawable.dec);

        tabSelectedImageArr.add(R.drawable.select_jan_manth);
        tabSelectedImageArr.add(R.drawable.select_feb_manth);
        tabSelectedImageArr.add(R.drawable.select_mar_manth);
        tabSelectedImageArr.add(R.drawable.select_apr_manth);
        tabSelectedImageArr.add(R.drawable.select_may_manth);
        tabSelectedImageArr.add(R.drawable.select_jun_manth);
        tabSelectedImageArr.add(R.drawable.select_jul_manth);
        tabSelectedImageArr.add(R.drawable.select_aug_manth);
        tabSelectedImageArr.add(R.drawable.select_sep_manth);
        tabSelectedImageArr.add(R.drawable.select_oct_manth);
        tabSelectedImageArr.add(R.drawable.select_nov_manth);
        tabSelectedImageArr.add(R.drawable.select_dec_manth);

        view_alpha = findViewById(R.id.view_alpha);
        view_background = findViewById(R.id.view_background);
        // The background view is sized to the full screen width and height before the pulse
        // animation starts on it.
        RelativeLayout.LayoutParams lp_view_background = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(100), Const.getHeightPercentage(100));
        lp_view_background.leftMargin = 0;
        lp_view_background.topMargin = 0;
        view_background.setLayoutParams(lp_view_background);

        Utility.pulseAnimation(view_background, this);

        iv_appName = findViewById(R.id.iv_appName);
        RelativeLayout.LayoutParams lp_iv_appName = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(38), Const.getHeightPercentage(10));
        // A 31% left margin plus a 38% width leaves 31% on the right, so the app name sits
        // centered.
        lp_iv_appName.leftMargin = Const.getWidthPercentage(31);
        lp_iv_appName.topMargin = 0;
        iv_appName.setLayoutParams(lp_iv_appName);

        iv_home = findViewById(R.id.iv_home);
        RelativeLayout.LayoutParams lp_iv_home = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(4), Const.getHeightPercentage(7));
        // A 95% left margin plus a 4% width puts the home button within 1% of the right edge.
        lp_iv_home.leftMargin = Const.getWidthPercentage(95);
        lp_iv_home.topMargin = Const.getHeightPercentage(2);
        iv_home.setLayoutParams(lp_iv_home);

        iv_search = findViewById(R.id.iv_search);
        RelativeLayout.LayoutParams lp_iv_search = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(4), Const.getHeightPercentage(7));
        lp_iv_search.leftMargin = Const.getWidthPercentage(1);
        lp_iv_search.topMargin = Const.getHeightPercentage(2);
        iv_search.setLayoutParams(lp_iv_search);

        RelativeLayout.LayoutParams lp_rl_search_open = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(30), Const.getHeightPercentage(7));
        // A margin of -1% pushes the open search box slightly past the left screen edge; it takes
        // the place of iv_search, which sits at 1%.
        lp_rl_search_open.leftMargin = Const.getWidthPercentage(-1);
        lp_rl_search_open.topMargin = Const.getHeightPercentage(2);
        rl_searchClick.setLayoutParams(lp_rl_search_open);

        RelativeLayout.LayoutParams lp_iv_search_open = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        iv_search_open.setLayoutParams(lp_iv_search_open);

        // Inside the 30%-wide search box the edit text takes 7% + 20% + 1% = 28% of the screen
        // width, counting its left margin, its width and its right margin.
        RelativeLayout.LayoutParams lp_et_search = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(20), RelativeLayout.LayoutParams.MATCH_PARENT);
        lp_et_search.leftMargin = Const.getWidthPercentage(7);
        lp_et_search.rightMargin = Const.getWidthPercentage(1);
        serch_edittext.setLayoutParams(lp_et_search);
        serch_edittext.setHint("Search...");
        serch_edittext.setMaxLines(1);
        serch_edittext.setHintTextColor(getResources().getColor(R.color.white));
        serch_edittext.setTextColor(getResources().getColor(R.color.white));
        // The text size is given in raw pixels equal to 3% of the screen height, so it follows the
        // display size rather than the user's font scale.
        serch_edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getHeightPercentage(3));

        iv_yearButton = findViewById(R.id.iv_yearButton);
        RelativeLayout.LayoutParams lp_iv_yearBtn = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(29), Const.getHeightPercentage(52));
        lp_iv_yearBtn.leftMargin = Const.getWidthPercentage(8);
        lp_iv_yearBtn.topMargin = Const.getHeightPercentage(35);
        iv_yearButton.setLayoutParams(lp_iv_yearBtn);

        rl_textOnImage = findViewById(R.id.rl_textOnImage);
        RelativeLayout.LayoutParams lp_rl_yearText = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(13), Const.getHeightPercentage(13));
        lp_rl_yearText.leftMargin = Const.getWidthPercentage(15);
        lp_rl_yearText.topMargin = Const.getHeightPercentage(52);
        rl_textOnImage.setLayoutParams(lp_rl_yearText);

        viewpager = findViewById(R.id.viewpager);

        RelativeLayout.LayoutParams lp_viewpager = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The rules are added after setLayoutParams, but to the same params object; the view keeps
        // that object and has not been laid out yet in onCreate, so the rules still apply.
        viewpager.setLayoutParams(lp_viewpager);
        lp_viewpager.addRule(RelativeLayout.CENTER_IN_PARENT);
        lp_viewpager.addRule(RelativeLayout.ALIGN_BASELINE);

        viewPager_adapter = new ViewPagerAdapter(this, month, yearButton);
        viewpager.setAdapter(viewPager_adapter);


        // The pager and the large month image start on the opening month. The page listener is
        // only added further down, so onPageSelected does not run for this first page and the list
        // stays the one built from eventBarArr.
        viewpager.setCurrentItem(Integer.parseInt(Const.month_postition));
        iv_yearButton.setImageResource(yearButton[Integer.parseInt(Const.month_postition)]);
        Const.year_month = 0;

        iv_previousYear = findViewById(R.id.iv_previousYear);
        RelativeLayout.LayoutParams lp_iv_previousYear = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(2), Const.getHeightPercentage(6));
        lp_iv_previousYear.leftMargin = Const.getWidthPercentage(13);
        lp_iv_previousYear.topMargin = Const.getHeightPercentage(55);
        iv_previousYear.setLayoutParams(lp_iv_previousYear);

        iv_nextYear = findViewById(R.id.iv_nextYear);
        RelativeLayout.LayoutParams lp_iv_nextYear = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(2), Const.getHeightPercentage(6));
        lp_iv_nextYear.leftMargin = Const.getHeightPercentage(50);
        lp_iv_nextYear.topMargin = Const.getHeightPercentage(55);
        iv_nextYear.setLayoutParams(lp_iv_nextYear);

        iv_tabBackground = findViewById(R.id.iv_tabBackground);
        RelativeLayout.LayoutParams lp_iv_monthTabBg = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(88), Const.getHeightPercentage(11));
        // The 12% of width left over beside the 88%-wide tab background is split in half, 6% on
        // each side, so the bar sits centered.
        lp_iv_monthTabBg.leftMargin = (Const.getWidthPercentage(100) - Const.getWidthPercentage(88)) / 2;
        lp_iv_monthTabBg.topMargin = Const.getHeightPercentage(10);
        iv_tabBackground.setLayoutParams(lp_iv_monthTabBg);

        rl_tabMonth = findViewById(R.id.rl_tabMonth);
        RelativeLayout.LayoutParams lp_rl_tabMonth = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_rl_tabMonth.topMargin = Const.getHeightPercentage(12);
        lp_rl_tabMonth.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rl_tabMonth.setLayoutParams(lp_rl_tabMonth);
        rl_tabMonth.setGravity(Gravity.CENTER);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_tabMonth = findViewById(R.id.rv_tabMonth);
        rv_tabMonth.setLayoutManager(layoutManager);
        RelativeLayout.LayoutParams lp_rv_tabMonth = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_rv_tabMonth.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rv_tabMonth.setLayoutParams(lp_rv_tabMonth);

        // The tab adapter gets the same yearButton array; this activity sets the adapter's public
        // selectedPosition and notifies it whenever the page changes.
        monthTabAdapter = new MonthTabAdapter(this, tabImageArr, tabSelectedImageArr, yearButton);
        rv_tabMonth.setAdapter(monthTabAdapter);


        rl_eventsBar = findViewById(R.id.rl_eventBar);
        RelativeLayout.LayoutParams lp_rl_eventBar = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(100), Const.getHeightPercentage(100));
        lp_rl_eventBar.leftMargin = Const.getWidthPercentage(40);
        lp_rl_eventBar.topMargin = Const.getHeightPercentage(24);
        rl_eventsBar.setLayoutParams(lp_rl_eventBar);

        LinearLayoutManager layoutManagerEvent = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_eventsBar = findViewById(R.id.rv_eventsBar);
        rv_eventsBar.setLayoutManager(layoutManagerEvent);

        iv_emptyList = findViewById(R.id.iv_emptyList);
        RelativeLayout.LayoutParams lp_iv_emptyList = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_iv_emptyList.leftMargin = Const.getWidthPercentage(0);
        lp_iv_emptyList.topMargin = Const.getHeightPercentage(0);
        lp_iv_emptyList.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_emptyList.setLayoutParams(lp_iv_emptyList);

        // First fill of the event list, from the opening month's events.
        setAdapterView(eventBarArr);

        // This and the two scroll listeners below only stamp Const.current_time, so scrolling any
        // of the three lists counts as activity for the idle timer.
        rv_eventsBar.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Const.current_time = System.currentTimeMillis();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Const.current_time = System.currentTimeMillis();
            }
        });

        search_event_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Const.current_time = System.currentTimeMillis();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Const.current_time = System.currentTimeMillis();
            }
        });

        rv_tabMonth.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Const.current_time = System.currentTimeMillis();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Const.current_time = System.currentTimeMillis();
            }
        });


        rl_drawerContainer = findViewById(R.id.rl_drawerContainer);
        RelativeLayout.LayoutParams lp_rl_drawerContainer = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(15), Const.getHeightPercentage(40));
        lp_rl_drawerContainer.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp_rl_drawerContainer.topMargin = Const.getHeightPercentage(30);
        rl_drawerContainer.setLayoutParams(lp_rl_drawerContainer);

        rl_yearDrawer = findViewById(R.id.rl_yearDrawer);
        RelativeLayout.LayoutParams lp_rl_yearDrawer = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(11), Const.getHeightPercentage(40));
        lp_rl_yearDrawer.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp_rl_yearDrawer.topMargin = Const.getHeightPercentage(0);
        rl_yearDrawer.setLayoutParams(lp_rl_yearDrawer);

        iv_yearSelection = findViewById(R.id.iv_yearSelection);
        // Closed placement of the drawer handle: flush with the left edge, 11% down.
        lp_iv_yearSelecion = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(4), Const.getHeightPercentage(17));
        lp_iv_yearSelecion.leftMargin = 0;
        lp_iv_yearSelecion.topMargin = Const.getHeightPercentage(11);
        iv_yearSelection.setLayoutParams(lp_iv_yearSelecion);

        // Open placement: the RIGHT_OF rule puts the handle just past rl_yearDrawer, so it moves
        // with the opened drawer.
        lp_iv_yearSelecionOpen = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(4), Const.getHeightPercentage(17));
        lp_iv_yearSelecionOpen.addRule(RelativeLayout.RIGHT_OF, R.id.rl_yearDrawer);
        lp_iv_yearSelecionOpen.topMargin = Const.getHeightPercentage(11);

        // The four drawer items are each 10% of the screen height tall and stacked at 0%, 10%, 20%
        // and 30% from the top, in the order all years, previous, current, next.
        iv_allYear = findViewById(R.id.iv_allYear);
        RelativeLayout.LayoutParams lp_iv_allYear = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, Const.getHeightPercentage(10));
        lp_iv_allYear.leftMargin = 0;
        lp_iv_allYear.topMargin = Const.getHeightPercentage(0);
        iv_allYear.setLayoutParams(lp_iv_allYear);

        iv_preYear = findViewById(R.id.iv_preYear);
        RelativeLayout.LayoutParams lp_iv_preYear = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, Const.getHeightPercentage(10));
        lp_iv_preYear.leftMargin = 0;
        lp_iv_preYear.topMargin = Const.getHeightPercentage(10);
        iv_preYear.setLayoutParams(lp_iv_preYear);

        iv_currentYear = findViewById(R.id.iv_currentYear);
        RelativeLayout.LayoutParams lp_iv_currentYear = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, Const.getHeightPercentage(10));
        lp_iv_currentYear.leftMargin = 0;
        lp_iv_currentYear.topMargin = Const.getHeightPercentage(20);
        iv_currentYear.setLayoutParams(lp_iv_currentYear);

        iv_nxtYear = findViewById(R.id.iv_nxtYear);
        RelativeLayout.LayoutParams lp_iv_nxtYear = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, Const.getHeightPercentage(10));
        lp_iv_nxtYear.leftMargin = 0;
        lp_iv_nxtYear.topMargin = Const.getHeightPercentage(30);
        iv_nxtYear.setLayoutParams(lp_iv_nxtYear);

        iv_whiteDotSelected = findViewById(R.id.iv_whiteDotSelected);

        // Each dot placement is 2% tall and 4% lower than its drawer item, so it is centered on
        // that row. Example: the previous-year row spans 10% to 20%, and the dot at 14% with a 2%
        // height has its middle at 15%. The left margin of 8 is in raw pixels, not a percentage.
        final RelativeLayout.LayoutParams lp_iv_whiteDotAllSelected = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(1), Const.getHeightPercentage(2));
        lp_iv_whiteDotAllSelected.leftMargin = 8;
        lp_iv_whiteDotAllSelected.topMargin = Const.getHeightPercentage(4);

        final RelativeLayout.LayoutParams lp_iv_whiteDotPreSelected = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(1), Const.getHeightPercentage(2));
        lp_iv_whiteDotPreSelected.leftMargin = 8;
        lp_iv_whiteDotPreSelected.topMargin = Const.getHeightPercentage(14);

        final RelativeLayout.LayoutParams lp_iv_whiteDotCurSelected = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(1), Const.getHeightPercentage(2));
        lp_iv_whiteDotCurSelected.leftMargin = 8;
        lp_iv_whiteDotCurSelected.topMargin = Const.getHeightPercentage(24);

        final RelativeLayout.LayoutParams lp_iv_whiteDotNxtSelected = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(1), Const.getHeightPercentage(2));
        lp_iv_whiteDotNxtSelected.leftMargin = 8;
        lp_iv_whiteDotNxtSelected.topMargin = Const.getHeightPercentage(34);


        // The dot is placed from the opening year: "All" first, compared ignoring case, then the
        // three fixed year strings. Any other year string leaves the dot where the layout put it.
        if (Const.yearString.equalsIgnoreCase("All")) {
            iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotAllSelected);
            iv_whiteDotSelected.setVisibility(View.VISIBLE);
        } else if (Const.yearString.equalsIgnoreCase(Const.seventeen_yearString)) {
            iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotPreSelected);
            iv_whiteDotSelected.setVisibility(View.VISIBLE);
        } else if (Const.yearString.equalsIgnoreCase(Const.eighteen_yearString)) {
            iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotCurSelected);
            iv_whiteDotSelected.setVisibility(View.VISIBLE);
        } else if (Const.yearString.equalsIgnoreCase(Const.ninenteen_yearString)) {
            iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotNxtSelected);
            iv_whiteDotSelected.setVisibility(View.VISIBLE);
        }


        RelativeLayout.LayoutParams lp_iv_openYearSelection = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(4), Const.getHeightPercentage(17));
        lp_iv_openYearSelection.leftMargin = Const.getWidthPercentage(11);
        lp_iv_openYearSelection.topMargin = Const.getHeightPercentage(41);


        // Touches on the background only refresh the idle stamp; returning false lets the event
        // carry on to other handling.
        view_background.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Const.current_time = System.currentTimeMillis();
                return false;
            }
        });

        // The arrows start dimmed at the ends: month index 0 dims the previous arrow and 11 dims
        // the next. These are two separate checks, and with twelve months at most one of them can
        // hold.
        if (Integer.parseInt(Const.month_postition)==0) {

            iv_previousYear.setImageResource(R.drawable.left_arrow_icon_01);
            iv_previousYear.setClickable(false);
        }if (Integer.parseInt(Const.month_postition)==11) {
            iv_nextYear.setImageResource(R.drawable.right_arrow_icon_01);
            iv_nextYear.setClickable(false);
            }


        // Both arrows are reset to their active images first, and then only the end that has been
        // reached is dimmed again.
        iv_previousYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                closeSearchView();
                iv_previousYear.setImageResource(R.drawable.left_arrow_icon);
                iv_previousYear.setClickable(true);
                iv_nextYear.setImageResource(R.drawable.right_arrow_icon);
                iv_nextYear.setClickable(true);
                int tab = viewpager.getCurrentItem();
                // Changing the page fires onPageSelected, which updates the tabs and reloads the
                // list. Clicking while on page 0 keeps page 0 and dims the arrow.
                if (tab > 0) {
                    tab--;
                    viewpager.setCurrentItem(tab);
                } else if (tab == 0) {
                    viewpager.setCurrentItem(tab);
                    iv_previousYear.setImageResource(R.drawable.left_arrow_icon_01);
                    iv_previousYear.setClickable(false);
                }
            }
        });

        iv_nextYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                closeSearchView();
                iv_previousYear.setImageResource(R.drawable.left_arrow_icon);
                iv_previousYear.setClickable(true);
                iv_nextYear.setImageResource(R.drawable.right_arrow_icon);
                iv_nextYear.setClickable(true);
                int tab = viewpager.getCurrentItem();
                // Page 10 moves to 11 and the arrow then dims; a click while on 11 stays on 11.
                if(tab<11)
                {
                    tab++;
                }
                viewpager.setCurrentItem(tab);

                if (tab == 11) {
                    iv_nextYear.setImageResource(R.drawable.right_arrow_icon_01);
                    iv_nextYear.setClickable(false);
                }
            }
        });

        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_home.setBackgroundResource(R.drawable.ripple_effect);
                closeSearchView();
                // Clears MainActivity.isMonthClicked before finishing, the same as the back button
                // does.
                MainActivity.isMonthClicked = false;
                finish();
            }
        });

        // Each touch swaps the search icon for the open search box and sizes the results panel at
        // 27% by 30% just below it. Returning false lets the touch continue to other handling.
        iv_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Const.current_time = System.currentTimeMillis();
                iv_search.setVisibility(View.GONE);
                rl_searchClick.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams lp_rl_search = new RelativeLayout.LayoutParams(
                        Const.getWidthPercentage(27), Const.getHeightPercentage(30));
                lp_rl_search.leftMargin = Const.getWidthPercentage(1);
                lp_rl_search.topMargin = Const.getHeightPercentage(9);
                search_deatil_layout.setLayoutParams(lp_rl_search);
                search_deatil_layout.setBackgroundResource(R.drawable.search_dropdown);
                return false;
            }
        });

        // view_alpha is the overlay shown while the drawer is open; touching it closes the drawer,
        // and returning false passes the touch on.
        view_alpha.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Const.current_time = System.currentTimeMillis();
                if (rl_yearDrawer.getVisibility() == View.VISIBLE) {
                    closeYearDrawer();
                }
                return false;
            }
        });

        // A tap toggles the drawer, a right swipe only opens it and a left swipe only closes it;
        // vertical swipes just refresh the idle stamp.
        iv_yearSelection.setOnTouchListener(new OnSwipeTouchListener(MonthEventsActivity.this) {
            public void onSwipeTop() {
                Const.current_time = System.currentTimeMillis();
            }

            public void onClick() {
                Const.current_time = System.currentTimeMillis();
                closeSearchView();
                if (rl_yearDrawer.getVisibility() == View.GONE) {
                    openYearDrawer();
                } else {
                    closeYearDrawer();
                }
            }

            public void onSwipeRight() {
                Const.current_time = System.currentTimeMillis();
                if (rl_yearDrawer.getVisibility() == View.GONE) {
                    openYearDrawer();
                }
            }

            public void onSwipeLeft() {
                Const.current_time = System.currentTimeMillis();
                if (rl_yearDrawer.getVisibility() == View.VISIBLE) {
                    closeYearDrawer();
                }
            }

            public void onSwipeBottom() {
                Const.current_time = System.currentTimeMillis();
            }
        });


        // Selects all years: the dot moves to the first row, the drawer closes at once without
        // animation, and getAllEvent reloads the current month across every year.
        iv_allYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                iv_whiteDotSelected.setVisibility(View.VISIBLE);
                iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotAllSelected);
                iv_yearSelection.setLayoutParams(lp_iv_yearSelecion);
                rl_yearDrawer.setVisibility(View.GONE);
                view_alpha.setVisibility(View.GONE);
                Const.yearString = "All";
                getAllEvent();

                // The old adapter is notified and then replaced right away by the new one below.
                viewPager_adapter.notifyDataSetChanged();
                // A new adapter puts the pager back on January, so the month shown is set again.
                int currentMonth = viewpager.getCurrentItem();
                viewPager_adapter = new ViewPagerAdapter(MonthEventsActivity.this, month, yearButton);
                viewpager.setAdapter(viewPager_adapter);
                viewpager.setCurrentItem(currentMonth);
            }
        });

        // Same steps as the all-years button, with the dot on the second row and a single-year
        // query through getevent.
        iv_preYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                iv_whiteDotSelected.setVisibility(View.VISIBLE);
                iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotPreSelected);
                iv_yearSelection.setLayoutParams(lp_iv_yearSelecion);
                rl_yearDrawer.setVisibility(View.GONE);
                view_alpha.setVisibility(View.GONE);
                // The year string must match one of the years checked in onCreate, or the dot
                // placement there no longer lines up.
                Const.yearString = Const.seventeen_yearString;
                getevent();

                int currentMonth = viewpager.getCurrentItem();
                viewPager_adapter = new ViewPagerAdapter(MonthEventsActivity.this, month, yearButton);
                viewpager.setAdapter(viewPager_adapter);
                viewpager.setCurrentItem(currentMonth);
            }
        });

        // Same steps as the other year buttons, with the dot on the third row.
        iv_currentYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                iv_whiteDotSelected.setVisibility(View.VISIBLE);
                iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotCurSelected);
                iv_yearSelection.setLayoutParams(lp_iv_yearSelecion);
                rl_yearDrawer.setVisibility(View.GONE);
                view_alpha.setVisibility(View.GONE);
                Const.yearString = Const.eighteen_yearString;
                getevent();

                int currentMonth = viewpager.getCurrentItem();
                viewPager_adapter = new ViewPagerAdapter(MonthEventsActivity.this, month, yearButton);
                viewpager.setAdapter(viewPager_adapter);
                viewpager.setCurrentItem(currentMonth);
            }
        });

        // Same steps as the other year buttons, with the dot on the fourth row.
        iv_nxtYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
                iv_whiteDotSelected.setVisibility(View.VISIBLE);
                iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotNxtSelected);
                iv_yearSelection.setLayoutParams(lp_iv_yearSelecion);
                rl_yearDrawer.setVisibility(View.GONE);
                view_alpha.setVisibility(View.GONE);
                Const.yearString = Const.ninenteen_yearString;
                getevent();

                int currentMonth = viewpager.getCurrentItem();
                viewPager_adapter = new ViewPagerAdapter(MonthEventsActivity.this, month, yearButton);
                viewpager.setAdapter(viewPager_adapter);
                viewpager.setCurrentItem(currentMonth);
            }
        });

        // Any drag or scroll-state change on the pager closes the search box, so search results
        // never stay open over a different month.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Const.current_time = System.currentTimeMillis();
                closeSearchView();
            }

            @Override
            public void onPageSelected(int position) {
                Const.current_time = System.currentTimeMillis();

                // Both arrows are restored and then the one at an end is dimmed, so swipes keep
                // the arrows in the same state the arrow clicks leave them in.
                iv_previousYear.setImageResource(R.drawable.left_arrow_icon);
                iv_previousYear.setClickable(true);
                iv_nextYear.setImageResource(R.drawable.right_arrow_icon);
                iv_nextYear.setClickable(true);

                if (position == 0) {
                    iv_previousYear.setImageResource(R.drawable.left_arrow_icon_01);
                    iv_previousYear.setClickable(false);
                }
                if (position == 11) {
                    iv_nextYear.setImageResource(R.drawable.right_arrow_icon_01);
                    iv_nextYear.setClickable(false);
                }
                iv_yearButton.setImageResource(yearButton[position]);

                // Cleared because the opening month index is no longer current; from here on
                // viewpager_month_position holds the month.
                Const.month_postition = "";
                viewpager_month_position = position;
                // selectedPosition is a public field on the tab adapter; notifyDataSetChanged
                // redraws the tabs so the new month shows its selected image.
                monthTabAdapter.selectedPosition = position;
                monthTabAdapter.notifyDataSetChanged();

                // Reloads the list for the new page under the year currently in Const.yearString.
                callGetEvent();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Const.current_time = System.currentTimeMillis();
                closeSearchView();

                Log.e("state", "onPageScrollStateChanged: " + state);
            }
        });

    }


    // Opens the screen saver once there has been no interaction for 11 minutes
    @Override
    public void run() {
        while (runnable_boolean) {
            long time = System.currentTimeMillis();
            // 660000 ms is 11 × 60 × 1000. After launching the screen saver the loop clears its
            // flag, so each thread starts it at most once and onResume has to start a new thread.
            if (time - Const.current_time >= 660000) {
                Intent in = new Intent(this, ScreenSaverActivity.class);
                startActivity(in);
                runnable_boolean = false;
            }
        }
    }


    /**
     * A non-empty list gets a fresh EventsAdapter with a slide-from-right layout animation, so the
     * animation plays again on each refresh. An empty list hides the recycler and shows the
     * empty-list image instead.
     */
    private void setAdapterView(ArrayList<EventBarBean> eventBarArr) {
        if (eventBarArr.size() > 0) {
            int resId = R.anim.layout_animation_slide_from_right;
            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, resId);
            rv_eventsBar.setLayoutAnimation(animation);

            rv_eventsBar.setAdapter(new EventsAdapter(this, eventBarArr));
            System.out.println("event list===" + rv_eventsBar);
            System.out.println("event list===" + rv_eventsBar);
            iv_emptyList.setVisibility(View.GONE);
            rv_eventsBar.setVisibility(View.VISIBLE);
        } else {
            iv_emptyList.setVisibility(View.VISIBLE);
            rv_eventsBar.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing if the search box is already closed. Clearing the text fires onTextChanged,
     * whose empty-text branch hides the results panel, so the panel closes along with the box.
     */
    public void closeSearchView() {
        if (rl_searchClick.getVisibility() == View.VISIBLE) {
            iv_search.setVisibility(View.VISIBLE);
            rl_searchClick.setVisibility(View.GONE);
            serch_edittext.setText("");
        }
    }

    /**
     * The slide-out animation runs first, and hiding the drawer and overlay and moving the handle
     * back wait 500 ms so the animation can play before the views disappear.
     */
    private void closeYearDrawer() {
        Animation slideOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
        rl_drawerContainer.startAnimation(slideOut);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_yearSelection.setLayoutParams(lp_iv_yearSelecion);
                rl_yearDrawer.setVisibility(View.GONE);
                view_alpha.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Unlike closing, opening shows the drawer and overlay at once, at the same moment the
     * animation starts.
     */
    private void openYearDrawer() {
        Animation slideOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);
        rl_drawerContainer.startAnimation(slideOut);
        iv_yearSelection.setLayoutParams(lp_iv_yearSelecionOpen);
        rl_yearDrawer.setVisibility(View.VISIBLE);
        view_alpha.setVisibility(View.VISIBLE);
    }


    /**
     * Queries the current pager month across all years; the month is the pager index + 1, so page
     * 0 queries month 1.
     */
    private void getAllEvent() {
        selected_eventArray = new ArrayList<>();
        // Clearing the fresh list cannot throw; the catch swallows a NullPointerException from
        // eventArray if it is null.
        try {
            selected_eventArray.clear();
            eventArray.clear();
        } catch (NullPointerException n) {
        }

        // The query result replaces selected_eventArray, so the empty list made above is dropped.
        selected_eventArray = db.getEventByMonth(viewpager.getCurrentItem() + 1);
        for (int i = 0; i < eventArray.size(); i++) {
            Const.sNoAnInt = eventArray.get(i).getsNo();
            Const.categoryIconAnInt = eventArray.get(i).getCategoryIcon();
            Const.categoryNameString = eventArray.get(i).getCategoryName();
            Const.yearAnInt = eventArray.get(i).getYear();
            Const.monthAnInt = eventArray.get(i).getMonth();
            Const.dayAnInt = eventArray.get(i).getDay();
            Const.eventImage1 = eventArray.get(i).getEventImage1();
            Const.eventImage2 = eventArray.get(i).getEventImage2();
            Const.eventImage3 = eventArray.get(i).getEventImage3();
            Const.eventImage4 = eventArray.get(i).getEventImage4();
            Const.eventImage5 = eventArray.get(i).getEventImage5();
            Const.eventImage6 = eventArray.get(i).getEventImage6();
            Const.eventVideoAnInt = eventArray.get(i).getEventVideo();
            Const.eventDescriptionString = eventArray.get(i).getEventDescription();
            Const.eventInitiativeString = eventArray.get(i).getEventInitiative();
            Const.eventid = eventArray.get(i).getEventId();

            EventBarBean eventBarBean = new EventBarBean();
            eventBarBean.setsNo(i);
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
            eventBarBean.setEventId(Const.eventid);

            selected_eventArray.add(eventBarBean);


        }

        // setAdapterView receives the list returned by the query.
        setAdapterView(selected_eventArray);
    }

    /**
     * Shrinks a view to zero width, height and margins in its RelativeLayout; its visibility
     * setting is left unchanged.
     */
    private void setViewGone(View view) {
        RelativeLayout.LayoutParams lp_view = new RelativeLayout.LayoutParams(
                Const.getWidthPercentage(0), Const.getHeightPercentage(0));
        lp_view.leftMargin = Const.getWidthPercentage(0);
        lp_view.topMargin = Const.getHeightPercentage(0);
        view.setLayoutParams(lp_view);
    }

    public void startActDetail() {
        startActivity(new Intent(this, EventDetailActivity.class));
    }

    /**
     * Returns the page offset by i from the current pager page, with no bounds check against 0 to
     * 11.
     */
    private int getItem(int i) {
        return viewpager.getCurrentItem() + i;
    }


    /**
     * Applies the month selection for one page position: large month image, tab selection, cleared
     * opening index and a list reload.
     */
    public class loadElements extends AsyncTask<Void, Void, Void> {
        int position = 0;

        public loadElements(int position) {
            this.position = position;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Everything in doInBackground is posted straight to the UI thread, because it touches
            // views and adapters; the background thread only hands the work over.
            MonthEventsActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Log.e("position adapter start", position + " ssss");

                    // Each branch sets the same image as yearButton[position]; a position outside
                    // 0 to 11 skips straight to re-enabling the pager.
                    if (position == 0) {
                        iv_yearButton.setImageResource(R.drawable.jan_teb);
                        Const.month_postition = "";
                        viewpager_month_position = 0;
                        monthTabAdapter.selectedPosition = 0;
                        monthTabAdapter.notifyDataSetChanged();

                        callGetEvent();

                    } else if (position == 1) {
                        iv_yearButton.setImageResource(R.drawable.feb_teb);
                        Const.month_postition = "";
                        viewpager_month_position = 1;
                        monthTabAdapter.selectedPosition = 1;
                        monthTabAdapter.notifyDataSetChanged();
                        callGetEvent();

                    } else if (position == 2) {
                        iv_yearButton.setImageResource(R.drawable.mar_teb);
                        Const.month_postition = "";
                        viewpager_month_position = 2;
                        monthTabAdapter.selectedPosition = 2;
                        monthTabAdapter.notifyDataSetChanged();
                        callGetEvent();

                    } else if (position == 3) {
                        iv_yearButton.setImageResource(R.drawable.apr_teb);
                        Const.month_postition = "";
                        viewpager_month_position = 3;
                        monthTabAdapter.selectedPosition = 3;
                        monthTabAdapter.notifyDataSetChanged();
                        callGetEvent();

                    } else if (position == 4) {
                        iv_yearButton.setImageResource(R.drawable.may_teb);
                        Const.month_postition = "";
                        viewpager_month_position = 4;
                        monthTabAdapter.selectedPosition = 4;
                        monthTabAdapter.notifyDataSetChanged();
                        callGetEvent();

                    } else if (position == 5) {
                        iv_yearButton.setImageResource(R.drawable.jun_teb);
                        Const.month_postition = "";
                        viewpager_month_position = 5;
                        monthTabAdapter.selectedPosition = 5;
                        monthTabAdapter.notifyDataSetChanged();
                        callGetEvent();

                    } else if (position == 6) {
                        iv_yearButton.setImageResource(R.drawable.jul_teb);
                        Const.month_postition = "";
                        viewpager_month_position = 6;
                        monthTabAdapter.selectedPosition = 6;
                        monthTabAdapter.notifyDataSetChanged();
                        callGetEvent();

                    } else if (position == 7) {
                        iv_yearButton.setImageResource(R.drawable.aug_teb);
                        Const.month_postition = "";
                        viewpager_month_position = 7;
                        monthTabAdapter.selectedPosition = 7;
                        monthTabAdapter.notifyDataSetChanged();
                        callGetEvent();

                    } else if (position == 8) {
                        iv_yearButton.setImageResource(R.drawable.sep_teb);
                        Const.month_postition = "";
                        viewpager_month_position = 8;
                        monthTabAdapter.selectedPosition = 8;
                        monthTabAdapter.notifyDataSetChanged();
                        callGetEvent();

                    } else if (position == 9) {
                        iv_yearButton.setImageResource(R.drawable.oct_teb);
                        Const.month_postition = "";
                        viewpager_month_position = 9;
                        monthTabAdapter.selectedPosition = 9;
                        monthTabAdapter.notifyDataSetChanged();
                        callGetEvent();

                    } else if (position == 10) {
                        iv_yearButton.setImageResource(R.drawable.nov_teb);
                        Const.month_postition = "";
                        viewpager_month_position = 10;
                        monthTabAdapter.selectedPosition = 10;
                        monthTabAdapter.notifyDataSetChanged();
                        callGetEvent();

                    } else if (position == 11) {
                        Const.month_postition = "";
                        viewpager_month_position = 11;
                        monthTabAdapter.selectedPosition = 11;
                        monthTabAdapter.notifyDataSetChanged();
                        iv_yearButton.setImageResource(R.drawable.dec_teb);
                        callGetEvent();
                    }

                    viewpager.setEnabled(true);
                    Log.e("position adapter end", position + " eeeee");
                }
            });

            return null;
        }
    }

    /**
     * The check here is case-sensitive against "all". With yearString set to "All" by the
     * all-years button, it fails and control goes to getevent, whose own check on "All" then calls
     * getAllEvent.
     */
    public void callGetEvent() {
        if ((Const.yearString).equals("all")) {
            getAllEvent();
        } else {
            getevent();
        }
    }

    /**
     * Loads the current pager month for the year in Const.yearString, handing "All" on to
     * getAllEvent.
     */
    public void getevent() {
        selected_eventArray = new ArrayList<>();
        // As in getAllEvent, the catch swallows a NullPointerException from eventArray if it is
        // null.
        try {
            selected_eventArray.clear();
            eventArray.clear();
        } catch (NullPointerException n) {
        }

        if ((Const.yearString).equals("All")) {
            getAllEvent();
        } else {

            // The year string has to parse as an integer here; the month is the pager index + 1,
            // so page 11 with year "2019" queries month 12 of 2019.
            selected_eventArray = db.getEventByYearNMonth(Integer.parseInt(Const.yearString), viewpager.getCurrentItem() + 1);
            for (int i = 0; i < eventArray.size(); i++) {
                Const.sNoAnInt = eventArray.get(i).getsNo();
                Const.categoryIconAnInt = eventArray.get(i).getCategoryIcon();
                Const.categoryNameString = eventArray.get(i).getCategoryName();
                Const.yearAnInt = eventArray.get(i).getYear();
                Const.monthAnInt = eventArray.get(i).getMonth();
                Const.dayAnInt = eventArray.get(i).getDay();
                Const.eventImage1 = eventArray.get(i).getEventImage1();
                Const.eventImage2 = eventArray.get(i).getEventImage2();
                Const.eventImage3 = eventArray.get(i).getEventImage3();
                Const.eventImage4 = eventArray.get(i).getEventImage4();
                Const.eventImage5 = eventArray.get(i).getEventImage5();
                Const.eventImage6 = eventArray.get(i).getEventImage6();
                Const.eventVideoAnInt = eventArray.get(i).getEventVideo();
                Const.eventDescriptionString = eventArray.get(i).getEventDescription();
                Const.eventInitiativeString = eventArray.get(i).getEventInitiative();
                Const.eventid = eventArray.get(i).getEventId();

                EventBarBean eventBarBean = new EventBarBean();
                eventBarBean.setsNo(i);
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
                eventBarBean.setEventId(Const.eventid);

                selected_eventArray.add(eventBarBean);
            }
            // setAdapterView receives the list returned by the query.
            setAdapterView(selected_eventArray);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Coming back to this screen always starts with the search box closed.
        closeSearchView();

        // The stamp is refreshed before the thread starts, so the idle countdown begins from the
        // moment the screen resumes and not from the last touch before it was left.
        Const.current_time = System.currentTimeMillis();
        runnable_boolean = true;
        t = new Thread(this);
        t.start();

        // Sets the static flags on both adapters to true each time the screen comes back.
        SearchEventAdapter.isSearchViewClicked = true;
        EventsAdapter.isViewClicked = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loop in run exits on its next check once this is false; join blocks the UI thread
        // until the thread has ended, and an InterruptedException is only printed.
        runnable_boolean = false;
        try {
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the same MainActivity flag as the home button does, after the default back
        // handling.
        super.onBackPressed();
        MainActivity.isMonthClicked = false;
    }
}
