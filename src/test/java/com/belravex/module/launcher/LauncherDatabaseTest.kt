/*
 * Builds a version-1 database file by hand, then opens it through the LauncherDatabase singleton.
 * It checks that the schema reaches version 3, that the new key and music tables accept rows, and
 * that the old favourite row is still there. The file has to be written and closed before
 * getInstance opens it, and the last assertion confirms that the singleton opened this same path.
 */
package com.belravex.module.launcher

import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import com.belravex.module.launcher.db.LauncherDatabase
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherDatabaseTest {

    @Test
    fun aVersion1DatabaseIsMigratedAndKeepsItsFavorites() {
        // The database as version 1 of the app left it: favourites only.
        val file = File(Environment.getExternalStorageDirectory(), "database/cosco_lanucher.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE deviceFavorite (id INTEGER, familyUuid TEXT, deviceId TEXT, sort INTEGER, PRIMARY KEY(id))")
            execSQL("INSERT INTO deviceFavorite VALUES (1, 'f1', 'dev1', 0)")
            // Setting the user version to 1 makes the open helper run the migrations from 1 upward
            // instead of treating the file as current.
            version = 1
            close()
        }
        val db = LauncherDatabase.getInstance().openHelper.writableDatabase
        assertEquals(3, db.version)
        // MIGRATION_1_2 and MIGRATION_2_3 added the key and music tables; the favourite is still there.
        db.execSQL("INSERT INTO tBDeviceKey (keyName, controlName, sceneId, deviceId, dpCode) VALUES ('k1', '回家', 's1', null, null)")
        db.execSQL("INSERT INTO tBSceneMusic (sceneId, music) VALUES ('s1', 'rain.mp3')")
        db.query("SELECT d.deviceId, k.controlName, m.music FROM deviceFavorite d, tBDeviceKey k, tBSceneMusic m").use {
            it.moveToFirst()
            assertEquals(listOf("dev1", "回家", "rain.mp3"), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
        assertEquals(file.path, db.path)
    }
}
