/*
 * Wraps a call to StoryDao.syncFilteredMediaIds so clearSeenStories can pass it to A_2.k: the DAO,
 * widgetId, story ids and tag are captured at construction, and b(...) forwards them with the
 * continuation it receives.
 */
package app.utils;

import java.util.List;

import q8.e_2;
import z8.l_2;

public final class WidgetTagsTransaction implements l_2 {
   public final StoryDaoImpl dao;
   public final long widgetId;
   public final List storyIds;
   public final String tag;




    public WidgetTagsTransaction(StoryDaoImpl daoImpl, long widgetId, List storyIds, String tag) {
        this.dao = daoImpl;
        this.widgetId = widgetId;
        this.storyIds = storyIds;
        this.tag = tag;
    }

    @Override
    public final Object b(Object continuationObj) {
        e_2 continuation = (e_2) continuationObj;
        StoryDaoImpl daoImpl = this.dao;
        daoImpl.getClass();


        return StoryDao.syncFilteredMediaIds(daoImpl, this.widgetId, this.storyIds, this.tag, continuation);
    }
}
