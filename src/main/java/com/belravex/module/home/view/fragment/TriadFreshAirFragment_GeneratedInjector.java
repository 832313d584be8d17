/*
 * Declares one method that injects dependencies into a TriadFreshAirFragment instance.
 */
package com.belravex.module.home.view.fragment;

public interface TriadFreshAirFragment_GeneratedInjector {
  void injectTriadFreshAirFragment(TriadFreshAirFragment triadFreshAirFragment);
}
