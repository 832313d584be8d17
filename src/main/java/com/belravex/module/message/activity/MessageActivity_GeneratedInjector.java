package com.belravex.module.message.activity;

/**
 * Declares the method that injects members into a MessageActivity instance.
 */
public interface MessageActivity_GeneratedInjector {
  void injectMessageActivity(MessageActivity messageActivity);
}
