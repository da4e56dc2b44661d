/*
 * Supplies DELETE text chosen by tableIndex: 0 removes every row of stories, and any other value
 * removes seen rows matching one widgetId and tags pair given at two parameter positions.
 */
package app.utils;

import com.calbedex.android_sdk.db.StorifymeDatabase;

import j.d_2;

public final class StoryAndSeenDeleteAdapter extends d_2 {
      public final int tableIndex;



    public StoryAndSeenDeleteAdapter(StorifymeDatabase database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
    }

    @Override
    public final String d() {
        switch (this.tableIndex) {
            case 0:
                return "DELETE FROM stories";
            default:
                return "DELETE FROM seen WHERE widgetId=? and tags=?";
        }
    }
}
