/*
 * Declares one method that injects dependencies into a FreshAirRYActivity instance.
 */
package com.belravex.module.home.view.activity.devices.tcl;

public interface FreshAirRYActivity_GeneratedInjector {
  void injectFreshAirRYActivity(FreshAirRYActivity freshAirRYActivity);
}
