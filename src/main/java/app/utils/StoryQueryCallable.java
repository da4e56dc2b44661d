/*
 * Runs one prepared story query and maps the Cursor rows to objects, with queryKind picking the
 * mapping. Kind 0 returns an ArrayList of StoryEntity; kind 1 and any other value return an
 * ArrayList of StoryWithSeen, pairing each story with its seenAt. Both branches look up each
 * column position by name once, then read each row with isNull checks, so a NULL column gives a
 * null field. The cursor is closed and the statement released in finally on every exit, and only
 * the seen branch brackets its read with the database's c(), o() and j() calls.
 */
package app.utils;

import A.r_2;

import Z0.E_2;
import Z0.x_2;

import android.database.Cursor;

import app.model.StoryEntity;
import app.util3.SharedUtils;

import stories.feed.StoryWithSeen;

import x.d_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class StoryQueryCallable implements Callable {
   /**
    * 0 maps rows to plain stories; any other value takes the seen-join branch.
    */
   public final int queryKind;
   public final StoryDaoImpl dao;
   /**
    * call() releases this in finally, so each instance runs its statement once.
    */
   public final E_2 statement;


    public StoryQueryCallable(StoryDaoImpl daoImpl, E_2 statement, int queryKind) {
        this.queryKind = queryKind;
        this.dao = daoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        try {
            int queryKind = this.queryKind;
            StoryDaoImpl dao = this.dao;
            E_2 statement = this.statement;
            switch(queryKind) {
                case 0:
                    x_2 roomDatabase = dao.database;
                    SharedUtils converters = dao.converters;
                    Cursor cursor = r_2.y(roomDatabase, statement, false);

                    try {
                        // Positions are resolved once before the loop so each row reads by index;
                        // the names must match the columns of the SELECT * over stories.
                        int idIndex = d_2.l(cursor, "id");
                        int widgetIdIndex = d_2.l(cursor, "widgetId");
                        int tagsIndex = d_2.l(cursor, "tags");
                        int handleIndex = d_2.l(cursor, "handle");
                        int nameIndex = d_2.l(cursor, "name");
                        int urlIndex = d_2.l(cursor, "url");
                        int liveIndex = d_2.l(cursor, "live");
                        int originalPosterIndex = d_2.l(cursor, "originalPoster");
                        int resizedPosterIndex = d_2.l(cursor, "resizedPoster");
                        int thumbnailIndex = d_2.l(cursor, "thumbnail");
                        int posterPortraitIndex = d_2.l(cursor, "posterPortrait");
                        int posterLandscapeIndex = d_2.l(cursor, "posterLandscape");
                        int posterSquareIndex = d_2.l(cursor, "posterSquare");
                        int contentIndex = d_2.l(cursor, "content");
                        int publishedIndex = d_2.l(cursor, "published");
                        int publishedAtIndex = d_2.l(cursor, "publishedAt");
                        int updatedAtIndex = d_2.l(cursor, "updatedAt");
                        int storyTypeIndex = d_2.l(cursor, "storyType");
                        // Sized from getCount so the list need not grow while rows are added; an
                        // empty result gives an empty list, never null.
                        ArrayList stories = new ArrayList(cursor.getCount());

                        while (cursor.moveToNext()) {
                            // id and widgetId are read with no null test, the same way the insert
                            // adapter binds them with no null branch.
                            long id = cursor.getLong(idIndex);
                            long widgetId = cursor.getLong(widgetIdIndex);
                            String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                            String handle = cursor.isNull(handleIndex) ? null : cursor.getString(handleIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            Integer liveValue;
                            if (cursor.isNull(liveIndex)) {
                                liveValue = null;
                            } else {
                                liveValue = cursor.getInt(liveIndex);
                            }

                            // Booleans are stored as integers: 0 gives false, any other value such
                            // as 1 or 2 gives true, and NULL keeps the field null rather than
                            // false.
                            Boolean live = liveValue == null ? null : liveValue != 0;
                            String originalPoster = cursor.isNull(originalPosterIndex) ? null : cursor.getString(originalPosterIndex);
                            String resizedPoster = cursor.isNull(resizedPosterIndex) ? null : cursor.getString(resizedPosterIndex);
                            String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                            String posterPortrait = cursor.isNull(posterPortraitIndex) ? null : cursor.getString(posterPortraitIndex);
                            String posterLandscape = cursor.isNull(posterLandscapeIndex) ? null : cursor.getString(posterLandscapeIndex);
                            String posterSquare = cursor.isNull(posterSquareIndex) ? null : cursor.getString(posterSquareIndex);
                            String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                            Integer publishedValue;
                            if (cursor.isNull(publishedIndex)) {
                                publishedValue = null;
                            } else {
                                publishedValue = cursor.getInt(publishedIndex);
                            }

                            Boolean published = publishedValue == null ? null : publishedValue != 0;
                            Long publishedAtValue;
                            if (cursor.isNull(publishedAtIndex)) {
                                publishedAtValue = null;
                            } else {
                                publishedAtValue = cursor.getLong(publishedAtIndex);
                            }

                            converters.getClass();
                            // Millisecond values written by the insert adapter come back as Long
                            // and are turned into a Date; a NULL column passes null in.
                            Date publishedAt = SharedUtils.toDate(publishedAtValue);
                            Long updatedAtValue;
                            if (!cursor.isNull(updatedAtIndex)) {
                                updatedAtValue = cursor.getLong(updatedAtIndex);
                            } else {
                                updatedAtValue = null;
                            }

                            converters.getClass();
                            Date updatedAt = SharedUtils.toDate(updatedAtValue);
                            // storyType is read as text with no null test: parseStoryType turns
                            // null into 0 and throws on an unknown name, and that exception leaves
                            // call() after the finally block closes the cursor.
                            int storyType = StoryDaoImpl.parseStoryType(cursor.getString(storyTypeIndex));
                            // Argument order must match the StoryEntity constructor; it follows
                            // the column order of the stories INSERT.
                            StoryEntity entity = new StoryEntity(
                                    id,
                                    widgetId,
                                    tags,
                                    handle,
                                    name,
                                    url,
                                    live,
                                    originalPoster,
                                    resizedPoster,
                                    thumbnail,
                                    posterPortrait,
                                    posterLandscape,
                                    posterSquare,
                                    content,
                                    published,
                                    publishedAt,
                                    updatedAt,
                                    storyType
                            );
                            stories.add(entity);
                        }

                        // Returned from inside the try, so the cursor is closed only after the
                        // list is complete.
                        return stories;
                    } finally {
                        // Runs on success and on exception, so a failing parseStoryType still
                        // closes the cursor and releases the statement.
                        cursor.close();
                        statement.release();
                    }

                default:
                    x_2 database = dao.database;
                    SharedUtils sharedUtils = dao.converters;
                    // c() pairs with j() in the outer finally, and o() sits only on the success
                    // path after the loop, so an exception while mapping skips o() but still
                    // reaches j().
                    database.c();

                    try {
                        // Opened inside the outer try so j() still runs if opening the cursor
                        // throws.
                        Cursor query = r_2.y(database, statement, false);


                        try {
                            int idIndex = d_2.l(query, "id");
                            int widgetIdIndex = d_2.l(query, "widgetId");
                            int tagsIndex = d_2.l(query, "tags");
                            int handleIndex = d_2.l(query, "handle");
                            int nameIndex = d_2.l(query, "name");
                            int urlIndex = d_2.l(query, "url");
                            int liveIndex = d_2.l(query, "live");
                            int originalPosterIndex = d_2.l(query, "originalPoster");
                            int resizedPosterIndex = d_2.l(query, "resizedPoster");
                            int thumbnailIndex = d_2.l(query, "thumbnail");
                            int posterPortraitIndex = d_2.l(query, "posterPortrait");
                            int posterLandscapeIndex = d_2.l(query, "posterLandscape");
                            int posterSquareIndex = d_2.l(query, "posterSquare");
                            int contentIndex = d_2.l(query, "content");
                            int publishedIndex = d_2.l(query, "published");
                            int publishedAtIndex = d_2.l(query, "publishedAt");
                            int updatedAtIndex = d_2.l(query, "updatedAt");
                            int storyTypeIndex = d_2.l(query, "storyType");
                            // seenAt is the one extra column the join adds; it is read first,
                            // whether or not a story is present.
                            int seenAtIndex = d_2.l(query, "seenAt");
                            ArrayList storiesWithSeen = new ArrayList(query.getCount());

                            while (query.moveToNext()) {
                                Long seenAtValue;
                                // A story with no later seen row has a NULL seenAt, so its Date is
                                // built from null.
                                if (query.isNull(seenAtIndex)) {
                                    seenAtValue = null;
                                } else {
                                    seenAtValue = query.getLong(seenAtIndex);
                                }

                                sharedUtils.getClass();
                                Date seenAt = SharedUtils.toDate(seenAtValue);

                                StoryEntity storyEntity;
                                // every story column is null when the left join found no story row
                                if (query.isNull(idIndex) && query.isNull(widgetIdIndex) && query.isNull(tagsIndex) && query.isNull(handleIndex) && query.isNull(nameIndex) && query.isNull(urlIndex) && query.isNull(liveIndex) && query.isNull(originalPosterIndex) && query.isNull(resizedPosterIndex) && query.isNull(thumbnailIndex) && query.isNull(posterPortraitIndex) && query.isNull(posterLandscapeIndex) && query.isNull(posterSquareIndex) && query.isNull(contentIndex) && query.isNull(publishedIndex) && query.isNull(publishedAtIndex) && query.isNull(updatedAtIndex) && query.isNull(storyTypeIndex)) {
                                    // A null story still adds one StoryWithSeen to the list, so
                                    // callers get a pair with a null entity rather than a skipped
                                    // row.
                                    storyEntity = null;
                                } else {
                                    // Any story column that is not NULL sends the row here; the
                                    // fields are read with the same null tests and conversions as
                                    // kind 0.
                                    storyEntity = new StoryEntity(
                                            query.getLong(idIndex),
                                            query.getLong(widgetIdIndex),
                                            query.isNull(tagsIndex) ? null : query.getString(tagsIndex),
                                            query.isNull(handleIndex) ? null : query.getString(handleIndex),
                                            query.isNull(nameIndex) ? null : query.getString(nameIndex),
                                            query.isNull(urlIndex) ? null : query.getString(urlIndex),
                                            query.isNull(liveIndex) ? null : query.getInt(liveIndex) != 0,
                                            query.isNull(originalPosterIndex) ? null : query.getString(originalPosterIndex),
                                            query.isNull(resizedPosterIndex) ? null : query.getString(resizedPosterIndex),
                                            query.isNull(thumbnailIndex) ? null : query.getString(thumbnailIndex),
                                            query.isNull(posterPortraitIndex) ? null : query.getString(posterPortraitIndex),
                                            query.isNull(posterLandscapeIndex) ? null : query.getString(posterLandscapeIndex),
                                            query.isNull(posterSquareIndex) ? null : query.getString(posterSquareIndex),
                                            query.isNull(contentIndex) ? null : query.getString(contentIndex),
                                            query.isNull(publishedIndex) ? null : query.getInt(publishedIndex) != 0,
                                            SharedUtils.toDate(query.isNull(publishedAtIndex) ? null : query.getLong(publishedAtIndex)),
                                            SharedUtils.toDate(query.isNull(updatedAtIndex) ? null : query.getLong(updatedAtIndex)),
                                            StoryDaoImpl.parseStoryType(query.getString(storyTypeIndex))
                                    );
                                }

                                // One pair per row, so the list length equals the cursor row
                                // count.
                                storiesWithSeen.add(new StoryWithSeen(storyEntity, seenAt));
                            }

                            // Reached only after every row mapped without throwing.
                            database.o();
                            return storiesWithSeen;
                        } finally {
                            // The inner finally closes the cursor and releases the statement
                            // before the outer finally reaches j().
                            query.close();
                            statement.release();
                        }
                    } finally {
                        // Runs last on every exit path, after the inner cleanup.
                        database.j();
                    }
            }
        } catch (Throwable t) {
            // Exceptions leave call() unchanged, after all finally blocks have run.
            throw t;
        }

    }
}
