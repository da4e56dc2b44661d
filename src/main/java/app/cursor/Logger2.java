package app.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Name the code uses for Room's CursorUtil: k = getColumnIndexOrThrow. */
public final class Logger2 {
    private Logger2() {
    }

    public static int k(Cursor cursor, String columnName) {
        return CursorUtil.getColumnIndexOrThrow(cursor, columnName);
    }
}
