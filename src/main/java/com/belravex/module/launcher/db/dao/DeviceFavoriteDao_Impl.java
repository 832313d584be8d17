/*
 * Implements DeviceFavoriteDao on top of the RoomDatabase held in __db. It declares no queries of
 * its own, and getRequiredConverters reports that it needs no type converters.
 */
package com.belravex.module.launcher.db.dao;

import androidx.room.RoomDatabase;
import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceFavoriteDao_Impl implements DeviceFavoriteDao {
  private final RoomDatabase __db;

  public DeviceFavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
