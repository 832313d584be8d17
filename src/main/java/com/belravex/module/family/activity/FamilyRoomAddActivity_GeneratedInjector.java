/*
 * Declares the one method that injects dependencies into FamilyRoomAddActivity.
 */
package com.belravex.module.family.activity;

public interface FamilyRoomAddActivity_GeneratedInjector {
  void injectFamilyRoomAddActivity(FamilyRoomAddActivity familyRoomAddActivity);
}
