package com.calbedex.android_sdk.db;

import androidx.room.RoomDatabase;

import dao.ConfigurationDaoImpl;
import dao.FontDaoImpl;
import app.utils.StoryDaoImpl;
import app.utils.WidgetConfigLoader;

import app.util3.SharedUtils;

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
}
