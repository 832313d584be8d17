/*
 * Room DAO returned by LauncherDatabase; it declares no queries.
 */
package com.belravex.module.launcher.db.dao

import androidx.room.Dao

@Dao
interface DeviceFavoriteDao {
}
