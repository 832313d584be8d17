/*
 * Declares one method that injects dependencies into a SmartAirStationActivity instance.
 */
package com.belravex.module.home.view.activity.devices.th;

public interface SmartAirStationActivity_GeneratedInjector {
  void injectSmartAirStationActivity(SmartAirStationActivity smartAirStationActivity);
}
