/*
 * Declares one method that injects dependencies into an AddWifiGateOneFragment instance.
 */
package com.belravex.module.home.view.fragment;

public interface AddWifiGateOneFragment_GeneratedInjector {
  void injectAddWifiGateOneFragment(AddWifiGateOneFragment addWifiGateOneFragment);
}
