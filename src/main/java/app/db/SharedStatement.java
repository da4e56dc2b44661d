package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Name the code uses for Room's {@link SharedSQLiteStatement}. */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract String createQuery();
}
