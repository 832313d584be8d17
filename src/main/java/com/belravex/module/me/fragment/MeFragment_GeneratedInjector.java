/*
 * Declares one method that injects the members of a given MeFragment.
 */
package com.belravex.module.me.fragment;

public interface MeFragment_GeneratedInjector {
  void injectMeFragment(MeFragment meFragment);
}
