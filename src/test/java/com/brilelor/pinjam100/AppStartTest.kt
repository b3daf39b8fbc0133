/*
 * Checks that a push message carrying channel, title and body data becomes a single posted
 * notification on the named channel, with the title copied into its extras.
 */
package com.brilelor.pinjam100

import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.brilelor.pinjam100.core.notification.PushMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 33: a push message shows on its channel. */
class AppStartTest : AppTest() {
    @Test
    fun pushMessageShowsOnItsChannel() {
        // Robolectric builds the service and the test calls its handler directly.
        Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("pinjam100").setData(
                mapOf("channel" to "installment", "title" to "Tagihan Angsuran", "body" to "Angsuran ke-1 jatuh tempo")
            ).build()
        )
        val manager = ApplicationProvider.getApplicationContext<Pinjam100Application>()
            .getSystemService(NotificationManager::class.java)!!
        // single() fails the test if no notification or more than one was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("installment", notification.channelId)
        assertEquals("Tagihan Angsuran", notification.extras.getString(Notification.EXTRA_TITLE))
        // The channel must be registered under this id with this display name.
        assertEquals("Angsuran", manager.getNotificationChannel("installment").name)
    }
}
