/*
 * Declares one method that injects dependencies into a FreshAirActivity instance.
 */
package com.belravex.module.home.view.activity.devices.tcl;

public interface FreshAirActivity_GeneratedInjector {
  void injectFreshAirActivity(FreshAirActivity freshAirActivity);
}
