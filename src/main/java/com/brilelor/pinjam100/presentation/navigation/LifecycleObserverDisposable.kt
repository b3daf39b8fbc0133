/*
 * Serves as a DisposableEffect cleanup result: when the effect leaves composition or restarts,
 * dispose detaches the given observer from the owner's lifecycle.
 */
package com.brilelor.pinjam100.presentation.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
