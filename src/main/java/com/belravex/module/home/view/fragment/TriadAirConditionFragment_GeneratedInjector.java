/*
 * Declares one method that injects dependencies into a TriadAirConditionFragment instance.
 */
package com.belravex.module.home.view.fragment;

public interface TriadAirConditionFragment_GeneratedInjector {
  void injectTriadAirConditionFragment(TriadAirConditionFragment triadAirConditionFragment);
}
