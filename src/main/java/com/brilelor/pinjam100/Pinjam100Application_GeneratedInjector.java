/*
 * Injection hook for Pinjam100Application, implemented by the root component SingletonC.
 */
package com.brilelor.pinjam100;

public interface Pinjam100Application_GeneratedInjector {
  void injectPinjam100Application(Pinjam100Application pinjam100Application);
}
