/*
 * Declares the one method that injects dependencies into FamilyInviteActivity.
 */
package com.belravex.module.family.activity;

public interface FamilyInviteActivity_GeneratedInjector {
  void injectFamilyInviteActivity(FamilyInviteActivity familyInviteActivity);
}
