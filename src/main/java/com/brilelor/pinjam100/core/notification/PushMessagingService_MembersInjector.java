/*
 * Fills in the AppNotifier of a PushMessagingService that already exists: injectMembers asks the
 * stored provider for a notifier and injectNotifier writes it into the service's field.
 */
package com.brilelor.pinjam100.core.notification;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<AppNotifier> notifierProvider;

  private PushMessagingService_MembersInjector(Provider<AppNotifier> notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    injectNotifier(instance, notifierProvider.get());
  }

  public static MembersInjector<PushMessagingService> create(
      Provider<AppNotifier> notifierProvider) {
    return new PushMessagingService_MembersInjector(notifierProvider);
  }

  /**
   * Writes the field directly from another class, so notifier cannot be private in
   * PushMessagingService; any value already there is replaced.
   */
  public static void injectNotifier(PushMessagingService instance, AppNotifier notifier) {
    instance.notifier = notifier;
  }
}
