/*
 * Builds the story and seen queries against one database and hands each to a callable that does
 * the work. The constructor creates the insert and delete adapters that those callables reach
 * through this object, and the converters field is shared with them. Read queries put widgetId at
 * slot 1 and tags at slot 2; writes wrap a StoryWriteCallable, a DaoCallable, a WidgetTagsCallable
 * or a WidgetTagsTransaction.
 */
package app.utils;

import J8.A_2;

import Z0.E_2;
import Z0.x_2;

import android.os.CancellationSignal;

import app.callables.DaoCallable;
import app.model.SeenEntity;
import app.tasks.WidgetTagsCallable;
import app.util3.SharedUtils;

import com.calbedex.android_sdk.db.StorifymeDatabase;

import q8.e_2;

import java.util.ArrayList;
import java.util.List;

public final class StoryDaoImpl extends StoryDao {
    public final x_2 database;
    public final SharedUtils converters = new SharedUtils();
    public final StoryAndSeenInsertAdapter storyInsertAdapter;
    public final StoryAndSeenDeleteAdapter seenDeleteAdapter;
    public final StoryAndSeenInsertAdapter seenInsertAdapter;




    public StoryDaoImpl(StorifymeDatabase database) {
        this.database = database;
        this.storyInsertAdapter = new StoryAndSeenInsertAdapter(this, database, 0);
        this.seenInsertAdapter = new StoryAndSeenInsertAdapter(this, database, 1);
        new StoryAndSeenDeleteAdapter(database, 0);
        this.seenDeleteAdapter = new StoryAndSeenDeleteAdapter(database, 1);
    }



    /**
     * Turns stored type text back into a code: null gives 0, "DEFAULT" 1, "AD" 2, "CUSTOM_AD" 3;
     * matching is case-sensitive, so "ad" throws IllegalArgumentException.
     */
    public static int parseStoryType(String value) {
        if (value == null) {
            return 0;
        }
        switch (value) {
            case "DEFAULT":
                return 1;
            case "AD":
                return 2;
            case "CUSTOM_AD":
                return 3;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    public final Object clearSeenForWidget(final long widgetId, final String tag, e_2 continuation) {
        return i9.l_2.e(
                this.database,
                new WidgetTagsCallable(this, widgetId, tag, 1),
                continuation
        );
    }

    public final Object getStoriesWithSeenAt(long widgetId, String tags, e_2 continuation) {
        // The join keeps a seen row only when its seenAt is later than the story's updatedAt, so a
        // story with updatedAt 2000 and seenAt 1500 comes back with a null seenAt, as if never
        // seen.
        E_2 query = E_2.a(2, "SELECT stories.*, seen.seenAt FROM STORIES LEFT JOIN seen ON stories.id=seen.storyId AND stories.widgetId=seen.widgetId AND stories.tags=seen.tags AND stories.updatedAt<seen.seenAt WHERE stories.widgetId=? AND stories.tags=?");
        query.a0(1, widgetId);
        if (tags == null) {
            query.D(2);
        } else {
            query.r(2, tags);
        }
        // Kind 1 selects StoryQueryCallable's branch that reads seenAt and pairs each row into a
        // StoryWithSeen.
        return i9.l_2.f(this.database, true, new CancellationSignal(), new StoryQueryCallable(this, query, 1), continuation);
    }

    public final Object insertSeen(final SeenEntity entity, e_2 continuation) {
        return i9.l_2.e(
                this.database,
                new DaoCallable(8, this, entity),
                continuation
        );
    }

    public final Object clearSeenStories(long widgetId, List storyIds, String tag, e_2 continuation) {


        // The transaction object captures these arguments and forwards them to
        // StoryDao.syncFilteredMediaIds when it runs.
        return A_2.k(this.database,
                new WidgetTagsTransaction(this, widgetId, storyIds, tag),
                continuation);
    }

    @Override
    public final Object saveSelectedIds(ArrayList storyIds, StoryQueryContinuation continuation) {
        // Kind 0 selects StoryWriteCallable's branch that builds an IN list over these ids.
        return i9.l_2.e(this.database,new StoryWriteCallable(this,storyIds ,0),continuation);

    }

    @Override
    public final Object fetchFilterIds(long widgetId, String tags, StoryQueryContinuation continuation) {
        E_2 query = E_2.a(2, "SELECT * FROM stories WHERE widgetId=? AND tags=?");
        query.a0(1, widgetId);
        if (tags == null) {
            query.D(2);
        } else {
            query.r(2, tags);
        }
        // Kind 0 selects StoryQueryCallable's branch that maps rows to plain StoryEntity objects.
        return i9.l_2.f(this.database, false, new CancellationSignal(), new StoryQueryCallable(this, query, 0), continuation);
    }

    @Override
    public final Object removeSelectedIds(List list, StoryQueryContinuation continuation) {
        // Kind 1 selects StoryWriteCallable's branch that passes the list to storyInsertAdapter.
        return i9.l_2.e(this.database,new StoryWriteCallable(this,list,1) , continuation);
    }
}
