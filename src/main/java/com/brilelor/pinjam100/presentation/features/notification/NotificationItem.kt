/*
 * Data for one notification entry; amount is null unless the caller supplies it.
 */
package com.brilelor.pinjam100.presentation.features.notification

internal data class NotificationItem(
    val title: String,
    val description: String,
    val date: String,
    val type: NotificationType,
    val amount: String? = null
)
