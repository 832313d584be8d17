/*
 * Declares one method that injects dependencies into an AddWifiGateThreeFragment instance.
 */
package com.belravex.module.home.view.fragment;

public interface AddWifiGateThreeFragment_GeneratedInjector {
  void injectAddWifiGateThreeFragment(AddWifiGateThreeFragment addWifiGateThreeFragment);
}
