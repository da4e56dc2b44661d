package callables;

import android.database.Cursor;

import java.util.concurrent.Callable;

import Z0.E_2;
import ads.WidgetBaseTemplate;
import dao.FontDaoImpl;

/**
 * A read of the stories database run on Room's executor, picked by kind. kind 10 reads the
 * stored widget script template (mode, baseWidgetJsUrl, baseTemplateLastHash), or null when none
 * is stored. The query is released after the read.
 */
public final class IndexedCallable implements Callable<Object> {
    public final int kind;
    public final FontDaoImpl dao;
    public final E_2 query;

    public IndexedCallable(int kind, FontDaoImpl dao, E_2 query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        if (kind != 10) {
            throw new IllegalArgumentException("Unknown read " + kind);
        }
        Cursor cursor = A.r_2.y(dao.database, query, false);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String mode = cursor.isNull(0) ? null : cursor.getString(0);
            String jsUrl = cursor.isNull(1) ? null : cursor.getString(1);
            String lastHash = cursor.isNull(2) ? null : cursor.getString(2);
            return new WidgetBaseTemplate(mode == null ? "" : mode, jsUrl == null ? "" : jsUrl,
                    lastHash == null ? "" : lastHash);
        } finally {
            cursor.close();
            query.release();
        }
    }
}
