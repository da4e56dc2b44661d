package com.calbedex.android_sdk.db;

import app.signin.flow.RoomDatabase;

import dao.ConfigurationDaoImpl;
import dao.FontDaoImpl;
import app.utils.StoryDaoImpl;
import app.utils.WidgetConfigLoader;

import app.util3.SharedUtils;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class StorifymeDatabase extends RoomDatabase {
    public abstract ConfigurationDaoImpl getConfigurationDao();
    public abstract StoryDaoImpl getStoryDao();
    public abstract FontDaoImpl getFontDao();
    public abstract WidgetConfigLoader getWidgetDao();
    
    /**
     * Volatile so a thread that reads a non-null INSTANCE sees a fully constructed database.
     */
    public static volatile StorifymeDatabase INSTANCE;
    public static final SharedUtils migrationLock = new SharedUtils();

    /** The stories DAO under the short name the widget loader uses. */
    public final StoryDaoImpl storyDao() {
        return getStoryDao();
    }

    /** The widgets DAO (widgets, configurations, ad configs, fonts) under its short name. */
    public final WidgetConfigLoader widgetDao() {
        return getWidgetDao();
    }

    /** The DAO of the story page template (base_templates). */
    public final ConfigurationDaoImpl templateDao() {
        return getConfigurationDao();
    }

    /** The DAO of the widget script template (widget_base_template) and the widgets' fonts. */
    public final FontDaoImpl baseTemplateDao() {
        return getFontDao();
    }

    /** Empties every table, as Room's clearAllTables does. */
    @Override
    public void clearAllTables() {
        performClear(false, "stories", "seen", "widgets", "configurations", "adConfigs", "fonts",
                "base_templates", "widget_base_template");
    }

    /** Called by the open helper when the database file is open: Room starts tracking tables. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
