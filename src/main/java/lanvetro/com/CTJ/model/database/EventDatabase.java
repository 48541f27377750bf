/*
 * Keeps a local SQLite table of events and hands its rows back as lists of EventBarBean. Each row
 * holds a category name and icon, year, month and day columns, six image slots, a video slot and
 * two text fields. The SQLiteOpenHelper base decides when onCreate or onUpgrade runs, on the first
 * request for a database handle, and an upgrade drops the table and rebuilds it empty.
 * addContentInDB fills the table by calling addEvent once per seed bean. addEvent opens and closes
 * the writable connection on each call. The six query methods share one row-to-bean copy that
 * parses every integer column from its text form, and each returns a new list that is empty when
 * nothing matches.
 */
package lanvetro.com.CTJ.model.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.EventBarBean;

import java.util.ArrayList;

/**
 * One helper instance stands for one SQLite file. getWritableDatabase and getReadableDatabase hand
 * out the base class's cached connection. addEvent closes that connection after each insert, and
 * the next get call on this helper reopens it, so code that holds a SQLiteDatabase from this
 * helper across an addEvent call finds it closed.
 */
public class EventDatabase extends SQLiteOpenHelper {

    /**
     * Log tag for every Log call in this class. It is only a label for log output and has no part
     * in the stored data or the SQL.
     */
    private static final String TAG_CONTENT = "ContentValues";
    /**
     * File name used by the one-argument constructor, so every helper built that way opens the
     * same database file. The table inside the file is named separately, by TABLE_NAME.
     */
    private static final String EVENTS = "events";
    /**
     * Raising this number makes the base class call onUpgrade on the next open, and that drops the
     * event table with all its rows. A stored version higher than this one goes to the base
     * class's downgrade handling, because this class does not override onDowngrade.
     */
    private static final int DATABASE_VERSION = 3;
    /**
     * Every statement in this class builds its SQL from this name. If it is renamed, the DROP in
     * onUpgrade targets only the new name, and a table already stored under the old name stays in
     * the file.
     */
    private static final String TABLE_NAME = "event";

    // Column names
    private static final String KEY_EVENT_ID = "eventId";
    /**
     * Stored as INTEGER and read back through Integer.parseInt. A row therefore needs a value here
     * for the read methods to map it, even though the schema allows NULL in this column.
     */
    private static final String KEY_S_NO = "s_no";
    /**
     * Declared TEXT NOT NULL. getEventByCategory and getEventByCategoryNYear match it by exact
     * text under SQLite's default binary collation, so case and spacing must agree byte for byte.
     */
    private static final String KEY_CATEGORY_NAME = "category_name";
    private static final String KEY_CATEGORY_ICON = "category_icon";
    /**
     * year and month are the only NOT NULL integer columns, and they are the ones the query
     * methods filter on by number.
     */
    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    /**
     * day is the one date column the schema leaves nullable, but every read path parses it as an
     * int. A row whose day is NULL makes that read throw.
     */
    private static final String KEY_DAY = "day";
    /**
     * The six image slots are separate INTEGER columns, not a list. A bean carries one value per
     * slot, and each slot is written and read on its own line, so adding a seventh slot touches
     * the schema, addEvent and all six query methods.
     */
    private static final String KEY_EVENT_IMAGE1 = "event_image1";
    private static final String KEY_EVENT_IMAGE2 = "event_image2";
    private static final String KEY_EVENT_IMAGE3 = "event_image3";
    private static final String KEY_EVENT_IMAGE4 = "event_image4";
    private static final String KEY_EVENT_IMAGE5 = "event_image5";
    private static final String KEY_EVENT_IMAGE6 = "event_image6";
    private static final String KEY_EVENT_VIDEO = "event_video";
    /**
     * Description and initiative are both TEXT NOT NULL. SQLite rejects the insert for any bean
     * that returns null for either field.
     */
    private static final String KEY_DESC = "category_desc";
    private static final String KEY_INITIATIVE = "category_initiative";

    /**
     * Opens the file named by EVENTS at DATABASE_VERSION with the default cursor factory. The base
     * class does not touch the file until the first get...Database call, so building this object
     * is cheap and cannot fail on schema errors.
     */
    public EventDatabase(Context context) {
        super(context, EVENTS, null, DATABASE_VERSION);
    }

    /**
     * Lets the caller choose the file name, cursor factory and version. onCreate and onUpgrade
     * still build the same event table. A version other than DATABASE_VERSION changes when
     * onUpgrade fires for that file.
     */
    public EventDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }


    /**
     * Called by the base class when the file has no stored version yet. onUpgrade and dropTable
     * also call it straight after their DROP. It only creates the table; rows come from addEvent.
     * Running the CREATE while the table still exists fails, and the catch below handles that.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // eventId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite picks a key only when an
            // insert leaves it NULL. addEvent always puts a value under this column, so keys
            // normally come from the bean. category_name, year, month, category_desc and
            // category_initiative are NOT NULL, and the other columns accept NULL.
            db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + KEY_EVENT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + KEY_S_NO + " INTEGER," +
                    KEY_CATEGORY_NAME + " TEXT not null," + KEY_CATEGORY_ICON + " INTEGER," + KEY_YEAR + " INTEGER not null," + KEY_MONTH + " INTEGER not null," +
                    KEY_DAY + " INTEGER," + KEY_EVENT_IMAGE1 + " INTEGER," + KEY_EVENT_IMAGE2 + " INTEGER," + KEY_EVENT_IMAGE3 + " INTEGER," + KEY_EVENT_IMAGE4 + " INTEGER," + KEY_EVENT_IMAGE5 + " INTEGER,"
                    + KEY_EVENT_IMAGE6 + " INTEGER," + KEY_EVENT_VIDEO + " INTEGER," + KEY_DESC + " TEXT not null," + KEY_INITIATIVE + " TEXT not null);");

        } catch (SQLException e) {
            // A failed CREATE is logged at debug level and not rethrown. The open, upgrade or drop
            // that called it still completes, and the error shows up later, at the first query
            // that reaches the absent table.
            Log.d(TAG_CONTENT, e.getMessage());
        }
    }

    /**
     * Runs when the stored version is below the one given to the constructor, for example a file
     * at 2 opened with 3. oldVersion and newVersion are not consulted, and no rows are kept. After
     * any upgrade the table stays empty until addEvent or addContentInDB fills it again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets this succeed even when an earlier onCreate failed and no table was made,
        // so the recreate below still runs.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Create tables again
        onCreate(db);
    }

    /**
     * Empties the table by dropping and recreating it on the writable connection, outside the base
     * class's version check. Unlike addEvent, it leaves the connection open. Calling
     * addContentInDB afterwards puts the seed rows back into the fresh table.
     */
    public void dropTable() {
        // getWritableDatabase can itself run onCreate or onUpgrade first when the file is new or
        // older. The drop below then runs on the table those methods have just made.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Recreating the table right after the drop keeps it present for the query methods. They
        // read TABLE_NAME without checking that it exists.
        onCreate(db);
    }

    // Adding new event
    public void addEvent(EventBarBean addEvent) {
        // Writes one bean as one row, filling every column from the matching getter, eventId
        // included. The row therefore keeps the bean's key instead of getting a generated one.
        // This log line reads the bean before any database work, so a null bean throws here,
        // before any connection is opened.
        Log.d(TAG_CONTENT, "Values Got " + addEvent.getCategoryName());
        // Opens the cached writable connection or reuses it. The connection is closed at the end
        // of this method, so a loop of calls such as addContentInDB pays a fresh open on every
        // pass.
        SQLiteDatabase db = this.getWritableDatabase();

        // Keys are the column-name constants. A value put under a name that is not a column makes
        // the insert fail instead of being ignored.
        ContentValues values = new ContentValues();
        // Supplying eventId explicitly means a bean whose id is already stored collides with the
        // primary key. insert then returns -1 and logs the conflict. The return value is not read
        // here, so the duplicate bean is dropped without any signal to the caller.
        values.put(KEY_EVENT_ID, addEvent.getEventId());
        values.put(KEY_S_NO, addEvent.getsNo());
        values.put(KEY_CATEGORY_NAME, addEvent.getCategoryName());
        values.put(KEY_CATEGORY_ICON, addEvent.getCategoryIcon());
        values.put(KEY_YEAR, addEvent.getYear());
        values.put(KEY_MONTH, addEvent.getMonth());
        values.put(KEY_DAY, addEvent.getDay());
        // Each image slot is copied on its own. A slot holding 0 is stored as 0, not NULL, so the
        // parseInt reads in the query methods still succeed for it.
        values.put(KEY_EVENT_IMAGE1, addEvent.getEventImage1());
        values.put(KEY_EVENT_IMAGE2, addEvent.getEventImage2());
        values.put(KEY_EVENT_IMAGE3, addEvent.getEventImage3());
        values.put(KEY_EVENT_IMAGE4, addEvent.getEventImage4());
        values.put(KEY_EVENT_IMAGE5, addEvent.getEventImage5());
        values.put(KEY_EVENT_IMAGE6, addEvent.getEventImage6());
        // The video slot follows the same int path as the images, and it is read back with the
        // same parse.
        values.put(KEY_EVENT_VIDEO, addEvent.getEventVideo());
        values.put(KEY_DESC, addEvent.getEventDescription());
        values.put(KEY_INITIATIVE, addEvent.getEventInitiative());

        // Inserting Row
        try {
            // SQLiteDatabase.insert reports SQL errors by logging and returning -1 rather than
            // throwing, so the catch mainly covers the log calls below. The new row id that insert
            // returns is discarded.
            db.insert(TABLE_NAME, null, values);
            // These error-level logs echo what was put into the ContentValues, not what SQLite
            // stored. They print even when the insert returned -1.
            Log.e(TAG_CONTENT, "addUser: " + values.getAsInteger(KEY_EVENT_ID));
            Log.e(TAG_CONTENT, "addUser: " + values.getAsString(KEY_INITIATIVE));
            // getAsInteger on the category text gives a number only if the text parses as one, and
            // null otherwise. This line prints whatever results.
            Log.e(TAG_CONTENT, "addUser: " + values.getAsInteger(KEY_CATEGORY_NAME));
        } catch (Exception e) {
        }

        // Closing ends the helper's cached connection. The next call to any method here opens it
        // again through the base class, which can rerun the version check.
        db.close(); // Closing database connection
    }

    /* Getting all events */
    public ArrayList<EventBarBean> showAllEvents() {
        // Takes the writable connection even though it only reads. When the file can be opened for
        // writing, the base class hands back the same cached connection whichever getter is used.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // No WHERE and no ORDER BY, so every row comes back. The list follows SQLite's scan order,
        // which need not match the order in which addEvent inserted the rows.
        String selectQuery = "SELECT * FROM " + TABLE_NAME + ";";
        // The selection args are null because the query text has no ? placeholders to bind.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        ArrayList<EventBarBean> eventList = new ArrayList<>();
        // An empty table gives a count of 0, the loop is skipped, and the method returns an empty
        // list rather than null.
        if (cursor.getCount() > 0) {
            // moveToFirst puts the cursor on the first row. The do-while then visits each row once
            // and stops when moveToNext returns false after the last row.
            if (cursor.moveToFirst()) {
                do {

                    // A new bean for every row, so the list entries share no state with each
                    // other.
                    EventBarBean event = new EventBarBean();
                    // Each integer column is read as text and then parsed. A stored 2018 comes
                    // back as "2018", and Integer.parseInt turns it into 2018. A NULL comes back
                    // as null, parseInt throws NumberFormatException, and the whole call ends
                    // without returning a list.
                    event.setEventId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_ID))));
                    event.setsNo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_S_NO))));
                    // Text columns are copied as read, with no parsing, so a NULL here would only
                    // give the bean a null name.
                    event.setCategoryName(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_NAME)));
                    event.setCategoryIcon(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ICON))));
                    event.setYear(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_YEAR))));
                    event.setMonth(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_MONTH))));
                    event.setDay(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DAY))));
                    event.setEventImage1(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE1))));
                    event.setEventImage2(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE2))));
                    event.setEventImage3(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE3))));
                    event.setEventImage4(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE4))));
                    event.setEventImage5(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE5))));
                    event.setEventImage6(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE6))));
                    // The video column goes through the same text-and-parse step. A stored 0 reads
                    // as "0" and parses back to 0.
                    event.setEventVideo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_VIDEO))));
                    event.setEventDescription(cursor.getString(cursor.getColumnIndex(KEY_DESC)));
                    event.setEventInitiative(cursor.getString(cursor.getColumnIndex(KEY_INITIATIVE)));


                    // Adding event to list
                    eventList.add(event);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        // The caller receives a list built fresh on this call. Later inserts or drops do not
        // change it.
        return eventList;
    }

    /* Searching Event By Year */
    public ArrayList<EventBarBean> getEventByYear(int year) {
        // A SELECT needs only the readable connection. If the file cannot be opened for writing,
        // the base class can return a read-only one here, and the query still runs.
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // The int is written straight into the SQL text. Year 2017 gives SELECT  * FROM event
        // WHERE year = 2017, which matches rows from every month of that year. The double space
        // after SELECT changes nothing.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE year = " + year;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        ArrayList<EventBarBean> eventList = new ArrayList<>();
        // When no row has that year, the count is 0 and the caller gets an empty list, never null.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    EventBarBean event = new EventBarBean();
                    // This is the same column-by-column copy as in showAllEvents. A change to the
                    // columns must be made in all six query methods alike, or the methods will
                    // return beans that differ field by field.
                    event.setEventId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_ID))));
                    event.setsNo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_S_NO))));
                    event.setCategoryName(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_NAME)));
                    event.setCategoryIcon(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ICON))));
                    // year is read back from the row rather than copied from the argument. The
                    // WHERE clause makes the two equal for every returned bean.
                    event.setYear(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_YEAR))));
                    event.setMonth(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_MONTH))));
                    event.setDay(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DAY))));
                    event.setEventImage1(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE1))));
                    event.setEventImage2(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE2))));
                    event.setEventImage3(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE3))));
                    event.setEventImage4(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE4))));
                    event.setEventImage5(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE5))));
                    event.setEventImage6(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE6))));
                    event.setEventVideo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_VIDEO))));
                    event.setEventDescription(cursor.getString(cursor.getColumnIndex(KEY_DESC)));
                    event.setEventInitiative(cursor.getString(cursor.getColumnIndex(KEY_INITIATIVE)));

                    // Adding event to list
                    eventList.add(event);
                } while (cursor.moveToNext());
            }
        }
        // Closing the cursor releases its row window. The readable connection stays open for the
        // next call.
        cursor.close();
        return eventList;
    }

    /* Searching Event By Month */
    public ArrayList<EventBarBean> getEventByMonth(int month) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Filters on month alone, so month 7 returns the rows of every year that have month 7, in
        // scan order. There is no range check, so a value such as 0 or 13 returns an empty list
        // unless such rows were stored.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE month = " + month;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        ArrayList<EventBarBean> eventList = new ArrayList<>();
        // An empty result here means only that no row holds that month number, in any year.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    EventBarBean event = new EventBarBean();
                    event.setEventId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_ID))));
                    event.setsNo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_S_NO))));
                    event.setCategoryName(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_NAME)));
                    event.setCategoryIcon(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ICON))));
                    event.setYear(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_YEAR))));
                    // month makes the same round trip as the other ints: 7 is stored as INTEGER,
                    // read as "7" and parsed to 7.
                    event.setMonth(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_MONTH))));
                    event.setDay(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DAY))));
                    event.setEventImage1(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE1))));
                    event.setEventImage2(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE2))));
                    event.setEventImage3(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE3))));
                    event.setEventImage4(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE4))));
                    event.setEventImage5(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE5))));
                    event.setEventImage6(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE6))));
                    event.setEventVideo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_VIDEO))));
                    event.setEventDescription(cursor.getString(cursor.getColumnIndex(KEY_DESC)));
                    event.setEventInitiative(cursor.getString(cursor.getColumnIndex(KEY_INITIATIVE)));

                    // Adding event to list
                    eventList.add(event);
                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed before the list goes back, as in the other query methods. Nothing
        // else is released.
        cursor.close();
        return eventList;
    }

    /* Searching Event By Year and Month */
    public ArrayList<EventBarBean> getEventByYearNMonth(int year, int month) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Both ints are concatenated. The call (2018, 4) gives WHERE year = 2018 AND month = 4, so
        // only rows equal on both columns match. Both parameters are int, so a call that swaps
        // them still compiles and matches year = 4 instead.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE year = " + year + " AND month = " + month;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        ArrayList<EventBarBean> eventList = new ArrayList<>();
        // A count of 0, for a month with no events in that year, returns an empty list.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    EventBarBean event = new EventBarBean();
                    event.setEventId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_ID))));
                    event.setsNo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_S_NO))));
                    event.setCategoryName(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_NAME)));
                    event.setCategoryIcon(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ICON))));
                    event.setYear(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_YEAR))));
                    event.setMonth(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_MONTH))));
                    // day is read into the bean but not filtered on. The query narrows rows only
                    // by year and month.
                    event.setDay(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DAY))));
                    event.setEventImage1(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE1))));
                    event.setEventImage2(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE2))));
                    event.setEventImage3(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE3))));
                    event.setEventImage4(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE4))));
                    event.setEventImage5(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE5))));
                    event.setEventImage6(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE6))));
                    event.setEventVideo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_VIDEO))));
                    event.setEventDescription(cursor.getString(cursor.getColumnIndex(KEY_DESC)));
                    event.setEventInitiative(cursor.getString(cursor.getColumnIndex(KEY_INITIATIVE)));

                    // Adding event to list
                    eventList.add(event);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return eventList;
    }

    /* Searching Event By Category */
    public ArrayList<EventBarBean> getEventByCategory(String category) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // The category is bound through ? rather than concatenated. Quotes or other SQL characters
        // in the name are compared as plain text and do not change the statement.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE category_name = ?";
        // String.valueOf with a String argument resolves to valueOf(Object), so a null category
        // becomes the four-letter text null. It then matches only a row that stores that text,
        // instead of throwing.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        // looping through all rows and adding to list
        ArrayList<EventBarBean> eventList = new ArrayList<>();
        // The stored name must equal the argument exactly. Seed rows hold names taken from string
        // resources when addContentInDB ran, so a lookup needs the same resource resolved in the
        // same locale to find them.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    EventBarBean event = new EventBarBean();
                    event.setEventId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_ID))));
                    event.setsNo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_S_NO))));
                    // Every returned bean carries the same category_name text as the argument,
                    // since the match is exact.
                    event.setCategoryName(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_NAME)));
                    event.setCategoryIcon(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ICON))));
                    event.setYear(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_YEAR))));
                    event.setMonth(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_MONTH))));
                    event.setDay(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DAY))));
                    event.setEventImage1(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE1))));
                    event.setEventImage2(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE2))));
                    event.setEventImage3(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE3))));
                    event.setEventImage4(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE4))));
                    event.setEventImage5(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE5))));
                    event.setEventImage6(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE6))));
                    event.setEventVideo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_VIDEO))));
                    event.setEventDescription(cursor.getString(cursor.getColumnIndex(KEY_DESC)));
                    event.setEventInitiative(cursor.getString(cursor.getColumnIndex(KEY_INITIATIVE)));

                    // Adding event to list
                    eventList.add(event);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return eventList;
    }

    /* Searching Event By Category and Year */
    public ArrayList<EventBarBean> getEventByCategoryNYear(int year, String category) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Mixes both styles: the int year goes into the text, and the category is bound. For
        // (2017, x) the statement reads WHERE year = 2017 AND category_name = ?, with x filling
        // the only placeholder.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE year = " + year + " AND category_name = ?";
        // rawQuery binds arguments by position. Adding another ? to the SQL needs another entry in
        // this array, in the same order as the placeholders.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        // looping through all rows and adding to list
        ArrayList<EventBarBean> eventList = new ArrayList<>();
        // No match on either condition gives an empty list. There is no fallback to year-only or
        // category-only results.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    EventBarBean event = new EventBarBean();
                    event.setEventId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_ID))));
                    event.setsNo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_S_NO))));
                    // Note that year comes first in this method's parameters and category second,
                    // the reverse of getEventByCategory's single argument.
                    event.setCategoryName(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_NAME)));
                    event.setCategoryIcon(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY_ICON))));
                    event.setYear(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_YEAR))));
                    event.setMonth(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_MONTH))));
                    event.setDay(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DAY))));
                    event.setEventImage1(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE1))));
                    event.setEventImage2(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE2))));
                    event.setEventImage3(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE3))));
                    event.setEventImage4(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE4))));
                    event.setEventImage5(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE5))));
                    event.setEventImage6(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_IMAGE6))));
                    event.setEventVideo(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_EVENT_VIDEO))));
                    event.setEventDescription(cursor.getString(cursor.getColumnIndex(KEY_DESC)));
                    event.setEventInitiative(cursor.getString(cursor.getColumnIndex(KEY_INITIATIVE)));

                    // Adding event to list
                    eventList.add(event);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return eventList;
    }


    // Inserting Data
    public void addContentInDB(final Context mContext) {

        // Seeds the table by building one bean per entry and passing it to addEvent, 92 calls in
        // all. Nothing is cleared first, so a second run either adds rows or is refused row by
        // row, depending on whether each bean's getEventId repeats a stored key. Every text
        // argument is resolved through mContext.getString at call time, so the stored strings are
        // fixed in that context's locale.
        EventBarBean eventBarBean = new EventBarBean(1, R.drawable.core_hr_icon, mContext.getString(R.string.core_hr), 2017, 2, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, R.drawable.img_five, R.drawable.img_six,
                R.raw.test_video, mContext.getString(R.string.tahfeez_desc), mContext.getString(R.string.tahfeez_initiative), 0);
        // Each addEvent opens and closes the writable connection, so the seed is 92 separate open,
        // insert and close cycles with no shared transaction. A failure part way leaves the rows
        // already inserted in place.
        addEvent(eventBarBean);
        // The six image arguments follow one rule in every call here: filled slots come first and
        // 0 pads the rest. This call has two images and four zeros.
        eventBarBean = new EventBarBean(2, R.drawable.core_hr_icon, mContext.getString(R.string.core_hr), 2017, 3, 1,
                R.drawable.img_five, R.drawable.img_six, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.exit_interview_desc), mContext.getString(R.string.exit_interview_initiative), 1);
        addEvent(eventBarBean);
        // The three numbers after the category string are always 2017 or 2018, then a value from 1
        // to 12, then 1, in every call in this method.
        eventBarBean = new EventBarBean(3, R.drawable.core_hr_icon, mContext.getString(R.string.core_hr), 2017, 7, 1,
                R.drawable.img_seven, R.drawable.img_eight, R.drawable.img_nine, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.welcome_onbaording_desc), mContext.getString(R.string.welcome_onbaording_initiative), 2);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(4, R.drawable.core_hr_icon, mContext.getString(R.string.core_hr), 2017, 7, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, R.drawable.img_five, R.drawable.img_six, R.raw.unb_video, mContext.getString(R.string.reorganization_of_hr_desc), mContext.getString(R.string.reorganization_of_hr_initiative), 3);
        addEvent(eventBarBean);
        // A single image followed by five zeros is the shortest image list used. No call passes
        // all six as 0.
        eventBarBean = new EventBarBean(5, R.drawable.core_hr_icon, mContext.getString(R.string.core_hr), 2017, 8, 1,
                R.drawable.img_ten, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.emplooyee_value_proportion_desc), mContext.getString(R.string.emplooyee_value_proportion_initiative), 4);
        addEvent(eventBarBean);
        // The leading number jumps to 69 while the trailing one continues at 5. Across all calls
        // the leading numbers cover 1 to 92 once each, in no sorted order, while the trailing
        // numbers run from 0 to 91 in call order.
        eventBarBean = new EventBarBean(69, R.drawable.core_hr_icon, mContext.getString(R.string.core_hr), 2017, 7, 1,
                R.drawable.img_eleven, R.drawable.img_twelve, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.establishment_of_career_desc), mContext.getString(R.string.establishment_of_career_initiative), 5);
        addEvent(eventBarBean);
        // 73 is another out-of-sequence leading number. A new entry needs a leading number not
        // used anywhere else in this method to keep that set free of repeats.
        eventBarBean = new EventBarBean(73, R.drawable.core_hr_icon, mContext.getString(R.string.core_hr), 2018, 1, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, R.drawable.img_five, R.drawable.img_six, R.raw.test_video, mContext.getString(R.string.unb_uae_national_developemnt_pgrm_desc), mContext.getString(R.string.unb_uae_national_developemnt_pgrm_initiative), 6);
        addEvent(eventBarBean);
        // Category string and icon change together at each group boundary. Every entry in a group
        // repeats the same string resource and drawable pair, as this first recognization_awards
        // entry begins.
        eventBarBean = new EventBarBean(6, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2017, 2, 1,
                R.drawable.img_thirteen, R.drawable.img_fourteen, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.mrm_business_award_desc), mContext.getString(R.string.mrm_business_award_initiative), 7);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(7, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2017, 2, 1,
                R.drawable.img_fifteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.most_influential_global_hr_desc), mContext.getString(R.string.most_influential_global_hr_initiative), 8);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(8, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2017, 3, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, R.drawable.img_five, R.drawable.img_six, R.raw.test_video, mContext.getString(R.string.swiss_international_quality_desc), mContext.getString(R.string.swiss_international_quality_initiative), 9);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(9, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2017, 8, 1,
                R.drawable.img_seven, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.ims_certificate_renewal_desc), mContext.getString(R.string.ims_certificate_renewal_initiative), 10);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(10, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2017, 9, 1,
                R.drawable.img_eight, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.stevie_awards_hr_department_desc), mContext.getString(R.string.stevie_awards_hr_department_initiative), 11);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(11, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2017, 9, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, R.drawable.img_five, R.drawable.img_six, R.raw.unb_video, mContext.getString(R.string.stevie_awards_hr_executive_desc), mContext.getString(R.string.stevie_awards_hr_executive_initiative), 12);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(12, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2017, 10, 1,
                R.drawable.img_nine, R.drawable.img_ten, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.gcc_best_employer_branding_award_desc), mContext.getString(R.string.gcc_best_employer_branding_award_initiative), 13);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(13, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2017, 11, 1,
                R.drawable.img_fifteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.hr_executive_award_desc), mContext.getString(R.string.hr_executive_award_initiative), 14);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(14, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2017, 11, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, R.drawable.img_five, R.drawable.img_six, R.raw.unb_video, mContext.getString(R.string.hr_excellence_award_desc), mContext.getString(R.string.hr_excellence_award_initiative), 15);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(15, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2018, 2, 1,
                R.drawable.img_six, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.ims_certificate_renewal_for_ubc_desc), mContext.getString(R.string.ims_certificate_renewal_for_ubc_initiative), 16);
        addEvent(eventBarBean);
        // R.raw and R.drawable ids are plain Java ints, so the bean and the table carry them as
        // bare numbers. Nothing in the row links back to the resource itself.
        eventBarBean = new EventBarBean(16, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2018, 2, 1,
                R.drawable.img_fourteen, 0, 0, 0, 0, 0, R.raw.test_video, mContext.getString(R.string.top_global_hr_leaders_award_desc), mContext.getString(R.string.top_global_hr_leaders_award_initiative), 17);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(17, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2018, 2, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.test_video, mContext.getString(R.string.top_global_hr_minds_award_desc), mContext.getString(R.string.top_global_hr_minds_award_initiative), 18);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(18, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2018, 4, 1,
                R.drawable.img_thirteen, R.drawable.img_fourteen, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.dhda_award_desc), mContext.getString(R.string.dhda_award_initiative), 19);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(19, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2018, 4, 1,
                R.drawable.img_fifteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.happiness_at_work_award_desc), mContext.getString(R.string.happiness_at_work_award_initiative), 20);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(20, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2018, 5, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.ims_certificate_renewal_desc_twenty), mContext.getString(R.string.ims_certificate_renewal_initiative_twenty), 21);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(21, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2018, 4, 1,
                R.drawable.img_fourteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.tamayouz_customer_service_award_desc), mContext.getString(R.string.tamayouz_customer_service_award_initiative), 22);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(22, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2018, 1, 1,
                R.drawable.img_thirteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.best_preevent_marketting_TAWDHEEF_award_desc), mContext.getString(R.string.best_preevent_marketting_TAWDHEEF_award_initiative), 23);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(23, R.drawable.recognition_and_awards_icon, mContext.getString(R.string.recognization_awards), 2018, 1, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.best_year_of_giving_initative_award_at_TAWDHEEF_award_desc), mContext.getString(R.string.best_year_of_giving_initative_award_at_TAWDHEEF_award_initiative), 24);
        addEvent(eventBarBean);
        // Start of the corportate_culture group. Its leading numbers continue from 24 and its
        // trailing numbers from 25.
        eventBarBean = new EventBarBean(24, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2017, 2, 1,
                R.drawable.img_six, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.weekly_knowladge_workshop_desc), mContext.getString(R.string.weekly_knowladge_workshop_initiative), 25);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(25, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2017, 4, 1,
                R.drawable.img_seven, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.contribution_to_sandooq_al_watan_desc), mContext.getString(R.string.contribution_to_sandooq_al_watan_initiative), 26);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(26, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2017, 8, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.meet_and_greet_desc), mContext.getString(R.string.meet_and_greet_initiative), 27);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(27, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2017, 9, 1,
                R.drawable.img_eight, R.drawable.img_nine, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.tahfeez_star_award_desc), mContext.getString(R.string.tahfeez_star_award_initiative), 28);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(28, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2017, 11, 1,
                R.drawable.img_ten, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.active_hr_staff_linkedin_account_desc), mContext.getString(R.string.active_hr_staff_linkedin_account_initiative), 29);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(29, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2017, 11, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.celebration_of_national_UAE_flag_day_desc), mContext.getString(R.string.celebration_of_national_UAE_flag_day_initiative), 30);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(30, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2017, 12, 1,
                R.drawable.img_eleven, R.drawable.img_twelve, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.alumni_desc), mContext.getString(R.string.alumni_initiative), 31);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(31, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2017, 12, 1,
                R.drawable.img_seven, R.drawable.img_eight, R.drawable.img_ten, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.celebration_of_UAE_national_day_desc), mContext.getString(R.string.celebration_of_UAE_national_day_initiative), 32);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(32, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2018, 1, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.be_pround_campaign_desc), mContext.getString(R.string.be_pround_campaign_initative), 33);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(33, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2018, 2, 1,
                R.drawable.img_fourteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.UNB_testimonials_UAE_nationals_desc), mContext.getString(R.string.UNB_testimonials_UAE_nationals_initiative), 34);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(34, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2018, 2, 1,
                R.drawable.img_fifteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.UNB_testimonials_UNB_staff_desc), mContext.getString(R.string.UNB_testimonials_UNB_staff_initiative), 35);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(35, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2018, 4, 1,
                R.drawable.img_three, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.UNB_shared_value_campaign_desc), mContext.getString(R.string.UNB_shared_value_campaign_initiative), 36);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(36, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2018, 4, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.year_of_zayed_branding_desc), mContext.getString(R.string.year_of_zayed_branding_initiative), 37);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(37, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2018, 5, 1,
                R.drawable.img_seven, R.drawable.img_eight, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.meet_the_executives_desc), mContext.getString(R.string.meet_the_executives_initiative), 38);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(38, R.drawable.corporate_culture_icon, mContext.getString(R.string.corportate_culture), 2018, 5, 1,
                R.drawable.img_twelve, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.hr_branch_visits_desc), mContext.getString(R.string.hr_branch_visits_initiative), 39);
        addEvent(eventBarBean);
        // Leading number 40 follows 38 here. 39 appears later, under the knowledge_sharing group.
        eventBarBean = new EventBarBean(40, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2017, 6, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.employee_iftar_desc), mContext.getString(R.string.employee_iftar_initiative), 40);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(41, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2017, 8, 1,
                R.drawable.img_twelve, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.happiness_checques_desc), mContext.getString(R.string.happiness_checques_initiative), 41);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(42, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2017, 8, 1,
                R.drawable.img_two, R.drawable.img_thirteen, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.smiley_coins_desc), mContext.getString(R.string.smiley_coins_initiative), 42);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(43, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2017, 10, 1,
                R.drawable.img_fourteen, R.drawable.img_four, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.happiness_meter_desc), mContext.getString(R.string.happiness_meter_initiative), 43);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(44, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2017, 11, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.employee_recognition_desc), mContext.getString(R.string.employee_recognition_initiative), 44);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(45, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2017, 11, 1,
                R.drawable.img_nine, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.steps_of_giving_challange_desc), mContext.getString(R.string.steps_of_giving_challange_initiative), 45);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(46, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2017, 11, 1,
                R.drawable.img_ten, R.drawable.img_seven, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.food_trolley_desc), mContext.getString(R.string.food_trolley_initiative), 46);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(47, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2017, 11, 1,
                R.drawable.img_eight, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.welcome_back_cards_desc), mContext.getString(R.string.welcome_back_cards_initiative), 47);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(48, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2017, 11, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.message_of_appreciation_desc), mContext.getString(R.string.message_of_appreciation_initiative), 48);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(49, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2017, 11, 1,
                R.drawable.img_seven, R.drawable.img_six, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.hr_contribution_to_year_of_event_desc), mContext.getString(R.string.hr_contribution_to_year_of_event_initiative), 49);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(50, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 1, 1,
                R.drawable.img_five, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.employee_welbeing_desc), mContext.getString(R.string.employee_welbeing_initiative), 50);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(51, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 1, 1,
                R.drawable.img_fifteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.the_entertainer_desc), mContext.getString(R.string.the_entertainer_initiative), 51);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(52, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 1, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.photo_booth_desc), mContext.getString(R.string.photo_booth_initiative), 52);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(53, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 1, 1,
                R.drawable.img_seven, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.clothes_donation_drive_desc), mContext.getString(R.string.clothes_donation_drive_initiative), 53);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(54, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 2, 1,
                R.drawable.img_eight, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.dubai_park_visit_desc), mContext.getString(R.string.dubai_park_visit_initiative), 54);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(55, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 2, 1,
                R.drawable.img_nine, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.visit_to_autism_center_desc), mContext.getString(R.string.visit_to_autism_center_initiative), 55);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(56, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 2, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.health_awareness_day_desc), mContext.getString(R.string.health_awareness_day_initiative), 56);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(57, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 3, 1,
                R.drawable.img_ten, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.celebration_of_mothers_day_desc), mContext.getString(R.string.celebration_of_mothers_day_initiative), 57);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(58, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 3, 1,
                R.drawable.img_five, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Celebration_of_International_Day_of_Happiness_desc), mContext.getString(R.string.Celebration_of_International_Day_of_Happiness_initiative), 58);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(59, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 3, 1,
                R.drawable.img_six, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.celebration_of_womens_day_desc), mContext.getString(R.string.celebration_of_womens_day_initiative), 59);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(60, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 3, 1,
                R.drawable.img_seven, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.BM_engagemnet_session_desc), mContext.getString(R.string.BM_engagemnet_session_initiative), 60);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(61, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 3, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.Du_Roadshow_desc), mContext.getString(R.string.Du_Roadshow_initiative), 61);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(62, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 3, 1,
                R.drawable.img_twelve, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Arabic_Calligraphy_Services_during_Career_Fairs_desc), mContext.getString(R.string.Arabic_Calligraphy_Services_during_Career_Fairs_initiative), 62);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(63, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 3, 1,
                R.drawable.img_two, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Virtual_Career_Fair_desc), mContext.getString(R.string.Virtual_Career_Fair_initiative), 63);
        addEvent(eventBarBean);
        // Leading numbers skip from 63 to 65 at this point. 64 is used further down by the first
        // knowledge_sharing entry, so the trailing numbers stay consecutive while the leading ones
        // do not.
        eventBarBean = new EventBarBean(65, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 4, 1,
                R.drawable.img_three, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.The_New_Me_Campaign_desc), mContext.getString(R.string.The_New_Me_Campaign_initiative), 64);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(66, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 4, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.Yoga_and_Ergonomics_Session_desc), mContext.getString(R.string.Yoga_and_Ergonomics_Session_initiative), 65);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(67, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 4, 1,
                R.drawable.img_seven, R.drawable.img_eight, R.drawable.img_nine, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Etisalat_Road_Show_desc), mContext.getString(R.string.Etisalat_Road_Show_initiative), 66);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(68, R.drawable.employee_engagement_icon, mContext.getString(R.string.employee_engagemnet), 2018, 4, 1,
                R.drawable.img_twelve, R.drawable.img_two, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Staff_Fishing_Club_desc), mContext.getString(R.string.Staff_Fishing_Club_initiative), 67);
        addEvent(eventBarBean);
        // The knowledge_sharing group begins with leading number 64, which is the gap left above.
        eventBarBean = new EventBarBean(64, R.drawable.knowledge_sharing_and_learning_icon, mContext.getString(R.string.knowledge_sharing), 2018, 4, 1,
                R.drawable.img_three, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Offsite_Residential_Retreat_for_Leadership_desc), mContext.getString(R.string.Offsite_Residential_Retreat_for_Leadership_initiative), 68);
        addEvent(eventBarBean);
        // Leading number 39 fills the earlier gap between 38 and 40. Its first number after the
        // category string is 2017, while the entry above has 2018.
        eventBarBean = new EventBarBean(39, R.drawable.knowledge_sharing_and_learning_icon, mContext.getString(R.string.knowledge_sharing), 2017, 4, 1,
                R.drawable.img_fourteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Senior_Management_Workshop_on_Leadership_and_Self_Deception_desc), mContext.getString(R.string.Senior_Management_Workshop_on_Leadership_and_Self_Deception_initiative), 69);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(70, R.drawable.knowledge_sharing_and_learning_icon, mContext.getString(R.string.knowledge_sharing), 2017, 9, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.Customer_Service_using_NLP_Workshop_desc), mContext.getString(R.string.Customer_Service_using_NLP_Workshop_initiative), 70);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(71, R.drawable.knowledge_sharing_and_learning_icon, mContext.getString(R.string.knowledge_sharing), 2017, 11, 1,
                R.drawable.img_ten, R.drawable.img_nine, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Reyada_Program_desc), mContext.getString(R.string.Reyada_Program_initiative), 71);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(72, R.drawable.knowledge_sharing_and_learning_icon, mContext.getString(R.string.knowledge_sharing), 2017, 12, 1,
                R.drawable.img_fifteen, R.drawable.img_five, R.drawable.img_four, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.BM_Certification_Program_desc), mContext.getString(R.string.BM_Certification_Program_initiative), 72);
        addEvent(eventBarBean);
        // 74 follows 72 here because 73 went to an earlier core_hr entry.
        eventBarBean = new EventBarBean(74, R.drawable.knowledge_sharing_and_learning_icon, mContext.getString(R.string.knowledge_sharing), 2018, 3, 1,
                R.drawable.img_six, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.UNB_Online_Training_Academy_desc), mContext.getString(R.string.UNB_Online_Training_Academy_initiative), 73);
        addEvent(eventBarBean);
        // Start of the process_imporovemnet group, with leading numbers 75 to 80.
        eventBarBean = new EventBarBean(75, R.drawable.process_improvement_icon, mContext.getString(R.string.process_imporovemnet), 2017, 7, 1,
                R.drawable.img_seven, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Use_of_AVAYA_Scopia_Videoconference_desc), mContext.getString(R.string.Use_of_AVAYA_Scopia_Videoconference_initiative), 74);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(76, R.drawable.process_improvement_icon, mContext.getString(R.string.process_imporovemnet), 2017, 8, 1,
                R.drawable.img_eight, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Robotic_Customer_Care_Experience_desc), mContext.getString(R.string.Robotic_Customer_Care_Experience_initiative), 75);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(77, R.drawable.process_improvement_icon, mContext.getString(R.string.process_imporovemnet), 2017, 12, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.UNB_Group_Medical_Insurance_Policy_desc), mContext.getString(R.string.UNB_Group_Medical_Insurance_Policy_initiative), 76);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(78, R.drawable.process_improvement_icon, mContext.getString(R.string.process_imporovemnet), 2017, 12, 1,
                R.drawable.img_nine, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Robotic_Interviews_desc), mContext.getString(R.string.Robotic_Interviews_initiative), 77);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(79, R.drawable.process_improvement_icon, mContext.getString(R.string.process_imporovemnet), 2018, 1, 1,
                R.drawable.img_ten, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Innovative_Video_Interviews_desc), mContext.getString(R.string.Innovative_Video_Interviews_initiative), 78);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(80, R.drawable.process_improvement_icon, mContext.getString(R.string.process_imporovemnet), 2018, 1, 1,
                R.drawable.img_twelve, R.drawable.img_eleven, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.UNB_Value_Pro_desc), mContext.getString(R.string.UNB_Value_Pro_initiative), 79);
        addEvent(eventBarBean);
        // Start of the communiaction group, whose leading numbers run 81 to 92 in order.
        eventBarBean = new EventBarBean(81, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2017, 8, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.Be_Our_HR_Guest_desc), mContext.getString(R.string.Be_Our_HR_Guest_initiative), 80);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(82, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2017, 8, 1,
                R.drawable.img_thirteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Yalsat_Chai_desc), mContext.getString(R.string.Yalsat_Chai_initiative), 81);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(83, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2017, 12, 1,
                R.drawable.img_fourteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Dedicated_Staff_Communication_Function_desc), mContext.getString(R.string.Dedicated_Staff_Communication_Function_initiative), 82);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(84, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2018, 1, 1,
                R.drawable.img_fifteen, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Staff_Central_desc), mContext.getString(R.string.Staff_Central_initiative), 83);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(85, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2018, 1, 1,
                R.drawable.img_eleven, R.drawable.img_twelve, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Year_of_Zayed_WallPaper_App_desc), mContext.getString(R.string.Year_of_Zayed_WallPaper_App_initiative), 84);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(86, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2018, 2, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.Desk_Alert_desc), mContext.getString(R.string.Desk_Alert_initiative), 85);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(87, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2018, 3, 1,
                R.drawable.img_five, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Expansion_of_UNB_Social_Media_desc), mContext.getString(R.string.Expansion_of_UNB_Social_Media_initiative), 86);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(88, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2018, 3, 1,
                R.drawable.img_six, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.UNB_Newsletter_The_Weekly_desc), mContext.getString(R.string.UNB_Newsletter_The_Weekly_initiative), 87);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(89, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2018, 4, 1,
                R.drawable.img_seven, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.UNB_Virtual_Space_desc), mContext.getString(R.string.UNB_Virtual_Space_initiative), 88);
        addEvent(eventBarBean);
        eventBarBean = new EventBarBean(90, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2018, 4, 1,
                R.drawable.img_eight, 0, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.HR_and_COE_Internal_Communication_Network_Launch_desc), mContext.getString(R.string.HR_and_COE_Internal_Communication_Network_Launch_initiative), 89);
        addEvent(eventBarBean);
        // Resource names are used as they stand. R.string fields are checked at compile time, so a
        // renamed string resource must be renamed here too.
        eventBarBean = new EventBarBean(91, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2018, 4, 1,
                R.drawable.img_nine, R.drawable.img_ten, 0, 0, 0, 0, R.raw.unb_video, mContext.getString(R.string.Responsive_Emailers_to_Customers_desc), mContext.getString(R.string.Responsive_Emailers_to_Customers_initiatve), 90);
        addEvent(eventBarBean);
        // Last seed entry, with the highest trailing number, 91. The method then ends without
        // reporting how many of the inserts succeeded.
        eventBarBean = new EventBarBean(92, R.drawable.communication_icon, mContext.getString(R.string.communiaction), 2018, 4, 1,
                R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, 0, 0, R.raw.unb_video, mContext.getString(R.string.UNB_Audio_Branding_Focus_Group_desc), mContext.getString(R.string.UNB_Audio_Branding_Focus_Group_initiative), 91);
        addEvent(eventBarBean);
    }
}
