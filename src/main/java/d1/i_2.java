package d1;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/**
 * Name the code uses for SQLite's {@link SupportSQLiteStatement}: D = bindNull, a0 = bindLong,
 * r = bindString, x = executeUpdateDelete. {@link #of} gives a statement under this name.
 */
public interface i_2 extends SupportSQLiteStatement {
    default void D(int index) {
        bindNull(index);
    }

    default void a0(int index, long value) {
        bindLong(index, value);
    }

    default void r(int index, String value) {
        bindString(index, value);
    }

    default int x() {
        return executeUpdateDelete();
    }

    /** statement under this name (itself when it already is one). */
    static i_2 of(SupportSQLiteStatement statement) {
        if (statement instanceof i_2) {
            return (i_2) statement;
        }
        return new i_2() {
            @Override
            public void execute() {
                statement.execute();
            }

            @Override
            public int executeUpdateDelete() {
                return statement.executeUpdateDelete();
            }

            @Override
            public long executeInsert() {
                return statement.executeInsert();
            }

            @Override
            public long simpleQueryForLong() {
                return statement.simpleQueryForLong();
            }

            @Override
            public String simpleQueryForString() {
                return statement.simpleQueryForString();
            }

            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }

            @Override
            public void bindLong(int index, long value) {
                statement.bindLong(index, value);
            }

            @Override
            public void bindDouble(int index, double value) {
                statement.bindDouble(index, value);
            }

            @Override
            public void bindString(int index, String value) {
                statement.bindString(index, value);
            }

            @Override
            public void bindBlob(int index, byte[] value) {
                statement.bindBlob(index, value);
            }

            @Override
            public void clearBindings() {
                statement.clearBindings();
            }

            @Override
            public void close() throws IOException {
                statement.close();
            }
        };
    }
}
