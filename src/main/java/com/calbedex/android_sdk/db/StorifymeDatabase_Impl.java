/*
 * A Room database implementation that builds the SQLite open helper, registers the eight tables
 * for change tracking and creates each of the four DAOs once, on first request. createOpenHelper
 * wraps a RoomOpenHelper, whose OpenCallback is bound to this database, in the helper made by the
 * configured factory. Each DAO getter uses double-checked locking on this object over a volatile
 * field, so all callers share one DAO instance. No auto migrations or auto-migration specs are
 * declared.
 */
package com.calbedex.android_sdk.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.utils.ConfigInsertAdapter;
import dao.ConfigurationDaoImpl;
import dao.FontDaoImpl;
import dao.SharedDao;
import app.utils.StoryDaoImpl;
import app.utils.WidgetConfigLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.OpenCallback;

public final class StorifymeDatabase_Impl extends StorifymeDatabase {
   /**
    * Null until the matching getter first runs; volatile so the unlocked first read in the getter
    * sees a fully built DAO.
    */
   public volatile StoryDaoImpl _storyDao;
   public volatile WidgetConfigLoader _widgetDao;
   public volatile ConfigurationDaoImpl _configurationDao;
   public volatile FontDaoImpl _fontDao;

   @Override
   @NonNull
   public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
      // OpenCallback receives this database, so the open helper's callbacks act on it.
      final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new OpenCallback(this), "d3837a23dd36d74315743bd2c95c1643", "dde32318c7baec0df32d45ac8aee6c91");
      // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery of the
      // androidx.sqlite configuration.
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openHelper, false, false);
      // The concrete helper depends on the factory in the Room configuration.
      final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   @NonNull
   public final InvalidationTracker createInvalidationTracker() {
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      // No shadow tables or views are mapped, so only these eight names can be observed; it is the
      // same list clearAllTables empties.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stories","seen","widgets","configurations","adConfigs","fonts","base_templates","widget_base_template");
   }

   @Override
   @NonNull
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
     // Four DAO classes are listed, each with an empty list, so Room looks for no type converters
     // for them.
     final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
     _typeConvertersMap.put(SharedDao.class, Collections.emptyList());
     _typeConvertersMap.put(WidgetConfigLoader.class, Collections.emptyList());
     _typeConvertersMap.put(ConfigurationDaoImpl.class, Collections.emptyList());
     _typeConvertersMap.put(FontDaoImpl.class, Collections.emptyList());
     return _typeConvertersMap;
   }

   @Override
   @NonNull
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
     final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
     return _autoMigrationSpecsSet;
   }

   @Override
   @NonNull
   public final List<Migration> getAutoMigrations(
       @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
     // No automatic migrations, so any schema change needs migrations from the configuration.
     return Arrays.asList();
   }

   @Override
   public final StoryDaoImpl getStoryDao() {
     // Fast path without the lock; a second null check under the lock keeps two threads from each
     // building a DAO.
     if (_storyDao != null) {
       return _storyDao;
     } else {
       synchronized(this) {
         if(_storyDao == null) {
           _storyDao = new StoryDaoImpl(this);
         }
         return _storyDao;
       }
     }
   }

   @Override
   public final WidgetConfigLoader getWidgetDao() {
     if (_widgetDao != null) {
       return _widgetDao;
     } else {
       synchronized(this) {
         if(_widgetDao == null) {
           _widgetDao = new WidgetConfigLoader(this);
         }
         return _widgetDao;
       }
     }
   }

   @Override
   public final ConfigurationDaoImpl getConfigurationDao() {
     if (_configurationDao != null) {
       return _configurationDao;
     } else {
       synchronized(this) {
         if(_configurationDao == null) {
           // Built with a no-argument constructor and filled in field by field; it is published to
           // the volatile field only after both fields are set, so the unlocked read never sees a
           // half-set DAO.
           ConfigurationDaoImpl _newDao = new ConfigurationDaoImpl();
           _newDao.__db = this;
           _newDao.__insertAdapterOfConfigEntity = new ConfigInsertAdapter(this, 0);
           _configurationDao = _newDao;
         }
         return _configurationDao;
       }
     }
   }

   @Override
   public final FontDaoImpl getFontDao() {
     if (_fontDao != null) {
       return _fontDao;
     } else {
       synchronized(this) {
         if(_fontDao == null) {
           _fontDao = new FontDaoImpl(this);
         }
         return _fontDao;
       }
     }
   }
}
