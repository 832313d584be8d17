/*
 * Declares the one method that injects dependencies into FamilyRoomUpdateActivity.
 */
package com.belravex.module.family.activity;

public interface FamilyRoomUpdateActivity_GeneratedInjector {
  void injectFamilyRoomUpdateActivity(FamilyRoomUpdateActivity familyRoomUpdateActivity);
}
