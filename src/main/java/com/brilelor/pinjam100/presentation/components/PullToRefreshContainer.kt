/*
 * Wraps screen content in Material 3's pull-to-refresh box, top-start aligned. The caller owns
 * isRefreshing and must clear it after onRefresh finishes, since this composable only forwards
 * both.
 */
package com.brilelor.pinjam100.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PullToRefreshContainer(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // fillMaxSize is appended after the caller's modifier, so it is applied last.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.fillMaxSize(),
        content = {
            // Content is wrapped in a full-size Box aligned to the top start
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                content()
            }
        }
    )
}
