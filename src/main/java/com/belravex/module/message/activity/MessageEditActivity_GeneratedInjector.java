package com.belravex.module.message.activity;

/**
 * Declares the method that injects members into a MessageEditActivity instance.
 */
public interface MessageEditActivity_GeneratedInjector {
  void injectMessageEditActivity(MessageEditActivity messageEditActivity);
}
