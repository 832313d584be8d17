package com.belravex.module.message.activity.demo;

/**
 * Declares the method that injects members into a DemoActivity instance.
 */
public interface DemoActivity_GeneratedInjector {
  void injectDemoActivity(DemoActivity demoActivity);
}
