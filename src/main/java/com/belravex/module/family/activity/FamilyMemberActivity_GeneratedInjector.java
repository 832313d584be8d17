/*
 * Declares the one method that injects dependencies into FamilyMemberActivity.
 */
package com.belravex.module.family.activity;

public interface FamilyMemberActivity_GeneratedInjector {
  void injectFamilyMemberActivity(FamilyMemberActivity familyMemberActivity);
}
