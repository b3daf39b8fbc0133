/*
 * Injection hook for MainActivity, implemented by the activity-level component ActivityC.
 */
package com.brilelor.pinjam100;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
