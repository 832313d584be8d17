/*
 * Declares one method that receives an AppApplication instance to inject into.
 */
package com.belravex.app;

public interface AppApplication_GeneratedInjector {
  void injectAppApplication(AppApplication appApplication);
}
