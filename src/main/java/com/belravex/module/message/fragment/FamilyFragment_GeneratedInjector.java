/*
 * Declares the injection hook through which FamilyFragment receives its dependencies.
 */
package com.belravex.module.message.fragment;

public interface FamilyFragment_GeneratedInjector {
  void injectFamilyFragment(FamilyFragment familyFragment);
}
