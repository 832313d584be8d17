/*
 * Declares one method that injects dependencies into a FloorHeatingActivity instance.
 */
package com.belravex.module.home.view.activity.devices.tcl;

public interface FloorHeatingActivity_GeneratedInjector {
  void injectFloorHeatingActivity(FloorHeatingActivity floorHeatingActivity);
}
