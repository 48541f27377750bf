/*
 * Drives the month screen in Robolectric as a user would. Each test opens it with a 0-based month
 * and a year string, then uses the shared finger helpers to tap or swipe its arrows, tabs, pager
 * and year drawer. It compares what is shown with the event table that launching the home screen
 * seeded. On screen the month is 0-based, but the database queries are 1-based, so July is pager
 * item 6 and month 7. The year choice lives in the static Const.yearString and the home flag in
 * MainActivity.isMonthClicked, so the tests read both after acting.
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
import static org.robolectric.Shadows.shadowOf;

public class MonthEventsActivityTest extends Screens {
    /**
     * Handle on the events that launchHome seeded; the tests ask it for the rows each screen
     * should list.
     */
    private EventDatabase db;

    @Before
    public void seedEvents() {
        // Runs before every test, so the table is seeded and the home screen sits stopped beneath
        // the month screen, as in use.
        db = launchHome();
    }

    /** As a month picture on the home screen opens it: a 0-based month and the wheel's year. */
    private MonthEventsActivity openMonth(int month, String year) {
        // Set as the home screen sets it before opening a month; the home and back test checks
        // that leaving clears it again.
        MainActivity.isMonthClicked = true;
        // Both extras are strings: month 6 with year "2017" opens July 2017.
        return open(MonthEventsActivity.class, new Intent(RuntimeEnvironment.getApplication(), MonthEventsActivity.class)
                .putExtra("month", String.valueOf(month)).putExtra("Year", year));
    }

    private static String label(MonthEventsActivity screen) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // The pager also keeps neighbouring pages as children, so the label is found by the
        // current month's name at the start of the text, not by child index; for item 1 it looks
        // for text starting "February\n".
        String wanted = new String[]{"January", "February", "March", "April", "May", "June", "July", "August",
                "September", "October", "November", "December"}[pager.getCurrentItem()];
        for (int i = 0; i < pager.getChildCount(); i++) {
            String text = ((TextView) pager.getChildAt(i).findViewById(R.id.tv_month_year)).getText().toString();
            if (text.startsWith(wanted + "\n")) {
                return text;
            }
        }
        // Returned instead of failing here, so the caller's assertEquals shows which month had no
        // page.
        return "no page for " + wanted;
    }

    /**
     * Checks one month's state as a whole: the pager item, the year-button picture, and the tab at
     * that position showing its selected picture at 11 percent of the screen width.
     */
    private static void assertShowsMonth(MonthEventsActivity screen, int month, int picture, int selectedTab) {
        assertEquals(month, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(picture, shownImage(screen.findViewById(R.id.iv_yearButton)));
        View tab = row(screen.findViewById(R.id.rv_tabMonth), month).findViewById(R.id.iv_month_tab);
        assertEquals(selectedTab, shownImage((ImageView) tab));
        assertEquals(Const.getWidthPercentage(11), tab.getLayoutParams().width);
    }

    /**
     * firstEventRow checks visibility, count, numbering and text; this adds the first row's
     * category icon, and adds nothing when the list is expected empty.
     */
    private static void assertRows(MonthEventsActivity screen, List<EventBarBean> expected) {
        View first = firstEventRow(screen, expected);
        if (first != null) {
            assertEquals(expected.get(0).getCategoryIcon(), shownImage((ImageView) first.findViewById(R.id.iv_eventCatIcon)));
        }
    }

    @Test
    public void opensOnTheMonthAndYearItWasGiven() {
        MonthEventsActivity screen = openMonth(6, "2017");

        assertShowsMonth(screen, 6, R.drawable.jul_teb, R.drawable.select_jul_manth);
        assertEquals("July\n2017", label(screen));
        assertRows(screen, db.getEventByYearNMonth(2017, 7));
    }

    @Test
    public void aMonthWithoutEventsShowsTheEmptyImage() {
        MonthEventsActivity screen = openMonth(5, "2018");
        // Guards the premise: June 2018 must have no events, or the empty-image check below would
        // not be reached.
        assertTrue(db.getEventByYearNMonth(2018, 6).isEmpty());
        assertRows(screen, db.getEventByYearNMonth(2018, 6));
    }

    @Test
    public void arrowsTabsAndSwipesChangeTheMonth() {
        MonthEventsActivity screen = openMonth(0, "2017");
        ImageView previous = screen.findViewById(R.id.iv_previousYear);
        // On January the left arrow shows left_arrow_icon_01, and a tap leaves the pager at 0.
        assertEquals(R.drawable.left_arrow_icon_01, shownImage(previous));
        tap(previous);
        assertEquals("the greyed arrow does nothing", 0, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());

        tap(screen.findViewById(R.id.iv_nextYear));
        assertShowsMonth(screen, 1, R.drawable.feb_teb, R.drawable.select_feb_manth);
        // Once off January the left arrow goes back to its normal picture.
        assertEquals(R.drawable.left_arrow_icon, shownImage(previous));
        assertEquals("February\n2017", label(screen));
        assertRows(screen, db.getEventByYearNMonth(2017, 2));

        // Tapping the tab at position 10 jumps straight to November, reloading the rows of
        // database month 11.
        tap(row(screen.findViewById(R.id.rv_tabMonth), 10));
        assertShowsMonth(screen, 10, R.drawable.nov_teb, R.drawable.select_nov_manth);
        assertRows(screen, db.getEventByYearNMonth(2017, 11));

        // A second screen opened on December checks the other end: the right arrow shows its _01
        // picture and does nothing.
        MonthEventsActivity december = openMonth(11, "2017");
        ImageView next = december.findViewById(R.id.iv_nextYear);
        assertEquals(R.drawable.right_arrow_icon_01, shownImage(next));
        tap(next);
        assertEquals(11, ((ViewPager) december.findViewById(R.id.viewpager)).getCurrentItem());
        // A 120-pixel stroke to the right pages back one month, from item 11 to 10, and restores
        // the right arrow's normal picture.
        swipe(december.findViewById(R.id.viewpager), 120);
        assertShowsMonth(december, 10, R.drawable.nov_teb, R.drawable.select_nov_manth);
        assertEquals(R.drawable.right_arrow_icon, shownImage(next));
        assertEquals("November\n2017", label(december));
    }

    @Test
    public void yearDrawerOpensAndClosesByTapSwipeAndOverlay() {
        MonthEventsActivity screen = openMonth(2, "2018");
        View tab = screen.findViewById(R.id.iv_yearSelection);
        View drawer = screen.findViewById(R.id.rl_yearDrawer);

        // A tap opens the drawer with the dimming overlay; the 500 ms idles let the closing
        // animation finish before visibility is read.
        tap(tab);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_alpha).getVisibility());
        tap(tab);
        idle(500);
        assertEquals(View.GONE, drawer.getVisibility());

        // Strokes on the year tab work too: 300 pixels rightward opens the drawer, leftward closes
        // it.
        swipe(tab, 300);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        swipe(tab, -300);
        idle(500);
        assertEquals(View.GONE, drawer.getVisibility());

        tap(tab);
        // tapAt uses the tab only to reach the window; the point is (896, 400) on the 1280x800
        // screen, and a tap there with the drawer open hides both drawer and overlay.
        tapAt(tab, 0.7f * WIDTH, 0.5f * HEIGHT);
        idle(500);
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.view_alpha).getVisibility());
    }

    @Test
    public void choosingAYearReloadsTheMonthShownAndMovesTheDot() {
        MonthEventsActivity screen = openMonth(6, "2018");
        View dot = screen.findViewById(R.id.iv_whiteDotSelected);
        // The white dot marks the chosen year by its top margin: 24 percent of screen height for
        // 2018, 14 for 2017, 4 for All.
        assertEquals(Const.getHeightPercentage(24), ((RelativeLayout.LayoutParams) dot.getLayoutParams()).topMargin);

        tap(screen.findViewById(R.id.iv_yearSelection));
        // Choosing a year closes the drawer and keeps the month, reloading July's rows for the new
        // year.
        tap(screen.findViewById(R.id.iv_preYear));
        assertEquals("2017", Const.yearString);
        assertEquals(View.GONE, screen.findViewById(R.id.rl_yearDrawer).getVisibility());
        assertEquals(Const.getHeightPercentage(14), ((RelativeLayout.LayoutParams) dot.getLayoutParams()).topMargin);
        assertShowsMonth(screen, 6, R.drawable.jul_teb, R.drawable.select_jul_manth);
        assertEquals("July\n2017", label(screen));
        assertRows(screen, db.getEventByYearNMonth(2017, 7));

        tap(screen.findViewById(R.id.iv_yearSelection));
        // All switches the query to getEventByMonth, which returns that month's events across
        // every year.
        tap(screen.findViewById(R.id.iv_allYear));
        assertEquals("All", Const.yearString);
        assertEquals(Const.getHeightPercentage(4), ((RelativeLayout.LayoutParams) dot.getLayoutParams()).topMargin);
        assertShowsMonth(screen, 6, R.drawable.jul_teb, R.drawable.select_jul_manth);
        assertRows(screen, db.getEventByMonth(7));

        tap(screen.findViewById(R.id.iv_yearSelection));
        // From All, the next-year button gives "2019" and that year's July rows.
        tap(screen.findViewById(R.id.iv_nxtYear));
        assertEquals("2019", Const.yearString);
        assertRows(screen, db.getEventByYearNMonth(2019, 7));
    }

    @Test
    public void allYearsFollowTheMonthWhenItChanges() {
        // Under All, moving from February to March must reload with getEventByMonth(3), not a
        // query bound to one year.
        MonthEventsActivity screen = openMonth(1, "2018");
        tap(screen.findViewById(R.id.iv_yearSelection));
        tap(screen.findViewById(R.id.iv_allYear));
        tap(screen.findViewById(R.id.iv_nextYear));
        assertRows(screen, db.getEventByMonth(3));
    }

    @Test
    public void tapOnARowOpensThatEventOverThisMonthsList() {
        MonthEventsActivity screen = openMonth(6, "2017");
        RecyclerView rows = screen.findViewById(R.id.rv_eventsBar);
        // Rebinding row 0 makes the adapter bind a row after the others. Bars are picked by
        // position modulo 7, so the last row keeps its own bar (position 8 gets bars[1]), and so
        // does row 0.
        int last = bindFirstRowAgain(rows);
        int[] bars = {R.drawable.bar_a_s, R.drawable.bar_b_s, R.drawable.bar_c_s, R.drawable.bar_d_s,
                R.drawable.bar_e_s, R.drawable.bar_f_s, R.drawable.bar_g_s};
        assertEquals("the last row keeps its own bar", bars[last % 7], shadowOf(row(rows, last).getBackground()).getCreatedFromResId());
        assertEquals(bars[0], shadowOf(row(rows, 0).getBackground()).getCreatedFromResId());
        // Tapping the second row opens the detail screen at index 1 and saves the whole month's
        // list under "event_list".
        tap(row(rows, 1));

        Intent detail = expectStarted(EventDetailActivity.class);
        assertEquals(1, detail.getIntExtra("current_item", -1));
        List<EventBarBean> saved = SharedPrefference.getInstance(screen).getEventList("event_list");
        List<EventBarBean> month = db.getEventByYearNMonth(2017, 7);
        assertEquals(month.size(), saved.size());
        assertEquals(month.get(1).getEventInitiative(), saved.get(1).getEventInitiative());
    }

    @Test
    public void homeAndBackCloseTheScreenAndLetTheHomeScreenOpenAMonthAgain() {
        MonthEventsActivity screen = openMonth(0, "2018");
        // Both ways out finish the screen and clear MainActivity.isMonthClicked; the second
        // openMonth sets it again.
        tap(screen.findViewById(R.id.iv_home));
        assertTrue(screen.isFinishing());
        assertFalse(MainActivity.isMonthClicked);

        MonthEventsActivity again = openMonth(0, "2018");
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertFalse(MainActivity.isMonthClicked);
    }

    @Test
    public void searchOpensTheEventTapped() {
        MonthEventsActivity screen = openMonth(0, "2018");
        tap(screen.findViewById(R.id.iv_search));
        ((EditText) screen.findViewById(R.id.serch_edittext)).setText("stevie");
        // The lowercase query "stevie" shows the results panel, and the list saved for the detail
        // screen has an entry starting "Stevie" at the tapped index.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_deatil_layout).getVisibility());
        tap(row(screen.findViewById(R.id.search_event_list), 1));

        assertEquals(1, expectStarted(EventDetailActivity.class).getIntExtra("current_item", -1));
        assertTrue(SharedPrefference.getInstance(screen).getEventList("event_list").get(1)
                .getEventInitiative().startsWith("Stevie"));
    }
}
