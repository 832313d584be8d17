package com.belravex.module.message.activity;

/**
 * Declares the method that injects members into a MessageCenterActivity instance.
 */
public interface MessageCenterActivity_GeneratedInjector {
  void injectMessageCenterActivity(MessageCenterActivity messageCenterActivity);
}
