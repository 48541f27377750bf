/*
 * Collects the names and SQL text for a single-table SQLite store of events: the database name and
 * version, the column names, and the create, drop and select-all statements built from them. A
 * column renamed here changes every statement built from it.
 */
package lanvetro.com.CTJ.model.database;

/**
 * Class Constants
 * @uses : It is used to specify all the constants values including database name and version number
 * This class also contains final variables to store the column names of the table
 */
public class Constants {
    public static final class DATABASE {
        public static final String DB_NAME = "events";
        public static final String TABLE_NAME = "event";
        public static final String EVENT_ID = "eventId";
        public static final int DB_VERSION = 3;
        public static final String S_NO="s_no";
        public static final String CATEGORY_NAME="category_name";
        public static final String CATEGORY_ICON="category_icon";
        public static final String YEAR="year";
        public static final String MONTH = "month";
        public static final String DAY = "day";
        public static final String EVENT_IMAGE1 = "event_image1";
        public static final String EVENT_IMAGE2 = "event_image2";
        public static final String EVENT_IMAGE3 = "event_image3";
        public static final String EVENT_IMAGE4 = "event_image4";
        public static final String EVENT_IMAGE5 = "event_image5";
        public static final String EVENT_IMAGE6="event_image6";
        public static final String EVENT_VIDEO = "event_video";
        /**
         * The key names and column strings differ here, because EVENT_DESC and EVENT_INITIATIVE
         * map to category_ columns, so queries must use the constants rather than guess from the
         * names.
         */
        public static final String EVENT_DESC = "category_desc";
        public static final String EVENT_INITIATIVE = "category_initiative";
        /**
         * An alias, not a separate column: it resolves to event_image1.
         */
        public static final String EVENT_IMAGE = EVENT_IMAGE1;
        /**
         * SQLite generates eventId, and category name, year, month, description and initiative
         * reject NULL, while the other columns, including all six images and the video, may be
         * left empty.
         */
        public static final String CREATE_TABLE_QUERY = "CREATE TABLE " + TABLE_NAME + "("
                + EVENT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + S_NO + " INTEGER,"
                +CATEGORY_NAME + " TEXT not null,"
                +CATEGORY_ICON+ " INTEGER,"
                +YEAR+ " INTEGER not null,"
                +MONTH+ " INTEGER not null,"
                +DAY+ " INTEGER,"
                + EVENT_IMAGE1 + " INTEGER,"
                +EVENT_IMAGE2 + " INTEGER,"
                +EVENT_IMAGE3 + " INTEGER,"
                +EVENT_IMAGE4 + " INTEGER,"
                +EVENT_IMAGE5 + " INTEGER,"
                +EVENT_IMAGE6 + " INTEGER,"
                +EVENT_VIDEO + " INTEGER,"
                +EVENT_DESC + " TEXT not null,"
                +EVENT_INITIATIVE + " TEXT not null"+");";
        /**
         * IF EXISTS means the drop does nothing when the table is absent.
         */
        public static final String DROP_QUERY = "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        /**
         * There is no ORDER BY, so the query itself does not fix the row order.
         */
        public static final String GET_ALL_EVENT_QUERY = "SELECT * FROM "+TABLE_NAME+";";


    }
}
