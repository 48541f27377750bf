/*
 * Checks that each EventDatabase query closes the cursor it opens. A cursor factory records every
 * cursor the database creates. The events are then loaded through addContentInDB and six queries
 * run. Afterwards exactly six cursors must exist and all of them must be closed.
 */
package lanvetro.com.CTJ.model.database;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EventDatabaseTest {

    @Test
    public void everyQueryClosesItsCursor() {
        final List<Cursor> cursors = new ArrayList<>();
        // Builds the usual SQLiteCursor but also keeps a reference to it, so the cursors can still
        // be checked after the queries have returned.
        SQLiteDatabase.CursorFactory keepingCursors = (database, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            cursors.add(cursor);
            return cursor;
        };
        Application app = RuntimeEnvironment.getApplication();
        EventDatabase db = new EventDatabase(app, "events", keepingCursors, 3);
        db.addContentInDB(app);

        assertEquals(92, db.showAllEvents().size());
        assertTrue(db.getEventByYear(2017).size() > 0);
        assertTrue(db.getEventByMonth(3).size() > 0);
        assertTrue(db.getEventByYearNMonth(2017, 7).size() > 0);
        assertTrue(db.getEventByCategory("CORE HR").size() > 0);
        assertTrue(db.getEventByCategoryNYear(2017, "CORE HR").size() > 0);
        // Six queries ran above, so six cursors means one each; a seventh would mean the loading
        // step or a query opened an extra one.
        assertEquals(6, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }
}
