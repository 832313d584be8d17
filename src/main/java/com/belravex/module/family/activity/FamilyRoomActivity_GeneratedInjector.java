/*
 * Declares the one method that injects dependencies into FamilyRoomActivity.
 */
package com.belravex.module.family.activity;

public interface FamilyRoomActivity_GeneratedInjector {
  void injectFamilyRoomActivity(FamilyRoomActivity familyRoomActivity);
}
