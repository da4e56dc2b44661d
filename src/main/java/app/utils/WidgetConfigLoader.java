/*
 * Reads widget settings from the adConfigs, configurations and fonts tables by widgetId and writes
 * a widget with its configuration and ad config. Each load method binds values from a
 * caller-supplied LongSparseArray into a widgetId IN query, walks the cursor and builds one entity
 * per matching row. A map with more than 999 entries is split into batches that are handled by
 * recursive calls. Ad config and configuration entities are passed to the map's i with the widget
 * id, while fonts are appended to lists the map already holds. saveWidget puts its writes between
 * database calls, and a finally always reaches j.
 */
package app.utils;

import app.query.NavigationHelper;

import app.model.AdsConfigEntity;
import app.model.ConfigurationEntity;
import app.model.Font;
import app.model.StoryCarouselSettings;
import app.signin.flow.RoomDatabase;
import app.signin.flow.RoomSqlQuery;
import app.util3.SharedUtils;

import android.database.Cursor;

import com.calbedex.android_sdk.db.StorifymeDatabase;

import java.util.ArrayList;
import java.util.Locale;

import app.collection.LongSparseArray;
import types.AdProvider;
import app.enums.EnumCodes;
import app.runtime.Intrinsics;
import app.cursor.Logger2;

public final class WidgetConfigLoader {
    /**
     * Stores the StorifymeDatabase passed to the constructor; every load query and every write in
     * saveWidget goes through this instance.
     */
    public final RoomDatabase database;
    /**
     * The three adapters differ only by the trailing int given in the constructor (0, 1 and 2),
     * and saveWidget calls n on each with a one-element list.
     */
    public final WidgetInsertAdapter adConfigLoader;
    public final WidgetInsertAdapter configurationLoader;
    public final WidgetInsertAdapter fontLoader;

    public final ConfigInsertAdapter fontDao;
    public final SharedUtils fontConverter;
    public final SharedUtils storyTextPositionConverter;
    public final SharedUtils colorConverter;
    public final SharedUtils headerAlignConverter;
    public final SharedUtils labelPositionConverter;
    public final SharedUtils adsConverter;

    /**
     * Builds every helper up front, so all fields are final and set once construction ends; each
     * adapter receives this and the same database instance.
     */
    public WidgetConfigLoader(StorifymeDatabase database) {
        this.adsConverter = new SharedUtils();
        this.fontConverter = new SharedUtils();
        this.storyTextPositionConverter = new SharedUtils();
        this.colorConverter = new SharedUtils();
        this.headerAlignConverter = new SharedUtils();
        this.labelPositionConverter = new SharedUtils();
        this.database = database;

        this.adConfigLoader = new WidgetInsertAdapter(this, database, 0);
        this.configurationLoader = new WidgetInsertAdapter(this, database, 1);
        this.fontLoader = new WidgetInsertAdapter(this, database, 2);
        this.fontDao = new ConfigInsertAdapter(database, 2);
    }

    /**
     * Maps a stored provider name to AdProvider by exact, case-sensitive match, and null yields
     * null. Any other text, even "admanager" in lower case, throws IllegalArgumentException, which
     * escapes loadAdConfigs and ends that whole load after its finally closes the cursor.
     */
    public static AdProvider parseProvider(String value) {
        if (value == null)
            return null;
        switch (value) {
            case "ADMANAGER":
                return AdProvider.ADMANAGER;
            case "ADSENSE":
                return AdProvider.ADSENSE;
            case "STORIFYME":
                return AdProvider.STORIFYME;
            case "CUSTOM":
                return AdProvider.CUSTOM;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Values from h are bound as the widgetId IN list, and rows read back become AdsConfigEntity
     * objects. If g() is true, nothing is queried. Above 999 entries the method recurses on slices
     * instead, since 999 is SQLite's long-standing default cap on bound parameters per statement.
     */
    public final void loadAdConfigs(LongSparseArray<AdsConfigEntity> map) {
        if (map.g()) {
            return;
        }
        if (map.m() > 999) {
            // Query in batches of at most 999 keys
            var tmpMap = new LongSparseArray<AdsConfigEntity>(999);
            int mapSize = map.m();
            int index = 0;

            // With m() at 2500, the inner loop copies 999 entries and recurses; the labelled
            // continue then resets count while index keeps its place. The second pass stops at
            // index 1998, and the third leaves the loop with count 502 for the tail block.
            batches:
            while (true) {
                int count = 0;
                while (index < mapSize) {
                    // Entries enter the batch with a null value, and map.j(tmpMap) runs right
                    // after the recursive query on that batch and before tmpMap is replaced.
                    tmpMap.i(map.h(index), null);
                    index++;
                    if (++count == 999) {
                        loadAdConfigs(tmpMap);
                        map.j(tmpMap);
                        // A new array per batch keeps earlier entries out of the next query, which
                        // would otherwise grow past 999 parameters.
                        tmpMap = new LongSparseArray<>(999);
                        continue batches;
                    }
                }
                // count is zero here only when m() is an exact multiple of 999, and in that case
                // the last full batch was already loaded inside the loop.
                if (count > 0) {
                    loadAdConfigs(tmpMap);
                    map.j(tmpMap);
                }
                return;
            }
        }

        // The column order in this SELECT fixes the indexes read below: widgetId is 0, provider is
        // 1, and so on up to adUnitPath at 12. Adding or moving a column means renumbering every
        // getter.
        StringBuilder stringBuilder = EnumCodes.v("SELECT `widgetId`,`provider`,`startAdsAt`,`frequency`,`maxCount`,`enabled`,`adLabel`,`adLabelBackground`,`adLabelColor`,`allowAdSkip`,`minAutoAdvance`,`adLabelFontSize`,`adUnitPath` FROM `adConfigs` WHERE `widgetId` IN (");

        int mapKeySize = map.m();
        // Parameters 1 through mapKeySize are bound below, so whatever this call appends before
        // the closing parenthesis must supply exactly that many placeholders.
        com.bumptech.glide.e_2.b(mapKeySize, stringBuilder);
        stringBuilder.append(")");
        String query = stringBuilder.toString();

        RoomSqlQuery roomSQLiteQuery = RoomSqlQuery.a(mapKeySize, query);
        int stmtIndex = 1;

        // Binding starts at 1 because SQLite parameter indexes are one-based, and each h(i) value
        // is bound as a long in index order.
        for (int i = 0; i < map.m(); ++i) {
            long relationKey = map.h(i);
            roomSQLiteQuery.a0(stmtIndex, relationKey);
            ++stmtIndex;
        }

        Cursor cursor = NavigationHelper.y(database, roomSQLiteQuery, false);

        try {
            // When this yields -1, the method returns without touching map, and the finally block
            // still closes the cursor.
            int itemKeyIndex = Logger2.k(cursor, "widgetId");
            if (itemKeyIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                long widgetId = cursor.getLong(itemKeyIndex);
                // Rows whose widget id gives a negative f result are skipped and produce no
                // entity.
                if (map.f(widgetId) < 0) {
                    continue;
                }

                // Column 0 is widgetId, so the entity's first constructor argument holds the
                // widget id as well.
                long adId = cursor.getLong(0);

                String providerText = cursor.getString(1);

                AdProvider adProvider = parseProvider(providerText);

                int startAtCount = cursor.getInt(2);
                int frequency = cursor.getInt(3);
                int rewardAmount = cursor.getInt(4);
                // SQLite has no boolean type, so 0 becomes false and 1 or any other nonzero value
                // becomes true.
                boolean enabled = cursor.getInt(5) != 0;
                // Text columns are checked with isNull first so a NULL stays null; integer columns
                // are read with getInt and no null check.
                String label = cursor.isNull(6) ? null : cursor.getString(6);
                String labelTextColor = cursor.isNull(7) ? null : cursor.getString(7);
                String textColor = cursor.isNull(8) ? null : cursor.getString(8);
                boolean allowAdSkip = cursor.getInt(9) != 0;
                int minAutoAdvance = cursor.getInt(10);
                int labelFontSize = cursor.getInt(11);
                String adUnitPath = cursor.isNull(12) ? null : cursor.getString(12);

                // Only rows that pass the f check reach this call, one entity per row.
                map.i(widgetId,
                        new AdsConfigEntity(adId, adProvider, startAtCount, frequency, rewardAmount,
                                enabled, label, labelTextColor, textColor, allowAdSkip, minAutoAdvance,
                                labelFontSize, adUnitPath));
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Follows the same shape as loadAdConfigs for the configurations table: batching above 999,
     * one IN query and one ConfigurationEntity per row. Five text columns are turned into int
     * codes before construction.
     */
    public final void loadConfigurations(LongSparseArray<ConfigurationEntity> map) {
        SharedUtils converter = this.colorConverter;
        if (map.g()) {
            return;
        }

        // Batching mirrors loadAdConfigs. For example, with m() at 1000, one 999-entry batch is
        // loaded, then a single-entry batch goes through the tail block.
        if (map.m() > 999) {
            // Query in batches of at most 999 keys
            LongSparseArray<ConfigurationEntity> hashMap = new LongSparseArray<>(999);
            int mapSize = map.m();
            int index = 0;

            batches:
            while (true) {
                int count = 0;
                while (index < mapSize) {
                    hashMap.i(map.h(index), null);
                    index++;
                    if (++count == 999) {
                        loadConfigurations(hashMap);
                        map.j(hashMap);
                        hashMap = new LongSparseArray<>(999);
                        continue batches;
                    }
                }
                if (count > 0) {
                    loadConfigurations(hashMap);
                    map.j(hashMap);
                }
                return;
            }
        }

        // Column indexes 0 to 48 follow this list; the values at 8, 23, 28, 37 and 43 are
        // converted rather than passed through.
        StringBuilder stringBuilder = EnumCodes.v("SELECT `widgetId`,`background`,`itemImgHeight`,`itemImgWidth`,`itemRadius`,`itemRadiusUnit`,`itemFontSize`,`itemColor`,`itemTextAlign`,`itemTitleShow`,`itemBorderWidth`,`itemBorderColor`,`itemBorderPadding`,`itemSeenOpacity`,`itemSeenBorderColor`,`itemSeenBorderWidth`,`itemMarkAsSeen`,`itemLiveLabel`,`itemLiveBackground`,`itemLiveColor`,`itemLiveLabelSize`,`itemLiveBorderWidth`,`itemLiveBorderColor`,`itemLiveLabelPosition`,`itemNewLabelShow`,`itemNewLabel`,`itemNewBackground`,`itemNewColor`,`itemNewLabelPosition`,`itemNewLabelSize`,`borderRadius`,`borderWidth`,`borderColor`,`title`,`showTitle`,`titleSize`,`titleColor`,`storyTextPosition`,`verticalSpacing`,`horizontalSpacing`,`itemsGap`,`headerBorderSize`,`headerBorderColor`,`headerAlign`,`modalBackground`,`modalBtnWidth`,`modalBtnHeight`,`modalBtnBackground`,`modalBtnFill` FROM `configurations` WHERE `widgetId` IN (");

        int mapKeySize = map.m();
        com.bumptech.glide.e_2.b(mapKeySize, stringBuilder);
        stringBuilder.append(")");
        String query = stringBuilder.toString();

        RoomSqlQuery roomSQLiteQuery = RoomSqlQuery.a(mapKeySize, query);
        int stmtIndex = 1;

        for (int i = 0; i < map.m(); ++i) {
            long relationKey = map.h(i);
            roomSQLiteQuery.a0(stmtIndex, relationKey);
            ++stmtIndex;
        }

        Cursor cursor = NavigationHelper.y(database, roomSQLiteQuery, false);

        try {
            int itemKeyIndex = Logger2.k(cursor, "widgetId");
            if (itemKeyIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                long widgetId = cursor.getLong(itemKeyIndex);
                if (map.f(widgetId) < 0) {
                    continue;
                }

                // As in the ad config load, column 0 is widgetId.
                long configId = cursor.getLong(0);

                String background = cursor.isNull(1) ? null : cursor.getString(1);

                int itemImgHeight = cursor.getInt(2);
                int itemImgWidth = cursor.getInt(3);
                int itemRadius = cursor.getInt(4);
                String radiusUnit = cursor.isNull(5) ? null : cursor.getString(5);
                int fontSize = cursor.getInt(6);
                String color = cursor.isNull(7) ? null : cursor.getString(7);

                String textAlignText = cursor.isNull(8) ? null : cursor.getString(8);
                // Text alignment name to int code: start = 2, end = 3, otherwise 1
                storyTextPositionConverter.getClass();
                // Lowercasing with Locale.ROOT keeps the folding the same on every device locale,
                // and the ternary keeps a NULL column from reaching toLowerCase.
                String textAlignLower = textAlignText != null ? textAlignText.toLowerCase(Locale.ROOT) : null;
                int itemTextAlign = Intrinsics.e(textAlignLower, "start") ? 2
                        : (Intrinsics.e(textAlignLower, "end") ? 3 : 1);

                boolean itemTitleShow = cursor.getInt(9) != 0;
                int itemBorderWidth = cursor.getInt(10);
                String itemBorderColor = cursor.isNull(11) ? null : cursor.getString(11);
                int itemBorderPadding = cursor.getInt(12);
                int itemSeenOpacity = cursor.getInt(13);
                String itemSeenBorderColor = cursor.isNull(14) ? null : cursor.getString(14);
                int itemSeenBorderWidth = cursor.getInt(15);
                boolean itemMarkAsSeen = cursor.getInt(16) != 0;
                String itemLiveLabel = cursor.isNull(17) ? null : cursor.getString(17);
                String itemLiveBackground = cursor.isNull(18) ? null : cursor.getString(18);
                String itemLiveColor = cursor.isNull(19) ? null : cursor.getString(19);
                int itemLiveLabelSize = cursor.getInt(20);
                int itemLiveBorderWidth = cursor.getInt(21);
                String itemLiveBorderColor = cursor.isNull(22) ? null : cursor.getString(22);
                String livePositionText = cursor.isNull(23) ? null : cursor.getString(23);
                // Label positions are stored as names and converted to int codes
                converter.getClass();
                // Both label positions, live at column 23 and new at 28, go through the same
                // parseTrackType call on the raw text, with no lowercasing here.
                int itemLiveLabelPosition = SharedUtils.parseTrackType(livePositionText);
                boolean itemNewLabelShow = cursor.getInt(24) != 0;
                String itemNewLabel = cursor.isNull(25) ? null : cursor.getString(25);
                String itemNewBackground = cursor.isNull(26) ? null : cursor.getString(26);
                String itemNewColor = cursor.isNull(27) ? null : cursor.getString(27);
                String newPositionText = cursor.isNull(28) ? null : cursor.getString(28);
                int itemNewLabelPosition = SharedUtils.parseTrackType(newPositionText);
                int itemNewLabelSize = cursor.getInt(29);
                int borderRadius = cursor.getInt(30);
                int borderWidth = cursor.getInt(31);
                String borderColor = cursor.isNull(32) ? null : cursor.getString(32);
                String title = cursor.isNull(33) ? null : cursor.getString(33);
                boolean showTitle = cursor.getInt(34) != 0;
                int titleSize = cursor.getInt(35);
                String titleColor = cursor.isNull(36) ? null : cursor.getString(36);

                String storyTextText = cursor.isNull(37) ? null : cursor.getString(37);
                // Story text position name to int code: inline = 2, outside_right = 3, undefined = 1, otherwise 0
                headerAlignConverter.getClass();
                String storyTextLower = storyTextText != null ? storyTextText.toLowerCase(Locale.ROOT) : null;
                int storyTextPosition = Intrinsics.e(storyTextLower, "inline") ? 2
                        : (Intrinsics.e(storyTextLower, "outside_right") ? 3
                        : (Intrinsics.e(storyTextLower, "undefined") ? 1 : 0));

                int verticalSpacing = cursor.getInt(38);
                int horizontalSpacing = cursor.getInt(39);
                int itemGap = cursor.getInt(40);
                int headerBorderSize = cursor.getInt(41);
                String headerBorderColor = cursor.isNull(42) ? null : cursor.getString(42);

                String headerAlignText = cursor.isNull(43) ? null : cursor.getString(43);
                // Header alignment name to int code: left = 1, right = 2, otherwise 3
                labelPositionConverter.getClass();
                String alignLower = headerAlignText != null ? headerAlignText.toLowerCase(Locale.ROOT) : null;
                int headerAlign = Intrinsics.e(alignLower, "left") ? 1
                        : (Intrinsics.e(alignLower, "right") ? 2 : 3);

                String modalBackground = cursor.isNull(44) ? null : cursor.getString(44);
                int modalBtnWidth = cursor.getInt(45);
                int modalBtnHeight = cursor.getInt(46);
                String modalBtnBackground = cursor.isNull(47) ? null : cursor.getString(47);
                String modalBtnFill = cursor.isNull(48) ? null : cursor.getString(48);

                // The argument order must match the ConfigurationEntity constructor exactly; many
                // neighbouring arguments share a type, so a swap would still compile.
                map.i(widgetId, new ConfigurationEntity(
                        configId, background, itemImgHeight, itemImgWidth, itemRadius, radiusUnit,
                        fontSize, color, itemTextAlign, itemTitleShow, itemBorderWidth, itemBorderColor,
                        itemBorderPadding, itemSeenOpacity, itemSeenBorderColor, itemSeenBorderWidth,
                        itemMarkAsSeen, itemLiveLabel, itemLiveBackground, itemLiveColor,
                        itemLiveLabelSize, itemLiveBorderWidth, itemLiveBorderColor, itemLiveLabelPosition,
                        itemNewLabelShow, itemNewLabel, itemNewBackground, itemNewColor,
                        itemNewLabelPosition, itemNewLabelSize, borderRadius, borderWidth,
                        borderColor, title, showTitle, titleSize, titleColor, storyTextPosition,
                        verticalSpacing, horizontalSpacing, itemGap, headerBorderSize,
                        headerBorderColor, headerAlign, modalBackground, modalBtnWidth,
                        modalBtnHeight, modalBtnBackground, modalBtnFill));
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Unlike the other loads, this one appends Font objects to lists the map already holds instead
     * of creating values. A widget whose d lookup returns null gets nothing added, so a list must
     * be present for each widget before the call.
     */
    public final void loadFonts(LongSparseArray<ArrayList<Font>> map) {
        if (map.g()) {
            return;
        }

        if (map.m() > 999) {
            // Query in batches of at most 999 keys; the lists are shared, so no copy back is needed
            var tmpMap = new LongSparseArray<ArrayList<Font>>(999);
            int mapSize = map.m();
            int index = 0;

            batches:
            while (true) {
                int count = 0;
                while (index < mapSize) {
                    // Each batch entry keeps the value found at the same index, and unlike the
                    // other two loads, no j call follows the recursion.
                    tmpMap.i(map.h(index), (ArrayList<Font>) map.n(index));
                    index++;
                    if (++count == 999) {
                        loadFonts(tmpMap);
                        tmpMap = new LongSparseArray<>(999);
                        continue batches;
                    }
                }
                if (count > 0) {
                    loadFonts(tmpMap);
                }
                return;
            }
        }

        // Columns run widgetId, configProperty, type, family and fontId at indexes 0 to 4, and
        // column 0 again feeds the first Font argument.
        StringBuilder stringBuilder = EnumCodes.v("SELECT `widgetId`,`configProperty`,`type`,`family`,`fontId` FROM `fonts` WHERE `widgetId` IN (");

        int mapKeySize = map.m();
        com.bumptech.glide.e_2.b(mapKeySize, stringBuilder);
        stringBuilder.append(")");
        String query = stringBuilder.toString();

        RoomSqlQuery roomSQLiteQuery = RoomSqlQuery.a(mapKeySize, query);
        int stmtIndex = 1;

        for (int i = 0; i < map.m(); ++i) {
            long relationKey = map.h(i);
            roomSQLiteQuery.a0(stmtIndex, relationKey);
            ++stmtIndex;
        }

        Cursor cursor = NavigationHelper.y(database, roomSQLiteQuery, false);

        try {
            int itemKeyIndex = Logger2.k(cursor, "widgetId");
            if (itemKeyIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                long widgetId = cursor.getLong(itemKeyIndex);
                // Several rows may share a widget id, and each adds one more Font to the same
                // list, so a widget with three font rows gains three entries.
                ArrayList<Font> list = map.d(widgetId);
                if (list != null) {
                    long fontIdKey = cursor.getLong(0);
                    String configProperty = cursor.isNull(1) ? null : cursor.getString(1);
                    String type = cursor.isNull(2) ? null : cursor.getString(2);
                    String family = cursor.isNull(3) ? null : cursor.getString(3);
                    String fontId = cursor.isNull(4) ? null : cursor.getString(4);

                    list.add(new Font(fontIdKey, configProperty, type, family, fontId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores a widget row with its configuration and ad config in one transaction (INSERT OR
     * REPLACE each). A widget without an ad config loses the one stored before.
     */
    public final void saveWidget(StoryCarouselSettings widget, ConfigurationEntity configuration,
                                 AdsConfigEntity adsConfig) {
        // b and c run before the try, so if either throws, neither o nor j runs; once the try is
        // entered, j always runs, even after a failed write.
        database.b();
        database.c();
        try {
            // adConfigLoader is the widgets adapter, configurationLoader the configurations one
            // and fontLoader the adConfigs one (their variants pick the tables).
            adConfigLoader.n(java.util.Collections.singletonList(widget));
            // A null configuration writes nothing and leaves any earlier configuration row in
            // place, unlike the ad config branch below.
            if (configuration != null) {
                configurationLoader.n(java.util.Collections.singletonList(configuration));
            }
            if (adsConfig != null) {
                fontLoader.n(java.util.Collections.singletonList(adsConfig));
            } else {
                // The DELETE binds widget.id at its only placeholder; when no ad config row exists
                // for that widget, it affects zero rows.
                app.db.SharedStatement delete = new app.db.SharedStatement(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM adConfigs WHERE widgetId=?";
                    }
                };
                androidx.sqlite.db.SupportSQLiteStatement statement = delete.acquire();
                statement.bindLong(1, widget.id);
                try {
                    statement.executeUpdateDelete();
                } finally {
                    // Placing release in a finally means it runs even when executeUpdateDelete
                    // throws.
                    delete.release(statement);
                }
            }
            // o is reached only after every write above returns without throwing; an exception
            // skips it and goes straight to j.
            database.o();
        } finally {
            database.j();
        }
    }
}
