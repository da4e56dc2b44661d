package app.tasks;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.utils.StoryDaoImpl;

/**
 * A statement of the stories DAO for one widget and tag set, run on Room's executor. kind 1
 * deletes the widget's seen rows ("DELETE FROM seen WHERE widgetId=? and tags=?").
 */
public final class WidgetTagsCallable implements Callable<Object> {
    public final StoryDaoImpl dao;
    public final long widgetId;
    public final String tag;
    public final int kind;

    public WidgetTagsCallable(StoryDaoImpl dao, long widgetId, String tag, int kind) {
        this.dao = dao;
        this.widgetId = widgetId;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown statement " + kind);
        }
        SupportSQLiteStatement statement = dao.seenDeleteAdapter.acquire();
        statement.bindLong(1, widgetId);
        if (tag == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tag);
        }
        try {
            dao.database.c();
            try {
                statement.executeUpdateDelete();
                dao.database.o();
            } finally {
                dao.database.j();
            }
        } finally {
            dao.seenDeleteAdapter.release(statement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
