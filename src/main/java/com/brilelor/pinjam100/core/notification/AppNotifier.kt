/*
 * Creates the app's notification channels once and turns incoming push data into notifications
 * that open MainActivity. show() falls back to a default title and body from string resources when
 * either is null.
 */
package com.brilelor.pinjam100.core.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.brilelor.pinjam100.MainActivity
import com.brilelor.pinjam100.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Posts push messages on the channel they name (unknown or missing channel: "general"). */
@Singleton
class AppNotifier @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationManager: NotificationManagerCompat,
) {
    /**
     * Maps channel id to the string resource used as its user-visible name; its keys are also the
     * ids accepted in show().
     */
    private val channels = mapOf(
        "general" to R.string.notification_channel_general,
        "promo" to R.string.notification_channel_promo,
        "transaction" to R.string.notification_channel_transaction,
        "installment" to R.string.notification_channel_installment,
        "disbursement" to R.string.notification_channel_disbursement,
        "verification" to R.string.notification_channel_verification,
    )

    /**
     * Runs once per singleton instance; the channels are registered again on each construction
     * with the same ids.
     */
    init {
        channels.forEach { (id, name) ->
            notificationManager.createNotificationChannel(
                NotificationChannelCompat.Builder(id, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(name)).build()
            )
        }
    }

    fun show(channel: String?, title: String?, body: String?) {
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, and the latest intent replaces the earlier one.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // A null channel, or one not in the map such as "news", falls back to "general".
        val notification = NotificationCompat.Builder(context, channel?.takeIf { it in channels } ?: "general")
            .setSmallIcon(R.drawable.small_icon)
            .setContentTitle(title ?: context.getString(R.string.notification_manual_title))
            .setContentText(body ?: context.getString(R.string.notification_manual_body))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The id is the current time truncated to an int, so each notification normally stays
        // separate; two posted in the same millisecond share an id, and the later replaces the
        // earlier.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
