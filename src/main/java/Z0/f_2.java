package Z0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import d1.i_2;

/**
 * Name the code uses for Room's {@link EntityInsertionAdapter}: subclasses give d (the INSERT
 * statement) and l (bind an entity to it); n = insert(entities).
 */
public abstract class f_2 extends EntityInsertionAdapter<Object> {
    public f_2(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    public abstract void l(i_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return d();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        l(i_2.of(statement), entity);
    }

    public final void n(Iterable<?> entities) {
        insert(entities);
    }
}
