/*
 * Launches the home screen and checks its parts: the loaded events, the twelve month pictures and
 * the GIF. It draws the year wheel into a TextCanvas, which records each label with its place and
 * size and the background alpha. Each frame(wheel) call draws one frame and so moves the wheel's
 * animation one step, which is how the fade and the swap of a tapped side year into the middle are
 * traced. It also checks the month and category intents, the category drawer and the prefix
 * search.
 */
package lanvetro.com.CTJ.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.database.EventDatabase;
import lanvetro.com.CTJ.model.utilities.Const;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends Screens {
    /**
     * Month picture ids from January to December; index 2 is March.
     */
    private static final int[] MONTHS = {R.id.iv_jan, R.id.iv_feb, R.id.iv_march, R.id.iv_april, R.id.iv_may,
            R.id.iv_june, R.id.iv_july, R.id.iv_aug, R.id.iv_sep, R.id.iv_oct, R.id.iv_nov, R.id.iv_dec};

    private MainActivity launch() {
        return open(MainActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    private static DrawViewArray yearWheel(MainActivity home) {
        // The wheel is the first child of the surfaceView frame.
        return (DrawViewArray) ((FrameLayout) home.findViewById(R.id.surfaceView)).getChildAt(0);
    }

    private static TextCanvas frame(DrawViewArray wheel) {
        TextCanvas canvas = new TextCanvas();
        wheel.draw(canvas);
        return canvas;
    }

    @Test
    public void launchSeedsTheEventsAndShowsMonthsYearWheelAndGif() throws Exception {
        MainActivity home = launch();

        // A fresh EventDatabase sees 92 events, so the launch itself loaded them.
        assertEquals(92, new EventDatabase(home).showAllEvents().size());
        for (int month : MONTHS) {
            View picture = home.findViewById(month);
            assertEquals(View.VISIBLE, picture.getVisibility());
            assertTrue(picture.getWidth() > 0);
        }
        TextCanvas wheel = frame(yearWheel(home));
        // The years rest at 40, 50 and 60 percent of the width, within 2, and 2018 in the middle
        // is drawn largest.
        assertEquals(0.40f * WIDTH, wheel.placeOf("2017")[0], 2);
        assertEquals(0.50f * WIDTH, wheel.placeOf("2018")[0], 2);
        assertEquals(0.60f * WIDTH, wheel.placeOf("2019")[0], 2);
        assertTrue("the middle year is the selected one",
                wheel.sizes.get(wheel.texts.indexOf("2018")) > wheel.sizes.get(wheel.texts.indexOf("2017")));
        assertEquals("2018", Const.yearString);

        ImageView gif = home.findViewById(R.id.gif_image);
        // The GIF arrives after main-thread work that the test must let run, so it polls up to 100
        // times, sleeping and idling 50 each round.
        for (int wait = 0; wait < 100 && gif.getDrawable() == null; wait++) {
            Thread.sleep(50);
            idle(50);
        }
        assertNotNull("the GIF shows", gif.getDrawable());
    }

    @Test
    public void theYearWheelAlsoBuildsAsALayoutBuildsIt() {
        MainActivity home = launch();
        // The two-argument constructor is the one layout inflation uses; with a null attribute set
        // the wheel still draws all three years.
        TextCanvas wheel = frame(new DrawViewArray(home, null));
        assertTrue(wheel.texts.contains("2017") && wheel.texts.contains("2018") && wheel.texts.contains("2019"));
    }

    @Test
    public void theWheelsBackgroundFadesOutAndInOnceThenStaysOpaque() {
        DrawViewArray wheel = yearWheel(launch());
        // The fade state is static in Const, so it is reset before counting frames.
        Const.currentAlpha = 255;
        Const.reverseAlpha = 101;
        int lowest = 255;
        // The alpha falls 5 a frame from 255 to 100 in 31 frames, then climbs back in about as
        // many, so 70 frames cover the whole fade; every later frame must be fully opaque.
        for (int i = 0; i < 70; i++) {
            lowest = Math.min(lowest, frame(wheel).backgroundAlpha);
        }
        assertTrue("it fades", lowest < 110);
        for (int i = 0; i < 70; i++) {
            assertEquals(255, (int) frame(wheel).backgroundAlpha);
        }
    }

    /** Taps the side year whose label rests at the given share of the width, and runs the swap. */
    private void assertSwapIntoTheMiddle(String year, float side) {
        DrawViewArray wheel = yearWheel(launch());
        // The tap lands on the side year at 92% of the height. The sixth frame then shows the
        // label between the side and the middle. After seven more frames the tapped year is
        // centred, 2018 has taken its side, and Const.yearString follows.
        tapAt(wheel, side * WIDTH, 0.92f * HEIGHT);

        for (int i = 0; i < 5; i++) {
            frame(wheel);
        }
        // Halfway, the label travels with its icon between the side and the middle.
        float[] halfway = frame(wheel).placeOf(year);
        assertTrue(halfway[0] > Math.min(side, 0.5f) * WIDTH && halfway[0] < Math.max(side, 0.5f) * WIDTH);
        assertTrue(halfway[1] > 0.85f * HEIGHT && halfway[1] < 0.94f * HEIGHT);
        for (int i = 0; i < 7; i++) {
            frame(wheel);
        }

        TextCanvas after = frame(wheel);
        assertEquals(0.50f * WIDTH, after.placeOf(year)[0], 2);
        assertEquals(side * WIDTH, after.placeOf("2018")[0], 2);
        assertEquals(year, Const.yearString);
    }

    @Test
    public void tapOnTheLeftYearSwapsItIntoTheMiddleAndItsLabelTravelsWithIt() {
        assertSwapIntoTheMiddle("2017", 0.40f);
    }

    @Test
    public void tapOnTheRightYearSwapsItIntoTheMiddle() {
        assertSwapIntoTheMiddle("2019", 0.60f);
    }

    @Test
    public void aDownOutsideTheIconDoesNotSwap() {
        MainActivity home = launch();
        DrawViewArray wheel = yearWheel(home);
        // At 30% of the width no year is hit, so after twelve frames 2018 is still centred and
        // selected.
        tapAt(wheel, 0.30f * WIDTH, 0.92f * HEIGHT);
        for (int i = 0; i < 12; i++) {
            frame(wheel);
        }
        assertEquals(0.50f * WIDTH, frame(wheel).placeOf("2018")[0], 2);
        assertEquals("2018", Const.yearString);
    }

    @Test
    public void tapOnAMonthOpensItForTheMiddleYearOnce() {
        MainActivity home = launch();
        // March goes as the 0-based month "2", with the middle year, both as strings.
        tap(home.findViewById(R.id.iv_march));

        Intent month = expectStarted(MonthEventsActivity.class);
        assertEquals("2", month.getStringExtra("month"));
        assertEquals("2018", month.getStringExtra("Year"));

        tap(home.findViewById(R.id.iv_jan));
        assertNull("a second tap opens nothing while the month screen opens", nextStarted());
    }

    @Test
    public void categoryDrawerOpensAndClosesByTapSwipeAndOverlay() {
        MainActivity home = launch();
        View tab = home.findViewById(R.id.iv_category);
        View drawer = home.findViewById(R.id.rl_categoryDrawer);
        View overlay = home.findViewById(R.id.view_alpha);

        // The tab toggles the drawer together with the dim overlay, and the drawer lists seven
        // categories.
        tap(tab);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        RecyclerView categories = home.findViewById(R.id.category_list);
        assertEquals(7, categories.getAdapter().getItemCount());
        // The idle lets the closing finish before GONE is checked.
        tap(tab);
        idle(500);
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(View.GONE, overlay.getVisibility());

        // A swipe of -60 is too short to count, -300 opens the drawer and +300 closes it.
        swipe(tab, -60);
        assertEquals("a short stroke is no swipe", View.GONE, drawer.getVisibility());
        swipe(tab, -300);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        swipe(tab, 300);
        idle(500);
        assertEquals(View.GONE, drawer.getVisibility());

        tap(tab);
        // A tap on the overlay at 20% of the width also closes the drawer.
        tapAt(overlay, 0.2f * WIDTH, 0.5f * HEIGHT);
        idle(500);
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void tapOnACategoryOpensItsScreen() {
        MainActivity home = launch();
        tap(home.findViewById(R.id.iv_category));
        // The row position goes as the current_item string, which the category screen uses as its
        // pager page.
        tap(row(home.findViewById(R.id.category_list), 2));

        assertEquals("2", expectStarted(CategoryEventActivity.class).getStringExtra("current_item"));
    }

    @Test
    public void searchListsEveryEventWhoseInitiativeStartsWithThePrefix() {
        MainActivity home = launch();
        View box = home.findViewById(R.id.rl_searchClick);
        View dropdown = home.findViewById(R.id.search_deatil_layout);
        EditText text = home.findViewById(R.id.serch_edittext);
        RecyclerView results = home.findViewById(R.id.search_event_list);

        tap(home.findViewById(R.id.iv_search));
        assertEquals(View.VISIBLE, box.getVisibility());
        // The mixed-case input must match without regard to case; the expected list takes
        // initiatives starting with "celeb", and needs more than one so that the count means
        // something.
        text.setText("cELEB");
        assertEquals(View.VISIBLE, dropdown.getVisibility());
        List<String> expected = new ArrayList<>();
        for (EventBarBean event : new EventDatabase(home).showAllEvents()) {
            if (event.getEventInitiative().toLowerCase().startsWith("celeb")) {
                expected.add(event.getEventInitiative());
            }
        }
        assertTrue(expected.size() > 1);
        assertEquals(expected.size(), results.getAdapter().getItemCount());

        // The dropdown hides both for empty text and when nothing matches.
        text.setText("");
        assertEquals(View.GONE, dropdown.getVisibility());
        text.setText("no such initiative");
        assertEquals(View.GONE, dropdown.getVisibility());
    }

    @Test
    public void searchResultOpensTheEventAndHomeStaysAfterADetailScreenWasClosed() {
        // The controller is kept so that the home screen can be taken through a real pause, stop
        // and restart around the detail screen.
        ActivityController<MainActivity> homeScreen = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        MainActivity home = homeScreen.get();
        tap(home.findViewById(R.id.iv_search));
        ((EditText) home.findViewById(R.id.serch_edittext)).setText("Tahfeez");
        tap(row(home.findViewById(R.id.search_event_list), 0));

        Intent detail = expectStarted(EventDetailActivity.class);
        assertEquals(0, detail.getIntExtra("current_item", -1));
        assertFalse(home.isFinishing());

        // the detail screen comes to the front, then back brings the home screen again
        homeScreen.pause();
        ActivityController<EventDetailActivity> detailScreen = start(EventDetailActivity.class, detail);
        homeScreen.stop();
        detailScreen.pause();
        // Home comes back through restart, start and resume, and a search from it must still start
        // a detail screen without finishing home.
        homeScreen.restart().start().resume();
        detailScreen.stop().destroy();

        tap(home.findViewById(R.id.iv_search));
        ((EditText) home.findViewById(R.id.serch_edittext)).setText("Tahfeez");
        tap(row(home.findViewById(R.id.search_event_list), 0));
        expectStarted(EventDetailActivity.class);
        assertFalse("the home screen stays under the new detail screen", home.isFinishing());
    }
}
