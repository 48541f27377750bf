package lanvetro.com.CTJ.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;
import lanvetro.com.CTJ.model.database.EventDatabase;
import lanvetro.com.CTJ.model.utilities.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: a 1280x800 landscape screen, screens started as Android starts them and
 * closed after each test (each one runs an idle watcher while resumed), and a finger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public abstract class Screens {
    static final int WIDTH = 1280;
    static final int HEIGHT = 800;
    /** Enough time for a frame: layout, and the click that a view performs after a touch. */
    static final int FRAME = 50;

    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Frames run only as the test moves the clock: the screens' endless fade would otherwise keep
     * a frame due at every moment.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * Launches the home screen, which seeds the event table and measures the screen, and leaves
     * it stopped under the screen that the test opens next, as the app is used.
     */
    EventDatabase launchHome() {
        start(MainActivity.class, new Intent(Intent.ACTION_MAIN)).pause().stop();
        return new EventDatabase(RuntimeEnvironment.getApplication());
    }

    <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        idle(FRAME);
        return controller;
    }

    /** Closes the screen and builds it again from its saved state, as the system rebuilds it. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T rebuild(ActivityController<T> controller) {
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved).pause().stop().destroy();
        ActivityController<T> again = Robolectric.buildActivity((Class<T>) controller.get().getClass(),
                controller.getIntent()).setup(saved);
        started.add(again);
        idle(FRAME);
        return again.get();
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    /** The screen that the app asked for last, with the extras it sent. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent expectStarted(Class<? extends Activity> screen) {
        Intent intent = nextStarted();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger down and up on the middle of the view, through the window as a user touches. */
    static void tap(View view) {
        idle(FRAME);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        touch(view, x, y, x, y);
    }

    static void tapAt(View anyViewOfScreen, float x, float y) {
        touch(anyViewOfScreen, x, y, x, y);
    }

    /** A quick horizontal stroke of dx pixels from the middle of the view. */
    static void swipe(View view, float dx) {
        idle(FRAME);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        touch(view, x, y, x + dx, y);
    }

    private static void touch(View view, float x0, float y0, float x1, float y1) {
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        send(window, down, down, MotionEvent.ACTION_DOWN, x0, y0);
        for (int step = 1; step <= 4; step++) {
            send(window, down, down + 10 * step, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * step / 4, y0 + (y1 - y0) * step / 4);
        }
        send(window, down, down + 50, MotionEvent.ACTION_UP, x1, y1);
        idle(FRAME);
    }

    private static void send(View window, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Lays out a list that has just been shown and returns its row at the position. */
    static View row(RecyclerView list, int position) {
        idle(100);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position + " is not shown", row);
        return row;
    }

    /**
     * Binds the first row again in its place, as a list does after a change to that event, and
     * returns the position of the last row shown, the one that was made last.
     */
    static int bindFirstRowAgain(RecyclerView list) {
        row(list, 0);
        list.setItemAnimator(null);
        list.getAdapter().notifyItemChanged(0);
        idle(FRAME);
        return list.getChildCount() - 1;
    }

    /**
     * Checks that a screen's event list shows the expected events, numbered from 1, or the empty
     * image when there are none; returns the first row, or null.
     */
    static View firstEventRow(Activity screen, List<EventBarBean> expected) {
        RecyclerView rows = screen.findViewById(R.id.rv_eventsBar);
        View empty = screen.findViewById(R.id.iv_emptyList);
        assertEquals(expected.isEmpty() ? View.GONE : View.VISIBLE, rows.getVisibility());
        assertEquals(expected.isEmpty() ? View.VISIBLE : View.GONE, empty.getVisibility());
        if (expected.isEmpty()) {
            return null;
        }
        assertEquals(expected.size(), rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_eventNo)).getText().toString());
        assertEquals(expected.get(0).getEventInitiative(), ((TextView) first.findViewById(R.id.tv_eventDesc)).getText().toString());
        return first;
    }

    /** The drawable resource that an image view shows. */
    static int shownImage(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Starts the idle clock eleven minutes ago, as if nobody had touched the screen since. */
    static void idleForElevenMinutes() {
        Const.current_time -= 11 * 60 * 1000;
    }

    /** The texts that a view draws, with where it draws them. */
    static final class TextCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();
        final List<float[]> places = new ArrayList<>();
        final List<Float> sizes = new ArrayList<>();
        /** The alpha of the first picture drawn into a rectangle: the year wheel's background. */
        Integer backgroundAlpha;

        TextCanvas() {
            super(Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect source, Rect target, Paint paint) {
            if (backgroundAlpha == null) {
                backgroundAlpha = paint.getAlpha();
            }
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            places.add(new float[]{x, y});
            sizes.add(paint.getTextSize());
        }

        float[] placeOf(String text) {
            return places.get(texts.lastIndexOf(text));
        }
    }
}
