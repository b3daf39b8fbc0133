/*
 * Declares a method that takes a PushMessagingService whose members are to be injected.
 */
package com.brilelor.pinjam100.core.notification;

public interface PushMessagingService_GeneratedInjector {
  void injectPushMessagingService(PushMessagingService pushMessagingService);
}
