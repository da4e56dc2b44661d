package j;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Name the code uses for Room's statement adapter base (EntityDeletionOrUpdateAdapter); the
 * code's adapters of this kind are fixed DELETE statements, so it is Room's
 * {@link SharedSQLiteStatement} with d as createQuery.
 */
public abstract class d_2 extends SharedSQLiteStatement {
    public d_2(RoomDatabase database) {
        super(database);
    }

    /** The SQL of the statement. */
    public abstract String d();

    @Override
    protected final String createQuery() {
        return d();
    }
}
