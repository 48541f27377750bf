/*
 * Wraps the app's default SharedPreferences in a lazily created singleton. It offers typed get and
 * set calls for floats, ints and strings, and stores EventBarBean lists as Gson JSON strings.
 * getInstance must run once with a Context before any other method, because it fills the static
 * prefs and editor that every accessor uses. Scalar writes and removals use apply, while list
 * writes use commit.
 */
package lanvetro.com.CTJ.model.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import lanvetro.com.CTJ.model.EventBarBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

@SuppressWarnings({"unchecked", "unused"})
public class SharedPrefference
{
    // Static, so one instance, prefs object and editor are shared by every caller in the process.
    public static SharedPrefference myObj;
    public static SharedPreferences myPrefs;
    public static SharedPreferences.Editor prefsEditor;

    public static final String IS_GET_DATA = "is_get_data";

    public static final String NOTIFICATION_COUNT_BADGE = "notification_count_badge";
    public static final String EVENT_LIST = "event_list";
    public static final String SEARCH_ICON = "search_icon";

    public static final String MID_YEAR_YS = "mid_year_ys";
    public static final String MID_YEAR_XS = "mid_year_xs";
    public static final String MID_YEAR_YE = "mid_year_ye";
    public static final String MID_YEAR_XE = "mid_year_xe";

    public static final String LEFT_YEAR = "left_year";
    public static final String RIGHT_YEAR = "right_year";

    public static final String TOGGLE_VALUE = "toggle_value";

    public static final String PREFME_NO = "normal_card_memo";

    public static final String CATEGORY_EVENT_LIST = "category_event_list";

    public static final String CATEGORY_ALL_EVENT_LIST = "category_all_event_list";

    public static final String MONTH_ALL_EVENT_LIST = "month_all_event_list";

    public static final String SEARCH_ALL_EVENT_LIST = "search_all_event_list";

    public static final String SEARCH_EVENT_LIST = "search_event_list";

    public static final String MONTH_EVENT_LIST = "month_event_list";

    private SharedPrefference(){}

    // Only the first call uses ctx; later calls return the existing instance and ignore their
    // context.
    public static SharedPrefference getInstance(Context ctx){
        if(myObj == null){
            myObj = new SharedPrefference();
            myPrefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            // A single editor is reused for all writes, and each setter applies its own change
            // right away.
            prefsEditor = myPrefs.edit();
        }
        return myObj;
    }

    public void setFloatValue(String Tag,float token){
        prefsEditor.putFloat(Tag, token);
        prefsEditor.apply();
    }

    // A key that was never stored yields 0.
    public float getFloatValue(String Tag){
        switch (Tag) {
            case PREFME_NO:
                return myPrefs.getFloat(Tag, 0);
        }
        return myPrefs.getFloat(Tag, 0);
    }

    public int getIntValue(String Tag){
        switch (Tag) {
            case NOTIFICATION_COUNT_BADGE:
                return myPrefs.getInt(Tag, 0);
        }
        return myPrefs.getInt(Tag, 0);
    }

    public void setIntValue(String Tag,int value){
        prefsEditor.putInt(Tag, value);
        prefsEditor.apply();
    }

    // A key that was never stored yields an empty string.
    public String getValue(String Tag){
        switch (Tag) {
            case IS_GET_DATA:
                return myPrefs.getString(Tag, "");
        }
        return myPrefs.getString(Tag, "");
    }
    public void setValue(String Tag,String token){
        prefsEditor.putString(Tag, token);
        prefsEditor.apply();
    }

    public void remove(String tag){
        prefsEditor.remove(tag);
        prefsEditor.apply();
    }

    public void setEventList(String Tag,ArrayList<EventBarBean> lst){
        Gson gson = new Gson();
        String json = gson.toJson(lst);
        prefsEditor.putString(Tag, json);
        // commit writes synchronously and returns only after the write finishes, unlike the apply
        // calls used by the other setters.
        prefsEditor.commit();
    }

    public ArrayList<EventBarBean> getEventList(String Tag){
        String strEventList = myPrefs.getString(Tag, "");
        ArrayList<EventBarBean> lstEventBar;
        // A missing key reads as "", so an unset tag returns a new empty list instead of null.
        if (strEventList.equals("")) {
            lstEventBar = new ArrayList<EventBarBean>();
        } else {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // EventBarBean objects.
            Type type = new TypeToken<ArrayList<EventBarBean>>() {
            }.getType();
            Gson gson = new Gson();
            lstEventBar = gson.fromJson(strEventList, type);
        }
        return lstEventBar;
    }
}
