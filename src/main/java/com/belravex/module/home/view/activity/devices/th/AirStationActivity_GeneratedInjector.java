/*
 * Declares one method that injects dependencies into an AirStationActivity instance.
 */
package com.belravex.module.home.view.activity.devices.th;

public interface AirStationActivity_GeneratedInjector {
  void injectAirStationActivity(AirStationActivity airStationActivity);
}
