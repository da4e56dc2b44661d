package Z0;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import d1.i_2;

/**
 * Name the code uses for Room's {@link RoomDatabase}: a = assertNotMainThread,
 * b = assertNotSuspendingTransaction, c = beginTransaction, o = setTransactionSuccessful,
 * j = endTransaction, g = the open helper (whose writable database compiles statements with y).
 */
public abstract class x_2 extends RoomDatabase {
    public final void a() {
        assertNotMainThread();
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    @SuppressWarnings("deprecation")
    public final void c() {
        beginTransaction();
    }

    @SuppressWarnings("deprecation")
    public final void o() {
        setTransactionSuccessful();
    }

    @SuppressWarnings("deprecation")
    public final void j() {
        endTransaction();
    }

    public final OpenHelper g() {
        return new OpenHelper(getOpenHelper());
    }

    /** The database's open helper; getWritableDatabase gives the database to write to. */
    public static final class OpenHelper {
        private final androidx.sqlite.db.SupportSQLiteOpenHelper helper;

        OpenHelper(androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public WritableDatabase getWritableDatabase() {
            return new WritableDatabase(helper.getWritableDatabase());
        }
    }

    /** A writable database; y = compileStatement. */
    public static final class WritableDatabase {
        private final SupportSQLiteDatabase database;

        WritableDatabase(SupportSQLiteDatabase database) {
            this.database = database;
        }

        public i_2 y(String sql) {
            return i_2.of(database.compileStatement(sql));
        }
    }
}
