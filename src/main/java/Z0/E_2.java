package Z0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Name the code uses for Room's {@link RoomSQLiteQuery} (a final class): a query taken from
 * Room's pool, with its arguments bound by position. a = acquire, a0 = bindLong, D = bindNull,
 * r = bindString; release gives it back to the pool.
 */
public class E_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    protected E_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire(sql, argumentCount): note the argument count comes first here. */
    public static E_2 a(int argumentCount, String sql) {
        return new E_2(RoomSQLiteQuery.Companion.acquire(sql, argumentCount));
    }

    public final void a0(int index, long value) {
        query.bindLong(index, value);
    }

    public final void D(int index) {
        query.bindNull(index);
    }

    public final void r(int index, String value) {
        query.bindString(index, value);
    }

    public final void release() {
        query.release();
    }

    @Override
    public final String getSql() {
        return query.getSql();
    }

    @Override
    public final int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public final void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
