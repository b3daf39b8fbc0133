/*
 * Receives push messages and FCM token updates: a new token is written to the auth preferences,
 * and each message is shown through AppNotifier.
 */
package com.brilelor.pinjam100.core.notification

import com.brilelor.pinjam100.data.auth.local.AuthSessionLocalDataSource
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PushMessagingService : Hilt_PushMessagingService() {
    @Inject
    lateinit var notifier: AppNotifier

    // The kept members injector fills only `notifier`; the token store is built here (same prefs).
    override fun onNewToken(token: String) {
        AuthSessionLocalDataSource(applicationContext).saveFcmToken(token)
    }

    /**
     * Data payload values win over the notification block; any that are still null are filled with
     * defaults by AppNotifier.show().
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        notifier.show(
            data["channel"],
            data["title"] ?: message.notification?.title,
            data["body"] ?: message.notification?.body,
        )
    }
}
