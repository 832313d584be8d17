/*
 * Declares one method that injects dependencies into a WkTriadActivity instance.
 */
package com.belravex.module.home.view.activity.devices.tcl;

public interface WkTriadActivity_GeneratedInjector {
  void injectWkTriadActivity(WkTriadActivity wkTriadActivity);
}
