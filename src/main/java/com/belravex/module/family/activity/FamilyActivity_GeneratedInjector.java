/*
 * Declares the single method that injects dependencies into a FamilyActivity.
 */
package com.belravex.module.family.activity;

public interface FamilyActivity_GeneratedInjector {
  void injectFamilyActivity(FamilyActivity familyActivity);
}
