/*
 * The two kinds of notification: a promotion or an overdue notice.
 */
package com.brilelor.pinjam100.presentation.features.notification

internal enum class NotificationType { PROMOTION, OVERDUE }
