/*
 * Declares the one method that injects dependencies into FamilyDetailActivity.
 */
package com.belravex.module.family.activity;

public interface FamilyDetailActivity_GeneratedInjector {
  void injectFamilyDetailActivity(FamilyDetailActivity familyDetailActivity);
}
