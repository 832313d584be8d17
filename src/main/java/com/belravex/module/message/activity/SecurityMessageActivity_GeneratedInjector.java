package com.belravex.module.message.activity;

/**
 * Declares the method that injects members into a SecurityMessageActivity instance.
 */
public interface SecurityMessageActivity_GeneratedInjector {
  void injectSecurityMessageActivity(SecurityMessageActivity securityMessageActivity);
}
