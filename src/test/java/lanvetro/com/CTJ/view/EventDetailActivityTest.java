/*
 * Opens the detail screen from a July 2017 row of the month screen and checks it against
 * db.getEventByYearNMonth(2017, 7). It covers the header (date, initiative, category icon and tab
 * bar), the visible page's photo, description and tab icons, and the arrows hiding at the ends. It
 * also covers the video frame and playback intent, the full-screen photo dialog, the home button,
 * and a search that replaces the screen.
 */
package lanvetro.com.CTJ.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.database.EventDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EventDetailActivityTest extends Screens {
    /**
     * Category bar backgrounds, taken in turn by event index modulo 7.
     */
    private static final int[] BARS = {R.drawable.event_tab_bar_a, R.drawable.event_tab_bar_b, R.drawable.event_tab_bar_c,
            R.drawable.event_tab_bar_d, R.drawable.event_tab_bar_e, R.drawable.event_tab_bar_f, R.drawable.event_tab_bar_g};
    private EventDatabase db;
    /**
     * The July 2017 events, in the order the detail pager pages through them.
     */
    private List<EventBarBean> july;

    @Before
    public void openJuly2017() {
        db = launchHome();
        july = db.getEventByYearNMonth(2017, 7);
    }

    /** As a row of the month screen opens it: July 2017 has four events. */
    private EventDetailActivity openFromMonth(int row) {
        // The month extra is 0-based, so "6" is July; the detail intent that the row tap starts is
        // then opened as the screen under test.
        MonthEventsActivity month = open(MonthEventsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MonthEventsActivity.class).putExtra("month", "6").putExtra("Year", "2017"));
        tap(row(month.findViewById(R.id.rv_eventsBar), row));
        return open(EventDetailActivity.class, expectStarted(EventDetailActivity.class));
    }

    /**
     * The pager also holds neighbouring pages as children, so the one on screen is found by its
     * left edge matching the scroll offset, after an idle lets a page change settle.
     */
    private static View page(EventDetailActivity screen) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        idle(FRAME);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        throw new AssertionError("no page in view");
    }

    private void assertHeader(EventDetailActivity screen, int index) {
        EventBarBean event = july.get(index);
        // The date label is the month abbreviation and the year on two lines, the same for every
        // July 2017 event.
        assertEquals("JUL\n2017", ((TextView) screen.findViewById(R.id.tv_eventDate)).getText().toString());
        assertEquals(event.getEventInitiative(), ((TextView) screen.findViewById(R.id.tv_eventInit)).getText().toString());
        assertEquals(event.getCategoryIcon(), shownImage(screen.findViewById(R.id.iv_eventCatIcon)));
        // Index 1 takes event_tab_bar_b, and an index of 8 would wrap round to the same bar.
        assertEquals(BARS[index % 7], shadowOf(screen.findViewById(R.id.rl_eventCatBar).getBackground()).getCreatedFromResId());
    }

    @Test
    public void opensOnTheEventTappedWithItsPhotoDescriptionAndHeader() {
        EventDetailActivity screen = openFromMonth(1);

        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        View page = page(screen);
        assertEquals(july.get(1).getEventImage1(), shownImage(page.findViewById(R.id.event_image)));
        assertEquals(july.get(1).getEventDescription(), ((TextView) page.findViewById(R.id.tv_description)).getText().toString());
        // The image tab starts selected, shown by image_s_icon, while the video tab keeps its
        // plain icon.
        assertEquals(R.drawable.image_s_icon, shownImage(page.findViewById(R.id.iv_image)));
        assertEquals(R.drawable.video_icon, shownImage(page.findViewById(R.id.iv_video)));
        assertHeader(screen, 1);
    }

    @Test
    public void arrowsAndSwipesMoveBetweenTheEventsAndHideAtTheEnds() {
        EventDetailActivity screen = openFromMonth(1);
        View left = screen.findViewById(R.id.iv_leftArrow);
        View right = screen.findViewById(R.id.iv_rightArrow);
        assertEquals(View.VISIBLE, left.getVisibility());

        // A positive swipe goes back to event 0, where the left arrow hides.
        swipe(screen.findViewById(R.id.viewpager), 300);
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        assertHeader(screen, 0);
        assertEquals(View.INVISIBLE, left.getVisibility());

        // Two right taps go from 0 to 2; a third reaches the last event, 3, which hides the right
        // arrow, and left shows it again.
        tap(right);
        tap(right);
        assertHeader(screen, 2);
        assertEquals(View.VISIBLE, left.getVisibility());
        tap(right);
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        assertHeader(screen, 3);
        assertEquals(View.INVISIBLE, right.getVisibility());
        tap(left);
        assertHeader(screen, 2);
        assertEquals(View.VISIBLE, right.getVisibility());
    }

    @Test
    public void videoTabShowsTheFrameWithThePlayIconAndImageTabThePhoto() {
        // A 16x9 frame is registered for the event's video URI at time 5000; the shown bitmap's
        // size proves the screen took its frame from there.
        Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://lanvetro.com.CTJ/" + july.get(1).getEventVideo()), 5000, frame);
        View page = page(openFromMonth(1));
        ImageView photo = page.findViewById(R.id.event_image);
        ImageView video = page.findViewById(R.id.event_video);

        // Selecting the video tab swaps the photo for the frame and the play icon, and the tab's
        // icon becomes video_s_icon.
        tap(page.findViewById(R.id.iv_video));
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.play_icon).getVisibility());
        assertEquals(View.GONE, photo.getVisibility());
        Bitmap shown = ((BitmapDrawable) video.getDrawable()).getBitmap();
        assertEquals(frame.getWidth() + "x" + frame.getHeight(), shown.getWidth() + "x" + shown.getHeight());
        assertEquals(R.drawable.video_s_icon, shownImage(page.findViewById(R.id.iv_video)));

        tap(page.findViewById(R.id.iv_image));
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals(View.GONE, video.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.play_icon).getVisibility());
    }

    @Test
    public void tapOnThePhotoOpensAllItsPhotosFullScreenUntilClosed() {
        View page = page(openFromMonth(2));
        // Event 2 has two photos, so the dialog's pager holds two pages, the first showing
        // getEventImage1.
        tap(page.findViewById(R.id.event_image));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewPager photos = dialog.findViewById(R.id.vp_imageShow);
        assertEquals(2, photos.getAdapter().getCount());
        idle(FRAME);
        assertEquals(july.get(2).getEventImage1(), shownImage((ImageView) photos.getChildAt(0)));
        tap(dialog.findViewById(R.id.button_close));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tapOnTheVideoFramePlaysTheEventsVideo() {
        View page = page(openFromMonth(0));
        tap(page.findViewById(R.id.iv_video));
        // The frame is tapped after selecting the video tab, and MyVideoView gets event 0's raw
        // video as an android.resource URI.
        tap(page.findViewById(R.id.event_video));

        assertEquals("android.resource://lanvetro.com.CTJ/" + R.raw.unb_video,
                expectStarted(MyVideoView.class).getStringExtra("VideoUri"));
    }

    @Test
    public void homeReturnsToTheHomeScreen() {
        EventDetailActivity screen = openFromMonth(0);
        tap(screen.findViewById(R.id.iv_home));

        // Home goes back by clearing the stack down to MainActivity, finishes this screen and
        // resets isMonthClicked.
        Intent home = expectStarted(MainActivity.class);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
        assertFalse(MainActivity.isMonthClicked);
    }

    @Test
    public void searchResultReplacesThisDetailScreenWithTheEventAndItsOwnPhotos() {
        EventDetailActivity screen = openFromMonth(0);
        tap(screen.findViewById(R.id.iv_search));
        ((EditText) screen.findViewById(R.id.serch_edittext)).setText("tahfeez");
        tap(row(screen.findViewById(R.id.search_event_list), 0));

        Intent found = expectStarted(EventDetailActivity.class);
        assertTrue("the search replaces this detail screen", screen.isFinishing());
        // The new screen opens with its own event list, so the photo dialog shows the found
        // event's photos and not a July event's.
        View page = page(open(EventDetailActivity.class, found));
        tap(page.findViewById(R.id.event_image));
        EventBarBean tahfeez = db.showAllEvents().get(0);
        assertEquals("Tahfeez", tahfeez.getEventInitiative());
        // The database's first event is the Tahfeez event that the search matched, and the dialog
        // shows its six photos.
        assertEquals(6, ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.vp_imageShow)).getAdapter().getCount());
    }
}
