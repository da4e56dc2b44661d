package app.utils;

import java.util.ArrayList;
import java.util.List;

import app.model.StoryEntity;
import kotlin.coroutines.Continuation;
import q8.e_2;

/**
 * The stories DAO (table stories) as the database declares it; StoryDaoImpl holds the queries.
 * syncFilteredMediaIds replaces a widget's stored stories for one tag set with a fresh list: it
 * reads the stored ones, deletes those no longer in the list and writes the list. It runs inside
 * the transaction StoryDaoImpl.clearSeenStories opens, so readers never see a half-synced widget.
 */
public abstract class StoryDao {
    private static final int RESUMED = Integer.MIN_VALUE;

    /** Deletes the stories with these ids. */
    public abstract Object saveSelectedIds(ArrayList storyIds, StoryQueryContinuation continuation);

    /** The stored stories of a widget and tag set (a List of StoryEntity). */
    public abstract Object fetchFilterIds(long widgetId, String tags, StoryQueryContinuation continuation);

    /** Inserts or replaces every StoryEntity of the list. */
    public abstract Object removeSelectedIds(List stories, StoryQueryContinuation continuation);

    /**
     * Suspending: completion is the caller's continuation, or this function's own
     * StoryQueryContinuation when it resumes after one of the DAO calls suspended.
     */
    public static Object syncFilteredMediaIds(StoryDao dao, long widgetId, List stories, String tags, Continuation completion) {
        StoryQueryContinuation state;
        if (completion instanceof StoryQueryContinuation && (((StoryQueryContinuation) completion).label & RESUMED) != 0) {
            state = (StoryQueryContinuation) completion;
            state.label -= RESUMED;
        } else {
            state = new StoryQueryContinuation(dao, e_2.of(completion));
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = state.input;
        switch (state.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                state.dao = dao;
                state.list = stories;
                state.label = 1;
                result = dao.fetchFilterIds(widgetId, tags, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: the stored stories are in result
            case 1: {
                if (state.label == 1) {
                    kotlin.ResultKt.throwOnFailure(result);
                }
                List stored = (List) result;
                List fresh = state.list;
                ArrayList<Long> staleIds = new ArrayList<>();
                for (Object item : stored) {
                    StoryEntity old = (StoryEntity) item;
                    boolean kept = false;
                    for (Object next : fresh) {
                        if (((StoryEntity) next).id == old.id) {
                            kept = true;
                            break;
                        }
                    }
                    if (!kept) {
                        staleIds.add(old.id);
                    }
                }
                state.label = 2;
                result = state.dao.saveSelectedIds(staleIds, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: the stale stories are deleted
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                state.label = 3;
                result = state.dao.removeSelectedIds(state.list, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: the fresh list is written
            case 3: {
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
