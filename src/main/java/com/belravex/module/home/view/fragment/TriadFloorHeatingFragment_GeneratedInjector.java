/*
 * Declares one method that injects dependencies into a TriadFloorHeatingFragment instance.
 */
package com.belravex.module.home.view.fragment;

public interface TriadFloorHeatingFragment_GeneratedInjector {
  void injectTriadFloorHeatingFragment(TriadFloorHeatingFragment triadFloorHeatingFragment);
}
