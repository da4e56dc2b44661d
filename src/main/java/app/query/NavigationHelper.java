package app.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Name the code uses for Room's DBUtil (R8 merged it into a helper): y = query(database, query,
 * maybeCopy).
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static Cursor y(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy);
    }
}
