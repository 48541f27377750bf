/*
 * Covers the two video players, the idle screen saver, and the image and video fragments of the
 * event detail screen. Videos are checked through Robolectric's VideoView shadow, and the test
 * fires its completion listener by hand. Idleness is simulated by moving the shared
 * Const.current_time back eleven minutes, which the screens' watcher threads react to. The
 * fragments are added to a live detail screen, then checked again after that screen is saved and
 * rebuilt.
 */
package lanvetro.com.CTJ.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.model.utilities.SharedPrefference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayersScreenSaverAndFragmentsTest extends Screens {
    /**
     * Resource URI naming the test video by its raw id, which the players must hand to the
     * VideoView unchanged.
     */
    private static final String VIDEO = "android.resource://lanvetro.com.CTJ/" + R.raw.test_video;

    /**
     * Both players use the same view id, so one helper reads either player's shadow.
     */
    private static ShadowVideoView player(Activity screen) {
        return shadowOf((VideoView) screen.findViewById(R.id.simpleVideoView));
    }

    @Test
    public void myVideoViewPlaysTheVideoUntilItEndsOrIsClosed() {
        MyVideoView screen = open(MyVideoView.class,
                new Intent(RuntimeEnvironment.getApplication(), MyVideoView.class).putExtra("VideoUri", VIDEO));
        assertEquals(VIDEO, player(screen).getVideoURIString());
        assertEquals(ShadowVideoView.START, player(screen).getCurrentVideoState());
        // The shadow never plays, so completion is fired by hand with a null player; MyVideoView
        // finishes on it.
        player(screen).getOnCompletionListener().onCompletion(null);
        assertTrue("the end of the video closes it", screen.isFinishing());

        MyVideoView closed = open(MyVideoView.class,
                new Intent(RuntimeEnvironment.getApplication(), MyVideoView.class).putExtra("VideoUri", VIDEO));
        // Closing and back are each tried on a fresh screen, since the first one is already
        // finishing.
        tap(closed.findViewById(R.id.button_close));
        assertTrue(closed.isFinishing());

        MyVideoView back = open(MyVideoView.class,
                new Intent(RuntimeEnvironment.getApplication(), MyVideoView.class).putExtra("VideoUri", VIDEO));
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void myVideoViewWithoutAVideoPlaysNothingAndStillCloses() {
        MyVideoView screen = open(MyVideoView.class, new Intent(RuntimeEnvironment.getApplication(), MyVideoView.class));
        // Without the "VideoUri" extra no URI is set, yet the close button still finishes the
        // screen.
        assertNull(player(screen).getVideoURIString());
        tap(screen.findViewById(R.id.button_close));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playVideoActivityPlaysTheVideoAndStaysOpenAtItsEnd() {
        // This player reads its URI under Const.VIDEO_URI, and unlike MyVideoView it stays open
        // when the video ends.
        PlayVideoActivity screen = open(PlayVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra(Const.VIDEO_URI, VIDEO));
        assertEquals(VIDEO, player(screen).getVideoURIString());
        assertEquals(ShadowVideoView.START, player(screen).getCurrentVideoState());
        player(screen).getOnCompletionListener().onCompletion(null);
        assertFalse(screen.isFinishing());
        tap(screen.findViewById(R.id.button_close));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void elevenIdleMinutesOnAnyScreenOpenTheScreenSaverOnce() throws Exception {
        // The detail screen needs an event list saved under "event_list" before it starts, so the
        // seeded events are stored first.
        SharedPrefference.getInstance(RuntimeEnvironment.getApplication())
                .setEventList("event_list", launchHome().showAllEvents());
        // One intent per screen that runs a watcher; the category screen takes current_item as a
        // string, the detail screen as an int.
        Intent[] screens = {
                new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity.class),
                new Intent(RuntimeEnvironment.getApplication(), MonthEventsActivity.class).putExtra("month", "0").putExtra("Year", "2018"),
                new Intent(RuntimeEnvironment.getApplication(), CategoryEventActivity.class).putExtra("current_item", "0"),
                new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("current_item", 0)};
        for (Intent intent : screens) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = start(type, intent);
            // Each screen keeps its watcher in a public field t, read by reflection so one loop
            // serves all four types.
            Thread watcher = (Thread) type.getField("t").get(controller.get());
            assertTrue(watcher.isAlive());
            // Moving the clock back eleven minutes puts the screen past the idle limit; join waits
            // up to 5 s for the watcher to start the screen saver and end.
            idleForElevenMinutes();
            watcher.join(5000);
            assertFalse(watcher.isAlive());
            expectStarted(ScreenSaverActivity.class);
            // Exactly one screen-saver start may be queued.
            assertNull("once", nextStarted());

            // A pause then resume must replace the watcher with a new live thread, and the next
            // pause must stop that thread without starting anything.
            controller.pause();
            Thread next = (Thread) type.getField("t").get(controller.get());
            controller.resume();
            Thread again = (Thread) type.getField("t").get(controller.get());
            assertTrue(again != next && again.isAlive());
            controller.pause();
            assertFalse("pausing stops the watcher", again.isAlive());
            assertNull(nextStarted());
        }
    }

    @Test
    public void screenSaverShowsTheGifOverItsAnimatedBackgroundUntilTouched() throws Exception {
        launchHome();
        ScreenSaverActivity screen = open(ScreenSaverActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScreenSaverActivity.class));
        ImageView gif = screen.findViewById(R.id.iv_screenSaver);
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) gif.getLayoutParams()).getRule(RelativeLayout.CENTER_IN_PARENT));
        // Loading the gif needs real time as well as looper time, so each round sleeps and then
        // idles the looper, for at most 100 rounds of 50 ms, until a drawable is set.
        for (int wait = 0; wait < 100 && gif.getDrawable() == null; wait++) {
            Thread.sleep(50);
            idle(50);
        }
        assertNotNull(gif.getDrawable());
        assertNotNull("the background fades", screen.findViewById(R.id.view_background).getAnimation());

        // The clock is moved back first, so the touch can be seen to move Const.current_time
        // forward again.
        idleForElevenMinutes();
        long idleSince = Const.current_time;
        tapAt(gif, 10, 10);
        assertTrue(screen.isFinishing());
        assertTrue("the touch resets the idle clock", Const.current_time > idleSince);
    }

    @Test
    public void imageAndVideoFragmentsShowTheirEventAndOpenItsPhotosAndVideo() {
        SharedPrefference.getInstance(RuntimeEnvironment.getApplication())
                .setEventList("event_list", launchHome().showAllEvents());
        ActivityController<EventDetailActivity> screen = start(EventDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("current_item", 0));
        EventDetailActivity detail = screen.get();

        // Three fragments: two images at index 0, an empty image list at index 1, and a video.
        Fragment images = new ImageFragment(detail, new ArrayList<>(Arrays.asList(R.drawable.img_three, R.drawable.img_four)), 0);
        Fragment noImages = new ImageFragment(detail, new ArrayList<Integer>(), 1);
        Fragment video = new VideoFragment(detail, R.raw.unb_video, 0);
        for (Fragment fragment : new Fragment[]{images, noImages, video}) {
            // commitNow builds each fragment's view at once, so the checks below can find it.
            detail.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }

        ImageView first = images.getView().findViewById(R.id.iv_imagePlcHolderInner);
        assertEquals(R.drawable.img_three, shownImage(first));
        // An empty list shows the placeholder picture.
        assertEquals(R.drawable.image_placeholder, shownImage((ImageView) noImages.getView().findViewById(R.id.iv_imagePlcHolderInner)));
        first.performClick();
        // Clicking the first picture opens a dialog whose pager holds both images.
        assertEquals(2, ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.vp_imageShow))
                .getAdapter().getCount());

        View play = video.getView().findViewById(R.id.btn_play);
        play.performClick();
        // The play button starts MyVideoView with the raw video's resource URI.
        assertEquals("android.resource://lanvetro.com.CTJ/" + R.raw.unb_video,
                expectStarted(MyVideoView.class).getStringExtra("VideoUri"));

        // rebuilt by the system, they still open their photos and video
        List<Fragment> rebuilt = rebuild(screen).getSupportFragmentManager().getFragments();
        // The rebuilt screen restores the three fragments in the order they were added, and they
        // must still open the same two pictures and the same video.
        assertEquals(3, rebuilt.size());
        rebuilt.get(0).getView().findViewById(R.id.iv_imagePlcHolderInner).performClick();
        assertEquals(2, ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.vp_imageShow))
                .getAdapter().getCount());
        rebuilt.get(2).getView().findViewById(R.id.btn_play).performClick();
        assertEquals("android.resource://lanvetro.com.CTJ/" + R.raw.unb_video,
                expectStarted(MyVideoView.class).getStringExtra("VideoUri"));
    }
}
