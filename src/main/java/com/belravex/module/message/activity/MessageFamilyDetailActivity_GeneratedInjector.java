package com.belravex.module.message.activity;

/**
 * Declares the method that injects members into a MessageFamilyDetailActivity instance.
 */
public interface MessageFamilyDetailActivity_GeneratedInjector {
  void injectMessageFamilyDetailActivity(MessageFamilyDetailActivity messageFamilyDetailActivity);
}
