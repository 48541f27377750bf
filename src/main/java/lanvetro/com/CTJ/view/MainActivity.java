/*
 * Builds the main year-wheel screen: it reloads the event table, sizes every view as a percentage
 * of the screen through Const, and wires a search box, a sliding category drawer and twelve month
 * images. Each month tap opens MonthEventsActivity with a zero-based month index and
 * Const.yearString. Every touch handler writes the shared Const.current_time stamp. A thread
 * started in onResume runs this class's own run(), compares that stamp with the clock and opens
 * ScreenSaverActivity once the screen has been idle long enough. onPause stops the thread by
 * clearing runnable_boolean and joining it. Typing in the search box filters all_event_list into
 * serch_result, which the search adapter displays.
 */
package lanvetro.com.CTJ.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.controller.MyBounceInterpolator;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.adapter.Category_Adapter;
import lanvetro.com.CTJ.model.adapter.SearchEventAdapter;
import lanvetro.com.CTJ.model.database.EventDatabase;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.model.utilities.SharedPrefference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * Implements Runnable so the activity itself is the body of the idle-watch thread t, which reads
 * the same runnable_boolean flag and Const.current_time stamp that the UI thread writes.
 */
public class MainActivity extends AppCompatActivity implements Runnable {
    private DrawViewArray drawView;
    private RecyclerView search_event_list;
    private SearchEventAdapter search_event_adapter;
    private RelativeLayout search_deatil_layout;
    private RelativeLayout rl_categoryDrawer, rl_drawerContainer;
    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;
    ArrayList<EventBarBean> all_category_list;
    /**
     * Assigned in onCreate and static, so it points at the most recently created MainActivity
     * instance.
     */
    private static Activity activity;
    private TextSwitcher textSwitcherLeft, textSwitcherRight, textSwitcherMid;
    private RelativeLayout.LayoutParams lp_iv_category, lp_iv_categoryOpen;
    private EditText serch_edittext;
    /**
     * Public and static, so other classes can reach this list view without holding a reference to
     * the activity.
     */
    public static RecyclerView category_list;
    private ImageView iv_unb_logo, iv_category, iv_search, iv_search_open, iv_appName, iv_yearWheel;
    /**
     * Public and static like category_list; onResume, startAllEvent and the category tap all
     * collapse it back to the search icon.
     */
    public static RelativeLayout rl_searchClick;
    private Animation fadeIn, fadeOut;
    private SurfaceView surfaceView;
    private FrameLayout frameLayout;
    /**
     * Sized for seven entries to match categpry_name; getcategory replaces it with the seven
     * drawable ids.
     */
    private int[] categoryIcon = new int[7];
    ImageView gif_image;
    public static String year = "";

    TextView iv_leftYear, iv_rightYear, iv_midYear;
    private ImageView iv_april, iv_aug, iv_feb, iv_dec, iv_july, iv_march, iv_nov, iv_oct, iv_sep, iv_jan, iv_june, iv_may;

    ArrayList<EventBarBean> all_event_list;
    ArrayList<EventBarBean> all_eventArray;
    private ArrayList<EventBarBean> serch_result;
    private EventDatabase db;
    public static boolean isEventDetailActivity = false;
    /**
     * startAllEvent sets this to true before it launches a month screen, so later month taps are
     * ignored while it stays true; onCreate sets it back to false.
     */
    public static boolean isMonthClicked = false;
    private View view_alpha, view_disableClick, view_background;
    public static Handler handler;
    public static Runnable runnable;

    /**
     * Seven names whose order must match the icon order in getcategory, because Category_Adapter
     * receives both arrays and pairs them by index.
     */
    String[] categpry_name = {"CORE HR", "RECOGNITION AND AWARDS", "CORPORATE", "EMPLOYEE", "KNOWLEDGE SHARING AND LEARNING", "PROCESS IMPROVEMENT", "COMMUNICATION"};
    private SharedPrefference prefference;

    /**
     * A new thread is made in each onResume with this activity as its Runnable, and onPause joins
     * it.
     */
    public Thread t = null;
    /**
     * Loop flag for run(). onResume sets it true, and onPause or the screen-saver launch sets it
     * false. It is volatile, so that the watcher thread sees onPause's write and onPause's join
     * returns.
     */
    public volatile boolean runnable_boolean = false;

    /**
     * Order matters here: requestWindowFeature must run before setContentView, since Android
     * rejects feature requests once content has been added. setMonthInages must run before the
     * month listeners are attached, because it is what assigns iv_jan through iv_dec.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the layout is inflated and later added as the only child added here to
        // the surfaceView frame.
        drawView = new DrawViewArray(this);
        drawView.setBackgroundResource(R.color.white);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        activity = MainActivity.this;

        // Cleared on every create so month taps work on a freshly built screen.
        isMonthClicked = false;

        gif_image = findViewById(R.id.gif_image);
        // Glide plays the drawable as an animated GIF; DiskCacheStrategy.SOURCE caches the source
        // data rather than transformed frames.
        Glide.with(getApplicationContext()).load(R.drawable.tahfeez_final).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).crossFade().into(gif_image);
        // 12% wide and 9% tall, placed at 86% from the left and 89% from the top, so its right and
        // bottom edges both land at 98% of the screen.
        RelativeLayout.LayoutParams lp_gif_image = new RelativeLayout.LayoutParams(Const.getWidthPercentage(12), Const.getHeightPercentage(9));
        lp_gif_image.topMargin = Const.getHeightPercentage(89);
        lp_gif_image.leftMargin = Const.getWidthPercentage(86);
        gif_image.setLayoutParams(lp_gif_image);

        db = new EventDatabase(this);
        // The table is dropped and refilled from addContentInDB on every create, so showAllEvents
        // below reads the content that was just loaded.
        db.dropTable();
        db.addContentInDB(this);

        setMonthInages();

        view_disableClick = findViewById(R.id.view_disableClick);
        // Shown by startAllEvent as an overlay; its click only refreshes the idle stamp, so it
        // soaks up taps while the month screen opens. onResume hides it again.
        view_disableClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.current_time = System.currentTimeMillis();
            }
        });

        category_list = findViewById(R.id.category_list);
        iv_search_open = findViewById(R.id.iv_searchOpen);

        rl_searchClick = findViewById(R.id.rl_searchClick);
        // This local FrameLayout shadows the SurfaceView field of the same name; drawView is added
        // into it as a child view.
        FrameLayout surfaceView = findViewById(R.id.surfaceView);
        RelativeLayout.LayoutParams lp_surfaceView = new RelativeLayout.LayoutParams(Const.getWidthPercentage(100), Const.getHeightPercentage(100));
        lp_surfaceView.leftMargin = 0;
        lp_surfaceView.topMargin = 0;
        surfaceView.addView(drawView);

        rl_drawerContainer = findViewById(R.id.rl_drawerContainer);
        // The container is 29% wide, aligned right, starts at 15% from the top and is 72% tall, so
        // it ends at 87%. The drawer inside it (24%) plus the 5% category handle add up to its
        // 29%.
        RelativeLayout.LayoutParams lp_rl_drawerContainer = new RelativeLayout.LayoutParams(Const.getWidthPercentage(29), Const.getHeightPercentage(72));
        lp_rl_drawerContainer.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp_rl_drawerContainer.topMargin = Const.getHeightPercentage(15);
        rl_drawerContainer.setLayoutParams(lp_rl_drawerContainer);

        rl_categoryDrawer = findViewById(R.id.rl_categoryDrawer);
        RelativeLayout.LayoutParams lp_rl_categoryDrawer = new RelativeLayout.LayoutParams(Const.getWidthPercentage(24), Const.getHeightPercentage(72));
        lp_rl_categoryDrawer.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl_categoryDrawer.setLayoutParams(lp_rl_categoryDrawer);

        iv_category = findViewById(R.id.iv_category);
        // Kept in a field because closeCategoryDrawer puts the handle back on these closed-state
        // params after openCategoryDrawer has swapped them out.
        lp_iv_category = new RelativeLayout.LayoutParams(Const.getWidthPercentage(5), Const.getHeightPercentage(29));
        lp_iv_category.leftMargin = Const.getWidthPercentage(24);
        lp_iv_category.topMargin = Const.getHeightPercentage(20);
        iv_category.setLayoutParams(lp_iv_category);

        iv_unb_logo = findViewById(R.id.iv_unb_logo);
        // 22% wide at a 77% left margin, so the logo ends at 99% of the width.
        RelativeLayout.LayoutParams lp_iv_unb_logo = new RelativeLayout.LayoutParams(Const.getWidthPercentage(22), Const.getHeightPercentage(9));
        lp_iv_unb_logo.leftMargin = Const.getWidthPercentage(77);
        lp_iv_unb_logo.topMargin = Const.getHeightPercentage(1);
        iv_unb_logo.setLayoutParams(lp_iv_unb_logo);

        view_alpha = findViewById(R.id.view_alpha);

        search_deatil_layout = findViewById(R.id.search_deatil_layout);
        serch_edittext = findViewById(R.id.serch_edittext);
        search_event_list = findViewById(R.id.search_event_list);

        iv_appName = findViewById(R.id.iv_appName);
        // 38% wide with a 31% left margin, which leaves 31% on the right, so the title is centred:
        // 31 + 38 + 31 = 100.
        RelativeLayout.LayoutParams lp_iv_appName = new RelativeLayout.LayoutParams(Const.getWidthPercentage(38), Const.getHeightPercentage(10));
        lp_iv_appName.leftMargin = Const.getWidthPercentage(31);
        lp_iv_appName.topMargin = 0;
        iv_appName.setLayoutParams(lp_iv_appName);

        iv_search = findViewById(R.id.iv_search);
        RelativeLayout.LayoutParams lp_iv_search = new RelativeLayout.LayoutParams(Const.getWidthPercentage(4), Const.getHeightPercentage(7));
        lp_iv_search.leftMargin = Const.getWidthPercentage(1);
        lp_iv_search.topMargin = Const.getHeightPercentage(2);
        iv_search.setLayoutParams(lp_iv_search);

        // The opened search bar is 30% wide with a -1% left margin, so it starts just past the
        // left edge. It occupies the same top offset (2%) and height (7%) as the search icon it
        // replaces.
        RelativeLayout.LayoutParams lp_rl_search_open = new RelativeLayout.LayoutParams(Const.getWidthPercentage(30), Const.getHeightPercentage(7));
        lp_rl_search_open.leftMargin = Const.getWidthPercentage(-1);
        lp_rl_search_open.topMargin = Const.getHeightPercentage(2);
        rl_searchClick.setLayoutParams(lp_rl_search_open);

        RelativeLayout.LayoutParams lp_iv_search_open = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        iv_search_open.setLayoutParams(lp_iv_search_open);

        RelativeLayout.LayoutParams lp_et_search = new RelativeLayout.LayoutParams(Const.getWidthPercentage(20), RelativeLayout.LayoutParams.MATCH_PARENT);
        lp_et_search.leftMargin = Const.getWidthPercentage(7);
        lp_et_search.rightMargin = Const.getWidthPercentage(1);
        serch_edittext.setLayoutParams(lp_et_search);
        serch_edittext.setHint("Search...");
        serch_edittext.setMaxLines(1);
        serch_edittext.setHintTextColor(getResources().getColor(R.color.white));
        serch_edittext.setTextColor(getResources().getColor(R.color.white));
        // COMPLEX_UNIT_PX makes the size raw pixels equal to 3% of screen height, so the text
        // scales with the screen and not with display density.
        serch_edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Const.getHeightPercentage(3));

        // Returns false so the touch is not consumed, and it runs on each touch event, not only on
        // the first. It swaps the icon for the open bar and sizes the results dropdown to 27% by
        // 30%, starting 9% from the top, just under the bar.
        iv_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Const.current_time = System.currentTimeMillis();
                iv_search.setVisibility(View.GONE);
                rl_searchClick.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams lp_rl_search = new RelativeLayout.LayoutParams(Const.getWidthPercentage(27), Const.getHeightPercentage(30));
                lp_rl_search.leftMargin = Const.getWidthPercentage(1);
                lp_rl_search.topMargin = Const.getHeightPercentage(9);
                search_deatil_layout.setLayoutParams(lp_rl_search);
                search_deatil_layout.setBackgroundResource(R.drawable.search_dropdown);
                return false;
            }
        });

        // all_event_list is the full set that search filters from; serch_result is the filtered
        // list shown by the adapter.
        all_event_list = new ArrayList<>();

        all_eventArray = db.showAllEvents();

        // Each row is copied through the static Const fields into a new bean, so when the loop
        // ends those fields hold the values of the last row. With no rows the loop body never
        // runs, and serch_result is not assigned before the adapter is built.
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
            // Rebuilt as a separate list on each pass, so after the loop it holds every event.
            // Because it is a distinct list, the search handler can clear it without emptying
            // all_event_list.
            serch_result = new ArrayList<>(all_event_list);
        }

        LinearLayoutManager layoutManagerEvent1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, Const.getHeightPercentage(3), 0, Const.getHeightPercentage(2));
        // Looks up the same view already found after the search box; the layout params set here
        // give it 3% top and 2% bottom margins.
        search_event_list = findViewById(R.id.search_event_list);
        search_event_list.setLayoutManager(layoutManagerEvent1);
        search_event_list.setLayoutParams(layoutParams);
        // The search handler clears and refills this same serch_result object, then notifies this
        // adapter.
        search_event_adapter = new SearchEventAdapter(this, serch_result);
        search_event_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        search_event_list.setAdapter(search_event_adapter);

        serch_edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Each of the three watcher callbacks refreshes the idle stamp, so typing counts
                // as activity.
                Const.current_time = System.currentTimeMillis();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Const.current_time = System.currentTimeMillis();
                // Worked example: text "ab" has length 2. An initiative "About" gives substring(0,
                // 2) = "Ab", which equalsIgnoreCase accepts. An initiative "A" is shorter than 2
                // and is skipped, so substring is never asked for more characters than exist.
                String searchString = serch_edittext.getText().toString();
                int textLength = searchString.length();
                serch_result.clear();
                // Prefix match on the event initiative, ignoring case
                for (int i = 0; i < all_event_list.size(); i++) {
                    String initiative = all_event_list.get(i).getEventInitiative();
                    if (textLength <= initiative.length()) {
                        if (searchString.equalsIgnoreCase(initiative.substring(0, textLength))) {
                            serch_result.add(all_event_list.get(i));
                        }
                    }
                }
                // Called after the list is refilled so the adapter redraws from the new contents.
                search_event_adapter.notifyDataSetChanged();
                // The dropdown appears only for non-empty text that has at least one match. Empty
                // text still matches every event, because every initiative starts with "", but the
                // else branch hides the dropdown in that case.
                if (!serch_edittext.getText().toString().equals("") && serch_result.size() != 0) {
                    if (serch_edittext.getText().toString().length() > 0) {
                        search_deatil_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    search_deatil_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Const.current_time = System.currentTimeMillis();
            }
        });

        // Same 24% by 72% size as rl_categoryDrawer, so the list fills the drawer.
        RelativeLayout.LayoutParams lp_category_list = new RelativeLayout.LayoutParams(Const.getWidthPercentage(24), Const.getHeightPercentage(72));
        category_list.setLayoutParams(lp_category_list);

        // Must follow the lookup of category_list above, because getcategory sets its layout
        // manager and adapter.
        getcategory();

        // view_alpha is only visible while the drawer is open, since openCategoryDrawer shows it
        // and closeCategoryDrawer hides it. Touching it closes the drawer, and returning false
        // lets the touch carry on to other handlers.
        view_alpha.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Const.current_time = System.currentTimeMillis();
                if (rl_categoryDrawer.getVisibility() == View.VISIBLE) {
                    closeCategoryDrawer();
                }
                return false;
            }
        });

        // Swiping left on the handle opens the drawer, swiping right closes it, and vertical
        // swipes only refresh the idle stamp. Each branch checks visibility first, so a repeated
        // swipe does not replay the animation.
        iv_category.setOnTouchListener(new OnSwipeTouchListener(MainActivity.this) {
            public void onSwipeTop() {
                Const.current_time = System.currentTimeMillis();

            }

            public void onSwipeRight() {
                Const.current_time = System.currentTimeMillis();

                if (rl_categoryDrawer.getVisibility() == View.VISIBLE) {
                    closeCategoryDrawer();
                }
            }

            public void onSwipeLeft() {
                Const.current_time = System.currentTimeMillis();
                if (rl_categoryDrawer.getVisibility() == View.GONE) {
                    openCategoryDrawer();
                }
            }

            public void onSwipeBottom() {
                Const.current_time = System.currentTimeMillis();
            }

            @Override
            public void onClick() {
                Const.current_time = System.currentTimeMillis();
                // Collapses the open search bar back to its icon before toggling the drawer.
                // Unlike startAllEvent, it leaves the typed text as it is.
                if (rl_searchClick.getVisibility() == View.VISIBLE) {
                    iv_search.setVisibility(View.VISIBLE);
                    rl_searchClick.setVisibility(View.GONE);
                }
                // A tap toggles the drawer: it opens when GONE and closes otherwise.
                if (rl_categoryDrawer.getVisibility() == View.GONE) {
                    openCategoryDrawer();
                } else {
                    closeCategoryDrawer();
                }
            }
        });

        // Months are passed as zero-based index strings, "0" for iv_jan up to "11" for iv_dec.
        iv_jan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("0", view);
            }
        });

        iv_feb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("1", view);
            }
        });

        iv_march.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("2", view);
            }
        });

        iv_april.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("3", view);
            }
        });

        iv_may.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("4", view);
            }
        });

        iv_june.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("5", view);
            }
        });

        iv_july.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("6", view);
            }
        });

        iv_aug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("7", view);
            }
        });

        iv_sep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("8", view);
            }
        });

        iv_oct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("9", view);
            }
        });

        iv_nov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("10", view);
            }
        });

        iv_dec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAllEvent("11", view);
            }
        });
    }

    // Opens the screen saver once there has been no interaction for 11 minutes
    @Override
    public void run() {
        // Re-reads the clock on every pass for as long as the flag stays true; onPause and the
        // launch below are what clear it.
        while(runnable_boolean) {
            long time = System.currentTimeMillis();
            // 660000 ms = 11 × 60 × 1000. If the last touch was at time T, nothing happens at T +
            // 659999, and the screen saver starts at T + 660000.
            if (time - Const.current_time >= 660000) {
                Intent in = new Intent(MainActivity.this, ScreenSaverActivity.class);
                startActivity(in);
                // Clearing the flag ends the loop after one launch, so each resume starts the
                // screen saver at most once. The next onResume sets the flag again and starts a
                // new thread.
                runnable_boolean = false;
            }
        }
    }

    /**
     * Plays the slide on the container first and hides the drawer 500 ms later, so the slide is
     * visible before the views go away. The delayed step also restores the handle to
     * lp_iv_category and hides view_alpha.
     */
    private void closeCategoryDrawer() {
        Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
        rl_drawerContainer.startAnimation(slideIn);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                rl_categoryDrawer.setVisibility(View.GONE);
                iv_category.setLayoutParams(lp_iv_category);
                view_alpha.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Shows the drawer at once while the slide plays. It places the handle LEFT_OF the drawer with
     * fresh params each time, so the handle sits against the drawer's left edge; view_alpha is
     * shown so a touch outside closes the drawer.
     */
    private void openCategoryDrawer() {
        Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
        rl_drawerContainer.startAnimation(slideIn);

        rl_categoryDrawer.setVisibility(View.VISIBLE);

        lp_iv_categoryOpen = new RelativeLayout.LayoutParams(Const.getWidthPercentage(5), Const.getHeightPercentage(29));
        lp_iv_categoryOpen.addRule(RelativeLayout.LEFT_OF, R.id.rl_categoryDrawer);
        lp_iv_categoryOpen.topMargin = Const.getHeightPercentage(20);
        iv_category.setLayoutParams(lp_iv_categoryOpen);

        view_alpha.setVisibility(View.VISIBLE);
    }

    /**
     * Binds seven icons and seven names to category_list. Entry i of categoryIcon is paired with
     * entry i of categpry_name, so both arrays must stay in the same order and have the same
     * length.
     */
    public void getcategory() {
        categoryIcon = new int[]{R.drawable.core_hr_icon, R.drawable.recognition_and_awards_icon, R.drawable.corporate_culture_icon, R.drawable.employee_engagement_icon,
                R.drawable.knowledge_sharing_and_learning_icon, R.drawable.process_improvement_icon, R.drawable.communication_icon};

        LinearLayoutManager layoutManagerEvent = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        category_list.setLayoutManager(layoutManagerEvent);
        category_list.setAdapter(new Category_Adapter(MainActivity.this, categoryIcon, categpry_name));
    }

    /**
     * Places the twelve month images at fixed screen percentages rather than in a grid, with
     * widths from 10% to 14% and heights from 18% to 26%. For example, iv_jan sits highest with
     * its top at 9%, and iv_dec's top is at 71% with a 24% height, so its bottom is at 95%.
     */
    private void setMonthInages() {
        iv_jan = findViewById(R.id.iv_jan);
        RelativeLayout.LayoutParams lp_iv_jan = new RelativeLayout.LayoutParams(Const.getWidthPercentage(13), Const.getHeightPercentage(23));
        lp_iv_jan.leftMargin = Const.getWidthPercentage(44);
        lp_iv_jan.topMargin = Const.getHeightPercentage(9);
        iv_jan.setLayoutParams(lp_iv_jan);

        iv_feb = findViewById(R.id.iv_feb);
        RelativeLayout.LayoutParams lp_iv_feb = new RelativeLayout.LayoutParams(Const.getWidthPercentage(14), Const.getHeightPercentage(24));
        lp_iv_feb.leftMargin = Const.getWidthPercentage(28);
        lp_iv_feb.topMargin = Const.getHeightPercentage(24);
        iv_feb.setLayoutParams(lp_iv_feb);

        iv_march = findViewById(R.id.iv_march);
        RelativeLayout.LayoutParams lp_iv_march = new RelativeLayout.LayoutParams(Const.getWidthPercentage(12), Const.getHeightPercentage(21));
        lp_iv_march.leftMargin = Const.getWidthPercentage(61);
        lp_iv_march.topMargin = Const.getHeightPercentage(20);
        iv_march.setLayoutParams(lp_iv_march);

        iv_april = findViewById(R.id.iv_april);
        RelativeLayout.LayoutParams lp_iv_april = new RelativeLayout.LayoutParams(Const.getWidthPercentage(11), Const.getHeightPercentage(19));
        lp_iv_april.leftMargin = Const.getWidthPercentage(14);
        lp_iv_april.topMargin = Const.getHeightPercentage(36);
        iv_april.setLayoutParams(lp_iv_april);

        iv_may = findViewById(R.id.iv_may);
        RelativeLayout.LayoutParams lp_iv_may = new RelativeLayout.LayoutParams(Const.getWidthPercentage(10), Const.getHeightPercentage(18));
        lp_iv_may.leftMargin = Const.getWidthPercentage(78);
        lp_iv_may.topMargin = Const.getHeightPercentage(32);
        iv_may.setLayoutParams(lp_iv_may);

        iv_june = findViewById(R.id.iv_june);
        RelativeLayout.LayoutParams lp_iv_june = new RelativeLayout.LayoutParams(Const.getWidthPercentage(10), Const.getHeightPercentage(18));
        lp_iv_june.leftMargin = Const.getWidthPercentage(33);
        lp_iv_june.topMargin = Const.getHeightPercentage(47);
        iv_june.setLayoutParams(lp_iv_june);

        iv_july = findViewById(R.id.iv_july);
        RelativeLayout.LayoutParams lp_iv_july = new RelativeLayout.LayoutParams(Const.getWidthPercentage(10), Const.getHeightPercentage(18));
        lp_iv_july.leftMargin = Const.getWidthPercentage(56);
        lp_iv_july.topMargin = Const.getHeightPercentage(40);
        iv_july.setLayoutParams(lp_iv_july);

        iv_aug = findViewById(R.id.iv_aug);
        RelativeLayout.LayoutParams lp_iv_aug = new RelativeLayout.LayoutParams(Const.getWidthPercentage(12), Const.getHeightPercentage(21));
        lp_iv_aug.leftMargin = Const.getWidthPercentage(10);
        lp_iv_aug.topMargin = Const.getHeightPercentage(53);
        iv_aug.setLayoutParams(lp_iv_aug);

        iv_sep = findViewById(R.id.iv_sep);
        RelativeLayout.LayoutParams lp_iv_sep = new RelativeLayout.LayoutParams(Const.getWidthPercentage(14), Const.getHeightPercentage(26));
        lp_iv_sep.leftMargin = Const.getWidthPercentage(65);
        lp_iv_sep.topMargin = Const.getHeightPercentage(46);
        iv_sep.setLayoutParams(lp_iv_sep);

        iv_oct = findViewById(R.id.iv_oct);
        RelativeLayout.LayoutParams lp_iv_oct = new RelativeLayout.LayoutParams(Const.getWidthPercentage(13), Const.getHeightPercentage(24));
        lp_iv_oct.leftMargin = Const.getWidthPercentage(23);
        lp_iv_oct.topMargin = Const.getHeightPercentage(63);
        iv_oct.setLayoutParams(lp_iv_oct);

        iv_nov = findViewById(R.id.iv_nov);
        RelativeLayout.LayoutParams lp_iv_nov = new RelativeLayout.LayoutParams(Const.getWidthPercentage(13), Const.getHeightPercentage(24));
        lp_iv_nov.leftMargin = Const.getWidthPercentage(77);
        lp_iv_nov.topMargin = Const.getHeightPercentage(58);
        iv_nov.setLayoutParams(lp_iv_nov);

        iv_dec = findViewById(R.id.iv_dec);
        RelativeLayout.LayoutParams lp_iv_dec = new RelativeLayout.LayoutParams(Const.getWidthPercentage(13), Const.getHeightPercentage(24));
        lp_iv_dec.leftMargin = Const.getWidthPercentage(63);
        lp_iv_dec.topMargin = Const.getHeightPercentage(71);
        iv_dec.setLayoutParams(lp_iv_dec);
    }

    /**
     * Example: tapping iv_march passes "2", which is sent as the "month" extra together with
     * Const.yearString under "Year". The flag check lets only the first tap through until
     * isMonthClicked is cleared.
     */
    private void startAllEvent(String month, View view) {
        if (!isMonthClicked) {
            isMonthClicked = true;

            Const.current_time = System.currentTimeMillis();
            // Shows the overlay that absorbs further taps until onResume hides it.
            view_disableClick.setVisibility(View.VISIBLE);
            if (rl_searchClick.getVisibility() == View.VISIBLE) {
                iv_search.setVisibility(View.VISIBLE);
                rl_searchClick.setVisibility(View.GONE);
                // Clearing the text runs the watcher, which takes its empty-text branch and hides
                // the results dropdown.
                serch_edittext.setText("");
            }
            // The bounce starts on the tapped month just before the next activity is started, so
            // it plays while that screen opens.
            animateButton(view);
            Intent in = new Intent(MainActivity.this, MonthEventsActivity.class);
            in.putExtra("month", month);
            in.putExtra("Year", Const.yearString);
            startActivity(in);
        }
    }

    /**
     * Const.DurationValue is taken as seconds and multiplied by 1000 to get milliseconds; for
     * example, 0.5 gives a 500 ms bounce. The amplitude and frequency values from Const shape
     * MyBounceInterpolator.
     */
    void animateButton(View button) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

        double animationDuration = Const.DurationValue * 1000;
        myAnim.setDuration((long) animationDuration);

        MyBounceInterpolator interpolator = new MyBounceInterpolator(Const.AmplitudeValue, Const.FrequencyValue);
        myAnim.setInterpolator(interpolator);

        button.startAnimation(myAnim);
    }

    /**
     * Fades drawView in, then after 2000 ms fades it out and hands off to reversePulseAnimation.
     * The two methods call each other, so once started the cycle repeats every 4 seconds, with
     * each step posted through a new Handler.
     */
    private void pulseAnimation() {
        Animation animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        drawView.startAnimation(animationFadeIn);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                drawView.startAnimation(animationFadeOut);
                reversePulseAnimation();
            }
        }, 2000);
    }

    /**
     * Mirror of pulseAnimation: it fades out, then after 2000 ms fades in and calls pulseAnimation
     * again, which keeps the cycle going.
     */
    private void reversePulseAnimation() {
        Animation animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        drawView.startAnimation(animationFadeOut);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                drawView.startAnimation(animationFadeIn);
                pulseAnimation();
            }
        }, 2000);
    }

    /**
     * The stamp is refreshed before the thread starts, so a stale time, such as one left over from
     * before the screen saver opened, cannot trigger an immediate relaunch. The flag is set to
     * true before start so that run() enters its loop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Const.current_time = System.currentTimeMillis();
        runnable_boolean = true;

        t = new Thread(this);
        t.start();
        SearchEventAdapter.isSearchViewClicked = true;
        // Removes the tap blocker that startAllEvent showed before opening a month screen.
        view_disableClick.setVisibility(View.GONE);
        drawView.setYearWheel();

        // Collapses the search bar and clears its text whenever the screen comes back, which also
        // hides the results dropdown through the text watcher.
        if (rl_searchClick.getVisibility() == View.VISIBLE) {
            iv_search.setVisibility(View.VISIBLE);
            rl_searchClick.setVisibility(View.GONE);
            serch_edittext.setText("");
        }
    }

    /**
     * Clears the flag and then waits in join until run() leaves its loop, so no watcher thread is
     * still running after a pause. If the thread already stopped after starting the screen saver,
     * join returns at once.
     */
    @Override
    protected void onPause() {
        super.onPause();
        runnable_boolean = false;
        try {
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
