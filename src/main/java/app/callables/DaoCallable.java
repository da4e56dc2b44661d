package app.callables;

import java.util.Collections;
import java.util.concurrent.Callable;

import app.utils.StoryDaoImpl;

/**
 * A write of the stories DAO run on Room's executor. kind 8 inserts (or replaces) one seen row
 * (a SeenEntity) in a transaction.
 */
public final class DaoCallable implements Callable<Object> {
    public final int kind;
    public final StoryDaoImpl dao;
    public final Object entity;

    public DaoCallable(int kind, StoryDaoImpl dao, Object entity) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 8:
                dao.database.c();
                try {
                    dao.seenInsertAdapter.n(Collections.singletonList(entity));
                    dao.database.o();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    dao.database.j();
                }
            default:
                throw new IllegalArgumentException("Unknown DAO call " + kind);
        }
    }
}
