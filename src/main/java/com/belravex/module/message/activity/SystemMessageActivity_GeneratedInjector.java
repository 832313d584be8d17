package com.belravex.module.message.activity;

/**
 * Declares the method that injects members into a SystemMessageActivity instance.
 */
public interface SystemMessageActivity_GeneratedInjector {
  void injectSystemMessageActivity(SystemMessageActivity systemMessageActivity);
}
