/*
 * Drives the category screen the way the home screen's drawer opens it, and checks what it shows
 * against the database's own queries. It covers the pager page and picture, the first event row's
 * month and year, and the arrows and swipes that move between the seven categories. It also covers
 * the year drawer, which reloads the list for another year or for all years, and the intents
 * started by a row tap, a search result and the home button.
 */
package lanvetro.com.CTJ.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.database.EventDatabase;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.model.utilities.SharedPrefference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CategoryEventActivityTest extends Screens {
    /**
     * The picture each category shows, indexed by pager position, in the same order as NAMES.
     */
    private static final int[] PICTURES = {R.drawable.core_hr, R.drawable.recognition_and_awards, R.drawable.corporate_culture,
            R.drawable.employee_engagement, R.drawable.knowledge_sharing_and_learning, R.drawable.process_improvement,
            R.drawable.communication};
    /**
     * Category names in pager order, so position 3 on the screen is queried as EMPLOYEE
     * ENGAGEMENT.
     */
    private static final String[] NAMES = {"CORE HR", "RECOGNITION AND AWARDS", "CORPORATE CULTURE", "EMPLOYEE ENGAGEMENT",
            "KNOWLEDGE SHARING AND LEARNING", "PROCESS IMPROVEMENT", "COMMUNICATION"};
    /**
     * The database handle returned by launchHome; every expected event list is read from it.
     */
    private EventDatabase db;

    @Before
    public void seedEvents() {
        db = launchHome();
    }

    /** As a category in the home screen's drawer opens it, with the wheel's year selected. */
    private CategoryEventActivity openCategory(int category, String year) {
        // The year reaches the screen through Const.yearString and not through the intent, so it
        // is set before the screen opens; the category goes as a decimal string extra.
        Const.yearString = year;
        return open(CategoryEventActivity.class, new Intent(RuntimeEnvironment.getApplication(), CategoryEventActivity.class)
                .putExtra("current_item", String.valueOf(category)));
    }

    /**
     * Reads the year label on the pager's first child: "2018" for a single year, "All" for every
     * year.
     */
    private static String yearOnPicture(CategoryEventActivity screen) {
        ViewPager pager = screen.findViewById(R.id.category_viewpager);
        return ((TextView) pager.getChildAt(0).findViewById(R.id.cate_name)).getText().toString();
    }

    /**
     * Checks the pager position and the category picture on the year button, then, if there is a
     * first row, compares its month abbreviation and year with expected.get(0).
     */
    private static void assertShows(CategoryEventActivity screen, int category, List<EventBarBean> expected) {
        assertEquals(category, ((ViewPager) screen.findViewById(R.id.category_viewpager)).getCurrentItem());
        assertEquals(PICTURES[category], shownImage(screen.findViewById(R.id.iv_yearButton)));
        View first = firstEventRow(screen, expected);
        if (first == null) {
            return;
        }
        EventBarBean event = expected.get(0);
        // getMonth is 1-based, so month 7 takes index 6, "JUL".
        assertEquals(new String[]{"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"}[event.getMonth() - 1],
                ((TextView) first.findViewById(R.id.tv_eventMonth)).getText().toString());
        assertEquals(String.valueOf(event.getYear()), ((TextView) first.findViewById(R.id.tv_eventYear)).getText().toString());
    }

    @Test
    public void opensOnTheCategoryWithTheSelectedYear() {
        CategoryEventActivity screen = openCategory(3, "2018");
        assertEquals("2018", yearOnPicture(screen));
        assertShows(screen, 3, db.getEventByCategoryNYear(2018, "EMPLOYEE ENGAGEMENT"));
    }

    @Test
    public void allYearsListTheCategoryInEveryYear() {
        CategoryEventActivity screen = openCategory(0, "All");
        assertEquals("All", yearOnPicture(screen));
        // Pins the loaded data: CORE HR has seven events across all years, so the row check really
        // runs.
        assertEquals(7, db.getEventByCategory("CORE HR").size());
        assertShows(screen, 0, db.getEventByCategory("CORE HR"));
    }

    @Test
    public void arrowsAndSwipesChangeTheCategory() {
        CategoryEventActivity screen = openCategory(6, "2017");
        ImageView previous = screen.findViewById(R.id.iv_previousYear);
        ImageView next = screen.findViewById(R.id.iv_nextYear);
        // At the last category, 6, the right arrow shows its greyed right_arrow_icon_01 drawable.
        assertEquals(R.drawable.right_arrow_icon_01, shownImage(next));
        tap(next);
        assertEquals("the greyed arrow does nothing", 6, ((ViewPager) screen.findViewById(R.id.category_viewpager)).getCurrentItem());
        // A swipe of positive distance goes back one category, from 6 to 5, and the right arrow
        // regains its normal drawable.
        swipe(screen.findViewById(R.id.category_viewpager), 120);
        assertShows(screen, 5, db.getEventByCategoryNYear(2017, NAMES[5]));
        assertEquals(R.drawable.right_arrow_icon, shownImage(next));

        // From category 1, previous reaches 0 and greys the left arrow, and a further tap stays at
        // 0; next then returns to 1.
        CategoryEventActivity first = openCategory(1, "2017");
        previous = first.findViewById(R.id.iv_previousYear);
        tap(previous);
        assertShows(first, 0, db.getEventByCategoryNYear(2017, NAMES[0]));
        assertEquals(R.drawable.left_arrow_icon_01, shownImage(previous));
        tap(previous);
        assertEquals(0, ((ViewPager) first.findViewById(R.id.category_viewpager)).getCurrentItem());
        tap(first.findViewById(R.id.iv_nextYear));
        assertShows(first, 1, db.getEventByCategoryNYear(2017, NAMES[1]));
    }

    @Test
    public void yearDrawerOpensClosesAndItsYearsReloadTheCategoryShown() {
        CategoryEventActivity screen = openCategory(2, "2018");
        View tab = screen.findViewById(R.id.iv_yearSelection);
        View drawer = screen.findViewById(R.id.rl_yearDrawer);
        View dot = screen.findViewById(R.id.iv_whiteDotSelected);

        // A positive swipe on the tab opens the year drawer and a negative one closes it; the idle
        // lets the closing finish before GONE is checked.
        swipe(tab, 300);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        swipe(tab, -300);
        idle(500);
        assertEquals(View.GONE, drawer.getVisibility());
        tap(tab);
        // After a tap opens it, a tap at 70% of the width and half the height closes it.
        tapAt(tab, 0.7f * WIDTH, 0.5f * HEIGHT);
        idle(500);
        assertEquals(View.GONE, drawer.getVisibility());

        tap(tab);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // From 2018, the previous-year button sets 2017, closes the drawer, puts the white dot at
        // 14% of the screen height and reloads category 2 for 2017.
        tap(screen.findViewById(R.id.iv_preYear));
        assertEquals("2017", Const.yearString);
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(Const.getHeightPercentage(14), ((RelativeLayout.LayoutParams) dot.getLayoutParams()).topMargin);
        assertShows(screen, 2, db.getEventByCategoryNYear(2017, NAMES[2]));
        assertEquals("2017", yearOnPicture(screen));

        tap(tab);
        // All puts the dot at 4% of the height and lists the category over every year.
        tap(screen.findViewById(R.id.iv_allYear));
        assertEquals(Const.getHeightPercentage(4), ((RelativeLayout.LayoutParams) dot.getLayoutParams()).topMargin);
        assertShows(screen, 2, db.getEventByCategory(NAMES[2]));

        tap(tab);
        tap(screen.findViewById(R.id.iv_nxtYear));
        assertEquals("2019", Const.yearString);
        assertShows(screen, 2, db.getEventByCategoryNYear(2019, NAMES[2]));
    }

    @Test
    public void tapOnARowOpensThatEventOverThisCategorysList() {
        CategoryEventActivity screen = openCategory(1, "2017");
        RecyclerView rows = screen.findViewById(R.id.rv_eventsBar);
        // The returned row index is at least 2, so the saved list is checked at a row past the
        // first two.
        int last = bindFirstRowAgain(rows);
        assertTrue(last >= 2);
        tap(row(rows, last));

        // The detail screen gets the row index and category name as extras, and the category's
        // 2017 events are saved under event_list in the same order as the rows.
        Intent detail = expectStarted(EventDetailActivity.class);
        assertEquals(last, detail.getIntExtra("current_item", -1));
        assertEquals("RECOGNITION AND AWARDS", detail.getStringExtra("category_name"));
        List<EventBarBean> saved = SharedPrefference.getInstance(screen).getEventList("event_list");
        List<EventBarBean> category = db.getEventByCategoryNYear(2017, "RECOGNITION AND AWARDS");
        assertEquals(category.size(), saved.size());
        assertEquals(category.get(last).getEventInitiative(), saved.get(last).getEventInitiative());
    }

    @Test
    public void homeAndBackCloseTheScreen() {
        // Set first so that the home button's reset of the flag shows.
        MainActivity.isMonthClicked = true;
        CategoryEventActivity screen = openCategory(0, "2018");
        tap(screen.findViewById(R.id.iv_home));
        assertTrue(screen.isFinishing());
        assertFalse(MainActivity.isMonthClicked);

        CategoryEventActivity again = openCategory(0, "2018");
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void searchOpensTheEventTapped() {
        CategoryEventActivity screen = openCategory(0, "2018");
        tap(screen.findViewById(R.id.iv_search));
        ((EditText) screen.findViewById(R.id.serch_edittext)).setText("Happiness");
        tap(row(screen.findViewById(R.id.search_event_list), 0));

        assertEquals(0, expectStarted(EventDetailActivity.class).getIntExtra("current_item", -1));
        assertTrue(SharedPrefference.getInstance(screen).getEventList("event_list").get(0)
                .getEventInitiative().startsWith("Happiness"));
    }
}
