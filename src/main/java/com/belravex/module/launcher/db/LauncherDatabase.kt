/*
 * Builds and hands out one shared Room database, stored under the external storage directory,
 * holding three entity tables at schema version 3. Callers reach it through getInstance, which
 * builds it on the first call and returns the same object afterward. The two migrations add one
 * table each, so an older file is brought forward one version at a time.
 */
package com.belravex.module.launcher.db

import android.os.Environment

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.utils.LogUtils
import com.belravex.module.launcher.db.dao.DeviceFavoriteDao
import com.belravex.module.launcher.db.entity.DeviceFavorite
import com.belravex.module.launcher.db.entity.TBDeviceKey
import com.belravex.module.launcher.db.entity.TBSceneMusic

@Database(entities = [DeviceFavorite::class, TBDeviceKey::class, TBSceneMusic::class], version = 3, exportSchema = true)
abstract class LauncherDatabase : RoomDatabase() {

    abstract fun deviceFavoriteDao(): DeviceFavoriteDao

    companion object {
        @Volatile
        private var INSTANCE: LauncherDatabase? = null

        /**
         * 增加长按设备设置
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets the statement run without error when the table is already
                // present.
                database.execSQL("CREATE TABLE if not exists `tBDeviceKey` (id INTEGER , keyName TEXT, controlName TEXT, sceneId TEXT, deviceId TEXT, dpCode TEXT, PRIMARY KEY(`id`))")
            }
        }

        /**
         * 增加场景背景音乐
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE if not exists `tBSceneMusic` (id INTEGER , sceneId TEXT, music TEXT, PRIMARY KEY(`id`))")
            }
        }


        /**
         * Every call takes the companion lock; the first call builds the database and caches it in
         * INSTANCE, and later calls return that cached object. A version 1 file runs MIGRATION_1_2
         * and then MIGRATION_2_3, while a version 2 file runs only the second.
         */
        fun getInstance(): LauncherDatabase {
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance = Room.databaseBuilder(
                        BaseApplication.application,
                        LauncherDatabase::class.java,
                        DB_PATH + DB_NAME
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addCallback(object : Callback() {
                            // Room calls this only when the database file is first created, not on
                            // each later open.
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                super.onCreate(db)
                                LogUtils.e("AppDatabase", "onCreate db_name is=" + db.path)
                            }
                        })
                        .build()
                    INSTANCE = instance
                }
                return instance
            }

        }

        /**
         * Ends with a slash, so appending DB_NAME gives a full file path.
         */
        private val DB_PATH = Environment.getExternalStorageDirectory().absolutePath + "/database/"
        private const val DB_NAME = "cosco_lanucher.db"
    }
}
