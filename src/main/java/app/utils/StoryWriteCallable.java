/*
 * Runs one write against the stories table: kind 0 deletes stories whose ids appear in the list,
 * and any other kind hands the list to the story insert adapter. Each write runs between the
 * database's c() and o() calls with j() in finally, so o() is reached only when the write does not
 * throw. Both branches return v_2.a.
 */
package app.utils;

import Z0.x_2;

import app.helpers.EnumCodes;

import m8.v_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoryWriteCallable implements Callable {
   public final int queryKind;
   public final StoryDaoImpl dao;
   public final List storyIds;



    public StoryWriteCallable(StoryDaoImpl daoImpl, List storyIds, int queryKind) {
        this.queryKind = queryKind;
        this.dao = daoImpl;
        this.storyIds = storyIds;
    }

    @Override
    public final Object call() {
        v_2 unit = v_2.a ;
        int queryKind = this.queryKind;
        List storyIds = this.storyIds;
        StoryDaoImpl dao = this.dao;
        switch (queryKind) {
            case 0:
                StringBuilder stringBuilder = EnumCodes.createBuilder("DELETE FROM stories WHERE stories.id IN (");
                // The finished IN list needs one slot per id, because the loop below fills slots 1
                // to size in list order.
                com.bumptech.glide.e_2.b(storyIds.size(), stringBuilder);
                stringBuilder.append(")");
                String sql = stringBuilder.toString();
                x_2 database = dao.database;
                database.getClass();
                j4.a_2.n(sql, "sql");
                database.a();
                database.b();

                d1.i_2 statement =
                        database.g().getWritableDatabase().y(sql);
                // Slots start at 1; ids [7, null, 9] fill slots 1, 2 and 3, with the null taking D
                // at slot 2.
                int index = 1;

                Iterator<Long> iterator = storyIds.iterator();
                while (iterator.hasNext()) {
                    Long storyId = iterator.next();
                    if (storyId == null) {
                        statement.D(index);
                    } else {
                        statement.a0(index, storyId);
                    }

                    index++;
                }

                x_2 writeDatabase = dao.database;
                writeDatabase.c();
                try {
                    // The statement is built and bound before c(); only running it falls inside
                    // the c()/o() pair.
                    statement.x();
                    writeDatabase.o();

                    return unit;
                } finally {
                   writeDatabase.j();
                }

            default:
                x_2 insertDatabase = dao.database;
                insertDatabase.c();
                try {
                    // storyInsertAdapter was built with index 0 in StoryDaoImpl, so its l(...)
                    // casts each element to StoryEntity and the list must hold only those.
                    dao.storyInsertAdapter.n(storyIds);
                    insertDatabase.o();
                    return unit ;
                } finally {
                    insertDatabase.j();
                }
        }
    }
}
