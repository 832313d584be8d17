/*
 * Contract with one method that receives a WebviewActivity for injection.
 */
package com.belravex.module.account.activity;

public interface WebviewActivity_GeneratedInjector {
  void injectWebviewActivity(WebviewActivity webviewActivity);
}
