/*
 * Declares one method that injects dependencies into an AddWifiGateTwoFragment instance.
 */
package com.belravex.module.home.view.fragment;

public interface AddWifiGateTwoFragment_GeneratedInjector {
  void injectAddWifiGateTwoFragment(AddWifiGateTwoFragment addWifiGateTwoFragment);
}
