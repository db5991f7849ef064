package com.pelmenia.addonsstar;

/**
 * Hilt's component implements this to fill BaseApp's injected members.
 */
public interface BaseApp_GeneratedInjector {
  void injectBaseApp(BaseApp baseApp);
}
