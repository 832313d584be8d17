/*
 * Declares one method that injects dependencies into an AddDevZgbTipFragment instance.
 */
package com.belravex.module.home.view.fragment;

public interface AddDevZgbTipFragment_GeneratedInjector {
  void injectAddDevZgbTipFragment(AddDevZgbTipFragment addDevZgbTipFragment);
}
