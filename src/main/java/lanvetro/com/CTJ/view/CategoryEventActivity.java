/*
 * Shows the events of one of seven categories on a full-screen page. The user can page between
 * categories, pick a year from a slide-out drawer, and search all events by initiative prefix.
 * onCreate loads every event from EventDatabase into an in-memory list for search, sizes each view
 * through Const.getWidthPercentage and getHeightPercentage, and opens the ViewPager on the index
 * passed as the "current_item" extra. The current page and the global Const.yearString together
 * decide whether getevent_by_category or getevent_by_category_year refills the event list.
 * Touches, scrolls and keystrokes stamp Const.current_time, and a background thread started in
 * onResume and joined in onPause launches ScreenSaverActivity once that stamp grows stale.
 */
package lanvetro.com.CTJ.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.adapter.CategoryEventsAdapter;
import lanvetro.com.CTJ.model.adapter.Category_ViewPager_Adapter;
import lanvetro.com.CTJ.model.adapter.SearchEventAdapter;
import lanvetro.com.CTJ.model.database.EventDatabase;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.model.utilities.Utility;

import java.util.ArrayList;

/**
 * Implements Runnable so the activity itself is the body of the idle-watch thread t, which reads
 * runnable_boolean and Const.current_time.
 */
public class CategoryEventActivity extends AppCompatActivity implements Runnable {
    /**
     * Two placements for the drawer handle iv_yearSelection: the closed one pins it at the left
     * edge, the open one puts it RIGHT_OF rl_yearDrawer. openYearDrawer, closeYearDrawer and the
     * year rows swap between them.
     */
    private RelativeLayout.LayoutParams lp_iv_yearSelecion, lp_iv_yearSelecionOpen;
    Category_ViewPager_Adapter category_viewPager_adapter;
    RelativeLayout rl_textOnImage;
    /**
     * Public static, so any class can reach these views without a reference to the activity; each
     * onCreate overwrites them with the newest instance's views.
     */
    public static ViewPager category_viewpager;
    public static RelativeLayout rl_yearDrawer;
    ArrayList<EventBarBean> all_event_list;
    /**
     * Reassigned to a new EventDatabase in onCreate and again at the start of every category
     * query.
     */
    EventDatabase db;
    ArrayList<EventBarBean> all_eventArray;
    /**
     * Backing list handed to SearchEventAdapter. The text watcher clears and refills this same
     * object, so it must not be reassigned after the adapter is built, or the adapter would keep
     * showing a list that no longer changes.
     */
    ArrayList<EventBarBean> serch_result = new ArrayList<EventBarBean>();
    ArrayList<EventBarBean> allevent_arraylist;
    public static RelativeLayout search_deatil_layout;
    SearchEventAdapter search_event_adapter ;
    public static RecyclerView search_event_list;
    public static EditText serch_edittext;

    private EventDatabase eventDatabase;
    private CategoryEventsAdapter categoryEventsAdapter;
    /**
     * Result of the latest category query, replaced on each load and handed to a fresh
     * CategoryEventsAdapter.
     */
    ArrayList<EventBarBean> event_list_by_category;
    private RecyclerView rv_eventsBar;
    private ArrayList<EventBarBean> eventBarArr = new ArrayList<EventBarBean>();
    private View view_alpha;
    private RelativeLayout rl_eventsBar, rl_tabMonth;
    public static ImageView iv_search, iv_yearButton, iv_yearSelection, iv_home, iv_appName;
    public RelativeLayout rl_searchClick;
    private ImageView iv_previousYear, iv_nextYear, iv_emptyList, iv_search_open;
    private ImageView iv_allYear, iv_preYear, iv_currentYear, iv_nxtYear, iv_whiteDotSelected;
    private RelativeLayout rl_drawerContainer, rl_mainContainer;
    private View view_background;
    public int[] categoryButton = new int[7];
    private int[] categoryIcon = new int[7];
    /**
     * category_nameString is rewritten with the current page's name on every page change and every
     * query.
     */
    public static String category_nameString, all_text = "";
    /**
     * Seven names indexed 0 to 6 by ViewPager page. The query methods pass the entry for the
     * current page to EventDatabase, and the arrow handlers treat 6 as the last index.
     */
    String[] categpry_name = {"CORE HR", "RECOGNITION AND AWARDS", "CORPORATE CULTURE", "EMPLOYEE ENGAGEMENT", "KNOWLEDGE SHARING AND LEARNING", "PROCESS IMPROVEMENT", "COMMUNICATION"};
    /**
     * Starting page index kept as a string and parsed with Integer.parseInt before each use.
     */
    String current_item="";
    /**
     * Header images in the same order as categpry_name, so one page index picks both the image on
     * iv_yearButton and the name used for the query.
     */
    int[] category_images = new int[]{
            R.drawable.core_hr, R.drawable.recognition_and_awards, R.drawable.corporate_culture, R.drawable.employee_engagement, R.drawable.knowledge_sharing_and_learning, R.drawable.process_improvement, R.drawable.communication
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so the no-title request and
        // the fullscreen flag come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_category_event);
        view_alpha = findViewById(R.id.view_alpha);
        rl_mainContainer = findViewById(R.id.rl_mainContainer);
        MainActivity.isEventDetailActivity = false;
         rl_textOnImage = findViewById(R.id.rl_textOnImage);
        iv_emptyList = findViewById(R.id.iv_emptyList);
         Intent in=getIntent();
        // A missing intent or a missing extra falls back to page 1, not page 0.
        if(in!=null && in.hasExtra("current_item"))
        {
            current_item = in.getStringExtra("current_item");
        }else{
            current_item="1";
        }
        db = new EventDatabase(getApplicationContext());
        categoryButton = new int[]{
                R.drawable.communication, R.drawable.core_hr, R.drawable.corporate_culture, R.drawable.employee_engagement, R.drawable.knowledge_sharing_and_learning, R.drawable.process_improvement, R.drawable.recognition_and_awards

        };
        search_deatil_layout = findViewById(R.id.search_deatil_layout);
        serch_edittext = findViewById(R.id.serch_edittext);
        search_event_list = findViewById(R.id.search_event_list);
        // Scrolling the search results counts as user activity for the idle check in run.
        search_event_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Const.current_time=System.currentTimeMillis();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Const.current_time=System.currentTimeMillis();
            }
        });
        // Builds all_event_list, the full source for search, by copying each database row field by
        // field into a new EventBarBean. The values pass through Const's static fields, which are
        // left holding the last row's values afterwards.
        all_event_list = new ArrayList<EventBarBean>();
        all_eventArray = db.showAllEvents();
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
            eventBarBean.setEventId(Const.eventid);
            all_event_list.add(eventBarBean);
            // Replaced with a fresh copy on every pass, so after the loop it holds all events. If
            // the database has no rows, it stays the empty list created with the field.
            serch_result = new ArrayList<EventBarBean>(all_event_list);
        }
        RecyclerView.LayoutManager layoutManagerEvent1 = new LinearLayoutManager(CategoryEventActivity.this, RecyclerView.VERTICAL, false);
         RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
         layoutParams.setMargins(0,Const.getHeightPercentage(3),0,Const.getHeightPercentage(2));
        search_event_list = findViewById(R.id.search_event_list);
        search_event_list.setLayoutManager(layoutManagerEvent1);
        search_event_list.setLayoutParams(layoutParams);


        // Built after the load loop so it receives the final serch_result object, which is the one
        // the text watcher later filters.
        search_event_adapter = new SearchEventAdapter(CategoryEventActivity.this, serch_result);

        search_event_list.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));


        search_event_list.setAdapter(search_event_adapter);
        // Every text callback stamps activity for the idle timer; only onTextChanged filters.
        serch_edittext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                Const.current_time=System.currentTimeMillis();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Const.current_time=System.currentTimeMillis();

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Const.current_time=System.currentTimeMillis();
                String text = serch_edittext.getText().toString();
                int textlength=text.length();
                // Clearing and refilling in place keeps the adapter's list reference valid; an
                // empty query has length 0, so every event is added back.
                serch_result.clear();
                // keep events whose initiative starts with the typed text (case-insensitive)
                for (int i = 0; i < all_event_list.size(); i++) {
                    String initiative = all_event_list.get(i).getEventInitiative();
                    // The length check keeps substring within bounds. With the text "ab", the
                    // initiative "A" is skipped, "Abcd" yields the prefix "Ab" and matches, and
                    // "xab" yields "xa" and does not.
                    if (textlength <= initiative.length()){
                        String prefix = initiative.substring(0,textlength);
                        if (text.equalsIgnoreCase(prefix)) {
                            serch_result.add(all_event_list.get(i));
                        }
                    }
                }
                // Notified once after the whole loop, so the adapter redraws from the finished
                // list.
                search_event_adapter.notifyDataSetChanged();

                 // The dropdown is hidden for an empty query even though every event matches then,
                 // and it is hidden when nothing matches. Otherwise it is shown.
                 if (serch_edittext.getText().toString().equals("")||serch_result.size()==0) {
                    search_deatil_layout.setVisibility(View.GONE);
                } else {
                    if(serch_edittext.getText().toString().length()>0) {
                        search_deatil_layout.setVisibility(View.VISIBLE);
                     }
                }

            }
        });

        view_background=findViewById(R.id.view_background);
        RelativeLayout.LayoutParams lp_view_background = new RelativeLayout.LayoutParams(Const.getWidthPercentage(100), Const.getHeightPercentage(100));
        lp_view_background.leftMargin = 0;
        lp_view_background.topMargin = 0;
        view_background.setLayoutParams(lp_view_background);
        Utility.pulseAnimation(view_background,CategoryEventActivity.this);
        // Returning false leaves the touch unconsumed, so this handler only records activity for
        // the idle timer.
        view_background.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Const.current_time=System.currentTimeMillis();
                return false;
            }
        });


        // APP NAME
        iv_appName = findViewById(R.id.iv_appName);
        RelativeLayout.LayoutParams lp_iv_appName = new RelativeLayout.LayoutParams(Const.getWidthPercentage(38), Const.getHeightPercentage(10));
        lp_iv_appName.leftMargin = Const.getWidthPercentage(31);
        lp_iv_appName.topMargin = 0;
        iv_appName.setLayoutParams(lp_iv_appName);

        // HOME
        iv_home = findViewById(R.id.iv_home);
        RelativeLayout.LayoutParams lp_iv_home = new RelativeLayout.LayoutParams(Const.getWidthPercentage(4), Const.getHeightPercentage(7));
        lp_iv_home.leftMargin = Const.getWidthPercentage(95);
        lp_iv_home.topMargin = Const.getHeightPercentage(2);
        iv_home.setLayoutParams(lp_iv_home);

        // SEARCH
        iv_search = findViewById(R.id.iv_search);
        RelativeLayout.LayoutParams lp_iv_search = new RelativeLayout.LayoutParams(Const.getWidthPercentage(4), Const.getHeightPercentage(7));
        lp_iv_search.leftMargin = Const.getWidthPercentage(1);
        lp_iv_search.topMargin = Const.getHeightPercentage(2);
        iv_search.setLayoutParams(lp_iv_search);

        // SEARCH FIELD


        iv_search_open = findViewById(R.id.iv_searchOpen);
        rl_searchClick=findViewById(R.id.rl_searchClick);
         RelativeLayout.LayoutParams lp_rl_search_open = new RelativeLayout.LayoutParams(Const.getWidthPercentage(30), Const.getHeightPercentage(7));
        lp_rl_search_open.leftMargin = Const.getWidthPercentage(-1);
        lp_rl_search_open.topMargin = Const.getHeightPercentage(2);
        rl_searchClick.setLayoutParams(lp_rl_search_open);


        RelativeLayout.LayoutParams lp_iv_search_open = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        iv_search_open.setLayoutParams(lp_iv_search_open);
        RelativeLayout.LayoutParams lp_et_search = new RelativeLayout.LayoutParams(Const.getWidthPercentage(20),RelativeLayout.LayoutParams.MATCH_PARENT);
        lp_et_search.leftMargin = Const.getWidthPercentage(7);
        lp_et_search.rightMargin = Const.getWidthPercentage(1);
        serch_edittext.setLayoutParams(lp_et_search);
        serch_edittext.setHint("Search...");

        serch_edittext.setMaxLines(1);
        serch_edittext.setHintTextColor(getResources().getColor(R.color.white));
        serch_edittext.setTextColor(getResources().getColor(R.color.white));
        // The size is given in raw pixels from the height helper, so it follows the same measure
        // as the layouts rather than the user's font scale.
        serch_edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getHeightPercentage(3));
        // YEAR BUTTON
        iv_yearButton = findViewById(R.id.iv_yearButton);
        RelativeLayout.LayoutParams lp_iv_yearBtn = new RelativeLayout.LayoutParams(Const.getWidthPercentage(29), Const.getHeightPercentage(52));
        lp_iv_yearBtn.leftMargin = Const.getWidthPercentage(8);
        lp_iv_yearBtn.topMargin = Const.getHeightPercentage(35);
        iv_yearButton.setLayoutParams(lp_iv_yearBtn);
// TEXT ON YEAR
        rl_textOnImage=findViewById(R.id.rl_textOnImage);
        RelativeLayout.LayoutParams lp_rl_yearText = new RelativeLayout.LayoutParams(Const.getWidthPercentage(13), Const.getHeightPercentage(20));
        lp_rl_yearText.leftMargin = Const.getWidthPercentage(15);
        lp_rl_yearText.topMargin = Const.getHeightPercentage(50);
        rl_textOnImage.setLayoutParams(lp_rl_yearText);
        rl_textOnImage.setGravity(Gravity.CENTER);
        category_viewpager = findViewById(R.id.category_viewpager);
        RelativeLayout.LayoutParams lp_category_viewpager = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        category_viewpager.setLayoutParams(lp_category_viewpager);
        // Icons in categpry_name order, handed with the names to the first
        // Category_ViewPager_Adapter. The year rows later rebuild the adapter with category_images
        // instead.
        categoryIcon = new int[]{
                R.drawable.core_hr_icon, R.drawable.recognition_and_awards_icon,R.drawable.corporate_culture_icon, R.drawable.employee_engagement_icon, R.drawable.knowledge_sharing_and_learning_icon, R.drawable.process_improvement_icon,R.drawable.communication_icon
        };

        // DRAWER
        rl_drawerContainer = findViewById(R.id.rl_drawerContainer);
        // The container is 15 wide and the drawer inside it 11. The open handle, 4 wide and placed
        // right of the drawer, fills the rest: 11 + 4 = 15.
        RelativeLayout.LayoutParams lp_rl_drawerContainer = new RelativeLayout.LayoutParams(Const.getWidthPercentage(15),Const.getHeightPercentage(40));
        lp_rl_drawerContainer.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp_rl_drawerContainer.topMargin = Const.getHeightPercentage(30);
        rl_drawerContainer.setLayoutParams(lp_rl_drawerContainer);

        rl_yearDrawer = findViewById(R.id.rl_yearDrawer);
        RelativeLayout.LayoutParams lp_rl_yearDrawer = new RelativeLayout.LayoutParams(Const.getWidthPercentage(11),Const.getHeightPercentage(40));
        lp_rl_yearDrawer.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp_rl_yearDrawer.topMargin = Const.getHeightPercentage(0);
        rl_yearDrawer.setLayoutParams(lp_rl_yearDrawer);

        // SELECTION-YEAR
        iv_yearSelection = findViewById(R.id.iv_yearSelection);
        lp_iv_yearSelecion = new RelativeLayout.LayoutParams(Const.getWidthPercentage(4), Const.getHeightPercentage(17));
        lp_iv_yearSelecion.leftMargin = 0;
        lp_iv_yearSelecion.topMargin = Const.getHeightPercentage(11);
        iv_yearSelection.setLayoutParams(lp_iv_yearSelecion);

        // RIGHT_OF rl_yearDrawer ties the handle to the drawer's right edge, so it sits beside the
        // drawer when the drawer is visible.
        lp_iv_yearSelecionOpen = new RelativeLayout.LayoutParams(Const.getWidthPercentage(4), Const.getHeightPercentage(17));
        lp_iv_yearSelecionOpen.addRule(RelativeLayout.RIGHT_OF, R.id.rl_yearDrawer);
        lp_iv_yearSelecionOpen.topMargin = Const.getHeightPercentage(11);




        RelativeLayout.LayoutParams lp_iv_openYearSelection = new RelativeLayout.LayoutParams(Const.getWidthPercentage(4), Const.getHeightPercentage(17));
        lp_iv_openYearSelection.leftMargin = Const.getWidthPercentage(11);
        lp_iv_openYearSelection.topMargin = Const.getHeightPercentage(41);

        //TAB ARROWS
        iv_previousYear = findViewById(R.id.iv_previousYear);
        RelativeLayout.LayoutParams lp_iv_previousYear = new RelativeLayout.LayoutParams(Const.getWidthPercentage(2), Const.getHeightPercentage(6));
        lp_iv_previousYear.leftMargin = Const.getWidthPercentage(13);
        lp_iv_previousYear.topMargin = Const.getHeightPercentage(55);
        iv_previousYear.setLayoutParams(lp_iv_previousYear);

        iv_nextYear = findViewById(R.id.iv_nextYear);
        RelativeLayout.LayoutParams lp_iv_nextYear = new RelativeLayout.LayoutParams(Const.getWidthPercentage(2), Const.getHeightPercentage(6));
        lp_iv_nextYear.leftMargin = Const.getHeightPercentage(50);
        lp_iv_nextYear.topMargin = Const.getHeightPercentage(55);
        iv_nextYear.setLayoutParams(lp_iv_nextYear);

        //EVENT BAR
        rl_eventsBar=findViewById(R.id.rl_eventBar);
        RelativeLayout.LayoutParams lp_rl_eventBar = new RelativeLayout.LayoutParams(Const.getWidthPercentage(100), Const.getHeightPercentage(100));
        lp_rl_eventBar.leftMargin = Const.getWidthPercentage(40);
        lp_rl_eventBar.topMargin = Const.getHeightPercentage(11);
        rl_eventsBar.setLayoutParams(lp_rl_eventBar);

        RecyclerView.LayoutManager layoutManagerEvent = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_eventsBar = findViewById(R.id.rv_eventsBar);

        rv_eventsBar.setLayoutManager(layoutManagerEvent);


        //EMPTY LIST
        iv_emptyList = findViewById(R.id.iv_emptyList);
        RelativeLayout.LayoutParams lp_iv_emptyList = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_iv_emptyList.leftMargin = Const.getWidthPercentage(0);
        lp_iv_emptyList.topMargin = Const.getHeightPercentage(0);
        lp_iv_emptyList.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_emptyList.setLayoutParams(lp_iv_emptyList);
          // Scrolling the event list also counts as activity.
          rv_eventsBar.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Const.current_time=System.currentTimeMillis();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Const.current_time=System.currentTimeMillis();
            }
        });

         // The parseInt calls and array lookups sit inside this try. A non-numeric or out-of-range
         // current_item is printed and leaves the header image and the event list unloaded, rather
         // than ending onCreate.
         try{
             category_viewPager_adapter = new Category_ViewPager_Adapter(CategoryEventActivity.this, categpry_name, categoryIcon);
        category_viewpager.setAdapter(category_viewPager_adapter);
        // This runs before the page-change listener is added further down, so the first event load
        // has to be done explicitly below.
        category_viewpager.setCurrentItem(Integer.parseInt(current_item));
             iv_yearButton.setImageResource(category_images[Integer.parseInt(current_item)]);
        category_nameString=categpry_name[Integer.parseInt(current_item)];
        // Const.yearString is shared state: "all" in any case selects the category-only query, and
        // anything else is parsed as a year.
        if(Const.yearString.equalsIgnoreCase("all"))
        {
            getevent_by_category();
         }else{
             getevent_by_category_year();
            }
     }catch (Exception e)
           {e.printStackTrace();
         }

           // Both arrows are re-enabled first, then the edge case disables one. From page 3 this
           // moves to page 2, which fires onPageSelected and reloads events. At page 0 the page
           // stays put and the arrow is greyed out and made unclickable.
           iv_previousYear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Const.current_time=System.currentTimeMillis();
                closeSearchView();
                iv_previousYear.setImageResource(R.drawable.left_arrow_icon);
                iv_previousYear.setClickable(true);
                iv_nextYear.setImageResource(R.drawable.right_arrow_icon);
                iv_nextYear.setClickable(true);
                int tab;
                tab = category_viewpager.getCurrentItem();
                if (tab > 0)
                {
                    tab--;
                    category_viewpager.setCurrentItem(tab);
                }else if(tab ==0)
                {
                    category_viewpager.setCurrentItem(tab);
                    iv_previousYear.setImageResource(R.drawable.left_arrow_icon_01);
                    iv_previousYear.setClickable(false);
                }
            }
        });


            // Clamped at 6: from page 5 the tab becomes 6 and the next arrow is greyed out and
            // made unclickable. From page 6 it stays at 6. A real page change also fires
            // onPageSelected, which reloads the events.
            iv_nextYear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Const.current_time=System.currentTimeMillis();
                closeSearchView();
                iv_previousYear.setImageResource(R.drawable.left_arrow_icon);
                iv_previousYear.setClickable(true);
                iv_nextYear.setImageResource(R.drawable.right_arrow_icon);
                iv_nextYear.setClickable(true);
                int tab;
                tab = category_viewpager.getCurrentItem();
                if (tab < 6) {
                    tab++;
                }
                category_viewpager.setCurrentItem(tab);

                if(tab==6)
                {
                    iv_nextYear.setImageResource(R.drawable.right_arrow_icon_01);
                    iv_nextYear.setClickable(false);
                }
             }
        });


         // HOME CLICK BTN
        iv_home.setOnClickListener(new View.OnClickListener() {
            // Resets MainActivity.isMonthClicked and closes the search bar before finishing.
            public void onClick(View v) {
                MainActivity.isMonthClicked=false;
                closeSearchView();
                finish();
                }
        });
        //SEARCH CLICK BTN
        iv_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Const.current_time=System.currentTimeMillis();
                iv_search.setVisibility(ImageView.GONE);
                rl_searchClick.setVisibility(RelativeLayout.VISIBLE);
                    RelativeLayout.LayoutParams lp_rl_search = new RelativeLayout.LayoutParams(Const.getWidthPercentage(27), Const.getHeightPercentage(30));
                    lp_rl_search.leftMargin = Const.getWidthPercentage(1);
                    lp_rl_search.topMargin = Const.getHeightPercentage(9);
                    search_deatil_layout.setLayoutParams(lp_rl_search);
                    search_deatil_layout.setBackgroundResource(R.drawable.search_dropdown);

                return false;
            }
        });

            // Disable the previous arrow on the first category
        if(Integer.parseInt(current_item)==0) {
            iv_previousYear.setImageResource(R.drawable.left_arrow_icon_01);
            iv_previousYear.setClickable(false);
        }

          // Disable the next arrow on the last category
          if(Integer.parseInt(current_item)==6) {
              iv_nextYear.setImageResource(R.drawable.right_arrow_icon_01);
              iv_nextYear.setClickable(false);
          }
// PAGE LISTENER

         category_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                iv_yearButton.setImageResource(category_images[position]);
                category_nameString=categpry_name[position];
                iv_previousYear.setImageResource(R.drawable.left_arrow_icon);
                iv_previousYear.setClickable(true);
                iv_nextYear.setImageResource(R.drawable.right_arrow_icon);
                iv_nextYear.setClickable(true);
                if(position==0){
                    iv_previousYear.setImageResource(R.drawable.left_arrow_icon_01);
                    iv_previousYear.setClickable(false);

                 }
                if(position==6){
                    iv_nextYear.setImageResource(R.drawable.right_arrow_icon_01);
                    iv_nextYear.setClickable(false);

                }
                if(Const.yearString.equalsIgnoreCase("all"))
                {
                    getevent_by_category();
                }else{
                    getevent_by_category_year();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Four drawer rows of equal height 10, stacked at top offsets 0, 10, 20 and 30: All, then
        // the three year rows.
        iv_allYear = findViewById(R.id.iv_allYear);
        RelativeLayout.LayoutParams lp_iv_allYear = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Const.getHeightPercentage(10));
        lp_iv_allYear.leftMargin = 0;
        lp_iv_allYear.topMargin = Const.getHeightPercentage(0);
        iv_allYear.setLayoutParams(lp_iv_allYear);

        iv_preYear = findViewById(R.id.iv_preYear);
        RelativeLayout.LayoutParams lp_iv_preYear = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Const.getHeightPercentage(10));
        lp_iv_preYear.leftMargin = 0;
        lp_iv_preYear.topMargin = Const.getHeightPercentage(10);
        iv_preYear.setLayoutParams(lp_iv_preYear);

        iv_currentYear = findViewById(R.id.iv_currentYear);
        RelativeLayout.LayoutParams lp_iv_currentYear = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Const.getHeightPercentage(10));
        lp_iv_currentYear.leftMargin = 0;
        lp_iv_currentYear.topMargin = Const.getHeightPercentage(20);
        iv_currentYear.setLayoutParams(lp_iv_currentYear);

        iv_nxtYear = findViewById(R.id.iv_nxtYear);
        RelativeLayout.LayoutParams lp_iv_nxtYear = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Const.getHeightPercentage(10));
        lp_iv_nxtYear.leftMargin = 0;
        lp_iv_nxtYear.topMargin = Const.getHeightPercentage(30);
        iv_nxtYear.setLayoutParams(lp_iv_nxtYear);

        // One white dot is moved between four prepared positions. Their top margins 4, 14, 24 and
        // 34 sit 4 below the top of each drawer row; for example, the row at 10 gets its dot at
        // 14.
        iv_whiteDotSelected = findViewById(R.id.iv_whiteDotSelected);
        RelativeLayout.LayoutParams lp_iv_whiteDotAllSelected = new RelativeLayout.LayoutParams(Const.getWidthPercentage(1), Const.getHeightPercentage(2));
        lp_iv_whiteDotAllSelected.leftMargin = 8;
        lp_iv_whiteDotAllSelected.topMargin = Const.getHeightPercentage(4);
        RelativeLayout.LayoutParams lp_iv_whiteDotPreSelected = new RelativeLayout.LayoutParams(Const.getWidthPercentage(1), Const.getHeightPercentage(2));
        lp_iv_whiteDotPreSelected.leftMargin = 8;
        lp_iv_whiteDotPreSelected.topMargin =Const.getHeightPercentage(14);
        RelativeLayout.LayoutParams lp_iv_whiteDotCurSelected = new RelativeLayout.LayoutParams(Const.getWidthPercentage(1), Const.getHeightPercentage(2));
        lp_iv_whiteDotCurSelected.leftMargin = 8;
        lp_iv_whiteDotCurSelected.topMargin =Const.getHeightPercentage(24);
        RelativeLayout.LayoutParams lp_iv_whiteDotNxtSelected = new RelativeLayout.LayoutParams(Const.getWidthPercentage(1), Const.getHeightPercentage(2));
        lp_iv_whiteDotNxtSelected.leftMargin = 8;
        lp_iv_whiteDotNxtSelected.topMargin =Const.getHeightPercentage(34);
        // Places the dot on the row matching the year already held in Const.yearString. If it
        // matches none of the four, the dot keeps its layout defaults.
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

        // The dimming view_alpha is shown only while the drawer is open. Touching it closes the
        // drawer, and returning false does not consume the touch.
        view_alpha.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Const.current_time=System.currentTimeMillis();
                if (rl_yearDrawer.getVisibility() == View.VISIBLE)
                    closeYearDrawer();
                return false;
            }
        });

        // A tap toggles the drawer, a right swipe only opens it and a left swipe only closes it.
        // Vertical swipes just record activity.
        iv_yearSelection.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onSwipeTop() {
                Const.current_time=System.currentTimeMillis();
            }

            @Override
            public void onClick() {
                Const.current_time=System.currentTimeMillis();
                closeSearchView();
                if (rl_yearDrawer.getVisibility() == View.GONE)
                    openYearDrawer();
                else
                    closeYearDrawer();
            }

            @Override
            public void onSwipeRight() {
                Const.current_time=System.currentTimeMillis();
                closeSearchView();
                if (rl_yearDrawer.getVisibility() == View.GONE)
                    openYearDrawer();
            }

            @Override
            public void onSwipeLeft() {
                Const.current_time=System.currentTimeMillis();
                closeSearchView();
                if (rl_yearDrawer.getVisibility() == View.VISIBLE)
                    closeYearDrawer();
            }

            @Override
            public void onSwipeBottom() {
                Const.current_time=System.currentTimeMillis();
            }
        });

        // Each of the four year rows runs the same steps: move the dot, collapse the drawer and
        // handle without animation, store the year in Const.yearString, rebuild the pager adapter
        // and reload events.
        iv_allYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time=System.currentTimeMillis();
                closeSearchView();
                iv_whiteDotSelected.setVisibility(View.VISIBLE);
                iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotAllSelected);
                iv_yearSelection.setLayoutParams(lp_iv_yearSelecion);
                rl_yearDrawer.setVisibility(View.GONE);
                view_alpha.setVisibility(View.GONE);
                // The literal "All" is compared case-insensitively by every yearString check, so
                // later loads take the category-only path.
                Const.yearString = "All";
                // The current page is read before setAdapter so the same category can be restored
                // once the adapter is replaced.
                int currentCategory = category_viewpager.getCurrentItem();
                category_viewPager_adapter = new Category_ViewPager_Adapter(CategoryEventActivity.this, categpry_name, category_images);
                category_viewpager.setAdapter(category_viewPager_adapter);
                category_viewpager.setCurrentItem(currentCategory);

                getevent_by_category();
            }
        });

        iv_preYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time=System.currentTimeMillis();
                closeSearchView();
                iv_whiteDotSelected.setVisibility(View.VISIBLE);
                iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotPreSelected);
                iv_yearSelection.setLayoutParams(lp_iv_yearSelecion);
                rl_yearDrawer.setVisibility(View.GONE);
                view_alpha.setVisibility(View.GONE);
                // The other rows store one of Const's year strings, which
                // getevent_by_category_year later parses with Integer.parseInt.
                Const.yearString = Const.seventeen_yearString;
                int currentCategory = category_viewpager.getCurrentItem();
                category_viewPager_adapter = new Category_ViewPager_Adapter(CategoryEventActivity.this, categpry_name, category_images);
                category_viewpager.setAdapter(category_viewPager_adapter);
                category_viewpager.setCurrentItem(currentCategory);
                getevent_by_category_year();
            }
        });

        iv_currentYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time=System.currentTimeMillis();
                closeSearchView();
                iv_whiteDotSelected.setVisibility(View.VISIBLE);
                iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotCurSelected);
                iv_yearSelection.setLayoutParams(lp_iv_yearSelecion);
                rl_yearDrawer.setVisibility(View.GONE);
                view_alpha.setVisibility(View.GONE);
                Const.yearString = Const.eighteen_yearString;
                int currentCategory = category_viewpager.getCurrentItem();
                category_viewPager_adapter = new Category_ViewPager_Adapter(CategoryEventActivity.this, categpry_name, category_images);
                category_viewpager.setAdapter(category_viewPager_adapter);
                category_viewpager.setCurrentItem(currentCategory);
                getevent_by_category_year();
            }
        });

        iv_nxtYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time=System.currentTimeMillis();
                closeSearchView();
                iv_whiteDotSelected.setVisibility(View.VISIBLE);
                iv_whiteDotSelected.setLayoutParams(lp_iv_whiteDotNxtSelected);
                iv_yearSelection.setLayoutParams(lp_iv_yearSelecion);
                rl_yearDrawer.setVisibility(View.GONE);
                view_alpha.setVisibility(View.GONE);
                Const.yearString = Const.ninenteen_yearString;
                int currentCategory = category_viewpager.getCurrentItem();
                category_viewPager_adapter = new Category_ViewPager_Adapter(CategoryEventActivity.this, categpry_name, category_images);
                category_viewpager.setAdapter(category_viewPager_adapter);
                category_viewpager.setCurrentItem(currentCategory);
                getevent_by_category_year();
            }
        });
    }

    /**
     * Acts only while the search bar is open. Clearing the text fires the text watcher, which
     * refills serch_result with every event, since an empty query matches all, and hides the
     * dropdown.
     */
    private void closeSearchView()
    {
        if(rl_searchClick.getVisibility()==View.VISIBLE)
        {
            iv_search.setVisibility(android.widget.ImageView.VISIBLE);
            rl_searchClick.setVisibility(RelativeLayout.GONE);
            serch_edittext.setText("");
         }
    }


    /**
     * Loads the events for the page now shown, ignoring year. It opens a new EventDatabase,
     * records the page's name in the static category_nameString, and on a non-empty result
     * installs a fresh CategoryEventsAdapter. An empty result swaps the list for iv_emptyList. An
     * exception from the query is printed and leaves the list views as they were.
     */
    private void getevent_by_category() {
        try {
              db = new EventDatabase(CategoryEventActivity.this);
            event_list_by_category = new ArrayList<EventBarBean>();
            int position=category_viewpager.getCurrentItem();
            category_nameString=categpry_name[position];
            event_list_by_category = db.getEventByCategory(category_nameString);
             if (event_list_by_category.size() > 0) {

                // The layout animation is set before the adapter so the new rows slide in from the
                // right as they are laid out.
                int resId = R.anim.layout_animation_slide_from_right;
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, resId);
                rv_eventsBar.setLayoutAnimation(animation);
                rv_eventsBar.setAdapter(new CategoryEventsAdapter(CategoryEventActivity.this, event_list_by_category));

                rv_eventsBar.setVisibility(View.VISIBLE);
                iv_emptyList.setVisibility(View.GONE);
            } else {
                 iv_emptyList.setVisibility(View.VISIBLE);
                rv_eventsBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same flow as getevent_by_category, but filtered by the year in Const.yearString. It expects
     * that string to be numeric; "All" would raise a NumberFormatException, which is caught and
     * printed with the list left unchanged.
     */
    public void getevent_by_category_year() {
        try {
             db = new EventDatabase(this);
            event_list_by_category = new ArrayList<EventBarBean>();
            int position=category_viewpager.getCurrentItem();
            category_nameString=categpry_name[position];
            event_list_by_category = db.getEventByCategoryNYear(Integer.parseInt(Const.yearString),category_nameString);
             if (event_list_by_category.size() > 0) {

                int resId = R.anim.layout_animation_slide_from_right;
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, resId);
                rv_eventsBar.setLayoutAnimation(animation);
                 rv_eventsBar.setAdapter(new CategoryEventsAdapter(CategoryEventActivity.this, event_list_by_category));

                 rv_eventsBar.setVisibility(View.VISIBLE);
                 iv_emptyList.setVisibility(View.GONE);
            } else {
                 rv_eventsBar.setVisibility(View.GONE);
                 iv_emptyList.setVisibility(View.VISIBLE);
            }
            System.out.println("event list="+event_list_by_category.toString());
            System.out.println("event list="+event_list_by_category.toString());
        } catch (Exception e) {
             e.printStackTrace();
        }
    }



    /**
     * Plays the slide-out animation on the drawer container, then after 500 ms restores the closed
     * handle position and hides the drawer and dimmer. Hiding at once would cut the animation
     * short, because a view set to GONE is not drawn.
     */
    private void closeYearDrawer()
    {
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
     * Opening needs no delay: the handle moves and the drawer and dimmer are shown at once while
     * the container animates.
     */
    private void openYearDrawer()
    {
        Animation slideOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);
        rl_drawerContainer.startAnimation(slideOut);
        iv_yearSelection.setLayoutParams(lp_iv_yearSelecionOpen);
        rl_yearDrawer.setVisibility(View.VISIBLE);
        view_alpha.setVisibility(View.VISIBLE);
    }
    @Override
    protected void onResume() {
        super.onResume();
        closeSearchView();
        CategoryEventsAdapter.isViewClicked=true;
        SearchEventAdapter.isSearchViewClicked=true;
        Const.current_time = System.currentTimeMillis();
        runnable_boolean = true;
        t = new Thread(CategoryEventActivity.this);
        t.start();
    }
    @Override
    protected void onPause() {
        // Clearing the volatile flag makes the loop in run exit, after which join returns. This
        // pairs with onResume so only one watcher thread is alive while the screen is in front.
        super.onPause();
        runnable_boolean = false;
        try {
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Volatile so the write from the UI thread in onPause is seen by the loop in run on thread t.
     */
    public volatile boolean runnable_boolean = false;
    public Thread t = null;
    // Opens the screen saver after 11 minutes without user interaction
    @Override
    public void run() {
        // Loops until the flag is cleared, comparing the clock with Const.current_time, which
        // every activity handler stamps. Once the gap reaches the limit, it starts
        // ScreenSaverActivity from this background thread and clears the flag, so the loop ends
        // and the launch happens once.
        while (runnable_boolean) {
            long time = System.currentTimeMillis();
            if (time - Const.current_time >= 660000) {
                Intent in = new Intent(CategoryEventActivity.this, ScreenSaverActivity.class);
                startActivity(in);
                runnable_boolean = false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Applies the same isMonthClicked reset as the home button, after the default back
        // handling.
        super.onBackPressed();
        MainActivity.isMonthClicked=false;
     }
}
