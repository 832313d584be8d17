/*
 * Declares one method that injects dependencies into a NavHomeFragment instance.
 */
package com.belravex.module.home.view.fragment;

public interface NavHomeFragment_GeneratedInjector {
  void injectNavHomeFragment(NavHomeFragment navHomeFragment);
}
