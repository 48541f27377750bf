package lanvetro.com.CTJ.model.utilities;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Values shared by every screen: the screen size that all layouts are given in percent of, the
 * idle timestamp, the selected year and month, scratch fields for copying event rows, and the
 * animation settings.
 */
public class Const {
    private static int screenWidth;
    private static int screenHeight;

    /**
     * Last user interaction, in milliseconds; the idle watchers open the screen saver 11 minutes
     * after it.
     */
    public static volatile long current_time = System.currentTimeMillis();

    public static final String seventeen_yearString = "2017";
    public static final String eighteen_yearString = "2018";
    public static final String ninenteen_yearString = "2019";
    /**
     * The selected year: one of the three above, or "All" on the month and category screens.
     */
    public static String yearString = eighteen_yearString;
    /**
     * The 0-based month the month screen opens on, as a decimal string; empty once the pager has
     * moved.
     */
    public static String month_postition = "0";
    public static int year_month;
    public static int SELECTED_PAGER;
    public static int EVENT_ID;
    /**
     * Extra key of the video URI for PlayVideoActivity, the same key MyVideoView reads.
     */
    public static final String VIDEO_URI = "VideoUri";

    // Scratch fields that the screens copy each event row through.
    public static int sNoAnInt;
    public static int categoryIconAnInt;
    public static String categoryNameString;
    public static int yearAnInt;
    public static int monthAnInt;
    public static int dayAnInt;
    public static int eventImage1;
    public static int eventImage2;
    public static int eventImage3;
    public static int eventImage4;
    public static int eventImage5;
    public static int eventImage6;
    public static int eventVideoAnInt;
    public static String eventDescriptionString;
    public static String eventInitiativeString;
    public static int eventid;

    /**
     * Alpha of the year wheel's background fade: it falls from 255 to 100, then reverseAlpha
     * climbs back to 255, ALPHA_STEP a frame, with a frame every FADE_STEP milliseconds.
     */
    public static int currentAlpha = 255;
    public static int reverseAlpha = 101;
    public static final int ALPHA_STEP = 5;
    public static final long FADE_STEP = 30;

    /**
     * The month pictures' bounce on a tap: its length in seconds and the amplitude and frequency
     * of MyBounceInterpolator.
     */
    public static double DurationValue = 2.0;
    public static double AmplitudeValue = 0.2;
    public static double FrequencyValue = 20;

    /**
     * Stores the display's size in pixels; every percentage below is taken of it.
     */
    public static void getScreenWidthHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * n percent of the screen width in pixels; a negative n gives a negative length, for margins.
     */
    public static int getWidthPercentage(int n) {
        return screenWidth * n / 100;
    }

    public static int getHeightPercentage(int n) {
        return screenHeight * n / 100;
    }
}
