package sql;

import androidx.room.RoomSQLiteQuery;

import Z0.E_2;

/**
 * A pooled Room query (see Z0.E_2) with Room's own bind names: acquire takes the argument count
 * first, then the SQL; arguments are bound by 1-based position.
 */
public final class BoundQuery extends E_2 {
    private BoundQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static BoundQuery acquire(int argumentCount, String sql) {
        return new BoundQuery(RoomSQLiteQuery.Companion.acquire(sql, argumentCount));
    }

    public void bindLong(int index, long value) {
        a0(index, value);
    }

    public void bindNull(int index) {
        D(index);
    }

    public void bindString(int index, String value) {
        r(index, value);
    }
}
