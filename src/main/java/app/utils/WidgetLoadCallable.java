/*
 * Reads stored widget data back as a Callable whose result depends on the variant fixed at
 * construction. Variant 0 builds one AdsConfigEntity from the first row of the query; any other
 * variant builds one WidgetWithConfig from the first widget row, together with the related objects
 * the loader puts into three id-keyed maps. Both branches run the query between c() and j() on the
 * loader's database and call o() only after the result is built. They close the cursor and call
 * release() on the statement in a finally block. The widget branch goes over the cursor twice:
 * once to collect ids for the loader's three batch calls, then again to build the result.
 */
package app.utils;

import A.r_2;

import app.model.AdsConfigEntity;
import app.model.ConfigurationEntity;
import app.model.StoryCarouselSettings;
import app.util3.SharedUtils;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import P.i_2;
import Z0.E_2;
import Z0.x_2;
import stories.feed.WidgetWithConfig;
import x.d_2;

public final class WidgetLoadCallable implements Callable {
    /**
     * 0 selects the adConfigs read; any other value selects the widget read.
     */
    public final int variant;
    public final WidgetConfigLoader loader;
    /**
     * release() is called on it at the end of every call(), whether or not reading succeeded.
     */
    public final E_2 statement;

    public WidgetLoadCallable(WidgetConfigLoader loader, E_2 statement, int variant) {

        this.variant = variant;

        this.loader = loader;
        this.statement = statement;
    }

    /**
     * Returns null when the query yields no rows, in either branch.
     */
    @Override
    public Object call() {
        switch (this.variant) {
            case 0:

                E_2 roomSqlQuery = this.statement;
                x_2 roomDatabase = this.loader.database;
                // c() runs before the query and j() runs in the outer finally, so j() runs even if
                // opening the cursor throws. o() runs only when reading finished without an
                // exception.
                roomDatabase.c();
                try {
                    Cursor query = r_2.y(roomDatabase, roomSqlQuery, false);
                    try {
                        // Column indexes are looked up once by name before any row is read, so the
                        // constructor call below depends on column names, not on the SELECT's
                        // column order.
                        int columnIndexOrThrow = d_2.l(query, "widgetId");
                        int columnIndexOrThrow2 = d_2.l(query, "provider");
                        int columnIndexOrThrow3 = d_2.l(query, "startAdsAt");
                        int columnIndexOrThrow4 = d_2.l(query, "frequency");
                        int columnIndexOrThrow5 = d_2.l(query, "maxCount");
                        int columnIndexOrThrow6 = d_2.l(query, "enabled");
                        int columnIndexOrThrow7 = d_2.l(query, "adLabel");
                        int columnIndexOrThrow8 = d_2.l(query, "adLabelBackground");
                        int columnIndexOrThrow9 = d_2.l(query, "adLabelColor");
                        int columnIndexOrThrow10 = d_2.l(query, "allowAdSkip");
                        int columnIndexOrThrow11 = d_2.l(query, "minAutoAdvance");
                        int columnIndexOrThrow12 = d_2.l(query, "adLabelFontSize");
                        int columnIndexOrThrow13 = d_2.l(query, "adUnitPath");
                        AdsConfigEntity adsConfigEntity = null;
                        // Only the first row is used and any further rows are ignored. Booleans
                        // come back as getInt != 0, matching the 1/0 written on insert, and the
                        // provider text goes through parseProvider.
                        if (query.moveToFirst()) {
                            adsConfigEntity = new AdsConfigEntity(query.getLong(columnIndexOrThrow), WidgetConfigLoader.parseProvider(query.getString(columnIndexOrThrow2)), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.getInt(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                        }
                        roomDatabase.o();
                        return adsConfigEntity;
                    } finally {
                        query.close();
                        roomSqlQuery.release();
                    }
                } finally {
                    roomDatabase.j();
                }
            default:

                E_2 roomSqlQuery2 = this.statement;
                x_2 roomDatabase2 = this.loader.database;
                roomDatabase2.c();
                try {
                    Cursor query2 = r_2.y(roomDatabase2, roomSqlQuery2, true);
                    try {
                        int columnIndexOrThrow14 = d_2.l(query2, "id");
                        int columnIndexOrThrow15 = d_2.l(query2, "accountId");
                        int columnIndexOrThrow16 = d_2.l(query2, "arrowStyle");
                        int columnIndexOrThrow17 = d_2.l(query2, "autoplay");
                        int columnIndexOrThrow18 = d_2.l(query2, "autoplayDelay");
                        int columnIndexOrThrow19 = d_2.l(query2, "backgroundColor");
                        int columnIndexOrThrow20 = d_2.l(query2, "fontFamily");
                        int columnIndexOrThrow21 = d_2.l(query2, "itemEffect");
                        int columnIndexOrThrow22 = d_2.l(query2, "name");
                        int columnIndexOrThrow23 = d_2.l(query2, "openLinksInModal");
                        int columnIndexOrThrow24 = d_2.l(query2, "openLinksInModalDesktop");
                        int columnIndexOrThrow25 = d_2.l(query2, "planName");
                        int columnIndexOrThrow26 = d_2.l(query2, "published");
                        int columnIndexOrThrow27 = d_2.l(query2, "showTitle");
                        int columnIndexOrThrow28 = d_2.l(query2, "skipBookend");
                        int columnIndexOrThrow29 = d_2.l(query2, "tags");
                        int columnIndexOrThrow30 = d_2.l(query2, "defaultDirection");
                        int columnIndexOrThrow31 = d_2.l(query2, "type");
                        int columnIndexOrThrow32 = d_2.l(query2, "widgetTitle");
                        int columnIndexOrThrow33 = d_2.l(query2, "updatedAt");
                        int columnIndexOrThrow34 = d_2.l(query2, "additionalProps");
                        int columnIndexOrThrow35 = d_2.l(query2, "gridColumnsCount");
                        // Three maps keyed by widget id: the first two start with null values, and
                        // the third gets an empty list for each id, for the loader to fill.
                        i_2 longSparseArray = new i_2();
                        i_2 longSparseArray2 = new i_2();
                        i_2 longSparseArray3 = new i_2();
                        while (query2.moveToNext()) {
                            // This first pass seeds every id in the result set, so the three
                            // loader calls below see all ids before any result is built.
                            longSparseArray.i(query2.getLong(columnIndexOrThrow14), null);
                            longSparseArray2.i(query2.getLong(columnIndexOrThrow14), null);
                            long j = query2.getLong(columnIndexOrThrow14);
                            // An id seen twice keeps its first list rather than getting a new
                            // empty one.
                            if ((ArrayList) longSparseArray3.d(j) == null) {
                                longSparseArray3.i(j, new ArrayList<>());
                            }
                        }
                        // Puts the cursor back before the first row once the id pass is done; the
                        // result is then read through moveToFirst.
                        query2.moveToPosition(-1);
                        // These calls must run after the id pass and before the result is built,
                        // because the lookups below read whatever they put into the maps.
                        this.loader.loadConfigurations(longSparseArray);
                        this.loader.loadAdConfigs(longSparseArray2);
                        this.loader.loadFonts(longSparseArray3);
                        WidgetWithConfig widgetWithConfig = null;
                        // Settings are null only when every widget column in the row is null.
                        // Otherwise updatedAt goes to SharedUtils.toDate as a Long or null, and
                        // gridColumnsCount stays null when its column is null.
                        if (query2.moveToFirst()) {
                            // a stored type of 0 is read back as widget type 1, any other value as 2
                            StoryCarouselSettings storyCarouselSettings = query2.isNull(columnIndexOrThrow14) && query2.isNull(columnIndexOrThrow15) && query2.isNull(columnIndexOrThrow16) && query2.isNull(columnIndexOrThrow17) && query2.isNull(columnIndexOrThrow18) && query2.isNull(columnIndexOrThrow19) && query2.isNull(columnIndexOrThrow20) && query2.isNull(columnIndexOrThrow21) && query2.isNull(columnIndexOrThrow22) && query2.isNull(columnIndexOrThrow23) && query2.isNull(columnIndexOrThrow24) && query2.isNull(columnIndexOrThrow25) && query2.isNull(columnIndexOrThrow26) && query2.isNull(columnIndexOrThrow27) && query2.isNull(columnIndexOrThrow28) && query2.isNull(columnIndexOrThrow29) && query2.isNull(columnIndexOrThrow30) && query2.isNull(columnIndexOrThrow31) && query2.isNull(columnIndexOrThrow32) && query2.isNull(columnIndexOrThrow33) && query2.isNull(columnIndexOrThrow34) && query2.isNull(columnIndexOrThrow35) ? null : new StoryCarouselSettings(query2.getLong(columnIndexOrThrow14), query2.isNull(columnIndexOrThrow15) ? null : query2.getString(columnIndexOrThrow15), query2.isNull(columnIndexOrThrow16) ? null : query2.getString(columnIndexOrThrow16), query2.getInt(columnIndexOrThrow17) != 0, query2.getInt(columnIndexOrThrow18), query2.isNull(columnIndexOrThrow19) ? null : query2.getString(columnIndexOrThrow19), query2.isNull(columnIndexOrThrow20) ? null : query2.getString(columnIndexOrThrow20), query2.isNull(columnIndexOrThrow21) ? null : query2.getString(columnIndexOrThrow21), query2.isNull(columnIndexOrThrow22) ? null : query2.getString(columnIndexOrThrow22), query2.getInt(columnIndexOrThrow23) != 0, query2.getInt(columnIndexOrThrow24) != 0, query2.isNull(columnIndexOrThrow25) ? null : query2.getString(columnIndexOrThrow25), query2.getInt(columnIndexOrThrow26) != 0, query2.getInt(columnIndexOrThrow27) != 0, query2.getInt(columnIndexOrThrow28) != 0, query2.isNull(columnIndexOrThrow29) ? null : query2.getString(columnIndexOrThrow29), query2.isNull(columnIndexOrThrow30) ? null : query2.getString(columnIndexOrThrow30), query2.getInt(columnIndexOrThrow31) == 0 ? 1 : 2, query2.isNull(columnIndexOrThrow32) ? null : query2.getString(columnIndexOrThrow32), SharedUtils.toDate(query2.isNull(columnIndexOrThrow33) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow33))), query2.isNull(columnIndexOrThrow34) ? null : query2.getString(columnIndexOrThrow34), query2.isNull(columnIndexOrThrow35) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow35)));
                            // Each related entity is looked up by the same id. A missing
                            // configuration or ad config stays null, while a missing list is
                            // replaced by a new empty ArrayList, so the result never carries a
                            // null list.
                            ConfigurationEntity configurationEntity = (ConfigurationEntity) longSparseArray.d(query2.getLong(columnIndexOrThrow14));
                            AdsConfigEntity adsConfigEntity = (AdsConfigEntity) longSparseArray2.d(query2.getLong(columnIndexOrThrow14));
                            ArrayList list = (ArrayList) longSparseArray3.d(query2.getLong(columnIndexOrThrow14));
                            widgetWithConfig = new WidgetWithConfig(storyCarouselSettings, configurationEntity, adsConfigEntity, list == null ? new ArrayList<>() : list);
                        }
                        // o() is reached only after the result was built without throwing; the
                        // finally blocks still close the cursor, release the statement and call
                        // j().
                        roomDatabase2.o();
                        return widgetWithConfig;
                    } finally {
                        query2.close();
                        roomSqlQuery2.release();
                    }
                } finally {
                    roomDatabase2.j();
                }
        }
    }
}
