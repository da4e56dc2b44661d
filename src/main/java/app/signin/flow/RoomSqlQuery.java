package app.signin.flow;

import androidx.room.RoomSQLiteQuery;

import Z0.E_2;

/** Another name the code uses for Room's RoomSQLiteQuery ({@link E_2}). */
public final class RoomSqlQuery extends E_2 {
    private RoomSqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    /** acquire(sql, argumentCount): the argument count comes first here. */
    public static RoomSqlQuery a(int argumentCount, String sql) {
        return new RoomSqlQuery(RoomSQLiteQuery.Companion.acquire(sql, argumentCount));
    }
}
