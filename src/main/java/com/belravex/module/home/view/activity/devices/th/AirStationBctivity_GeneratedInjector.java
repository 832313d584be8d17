/*
 * Declares one method that injects dependencies into an AirStationBctivity instance.
 */
package com.belravex.module.home.view.activity.devices.th;

public interface AirStationBctivity_GeneratedInjector {
  void injectAirStationBctivity(AirStationBctivity airStationBctivity);
}
