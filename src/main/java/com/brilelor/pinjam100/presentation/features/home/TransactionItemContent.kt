package com.brilelor.pinjam100.presentation.features.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.brilelor.pinjam100.domain.model.transaction.TransactionHistory

/**
 * Implementasi Function4 untuk item content
 * Menggantikan lambda { _, index, _ -> ... }
 */
private class TransactionItemContent(private val items: List<*>, private val onDisbursementClick: (String) -> Unit, private val onInstallmentClick: (String) -> Unit) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        var dirty = changed
        // If the caller left the scope bits unset, ask the composer and record 4 when changed or 2
        // when unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Same check for the index, recorded as 32 or 16.
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Run the body unless the flags show nothing changed; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // Every element must be a TransactionHistory; any other element fails this cast.
            val transaction = items[index] as TransactionHistory
            composer.startReplaceGroup(632230615)
            sourceInformation(composer, "CN(transaction)*299@11887L462,297@11785L586:HistoryScreen.kt#th1kkl")
            sourceInformationMarkerStart(composer, 158945008, "CC(remember):HistoryScreen.kt#9igjgp")
            // Rebuild the click action only when the transaction or a callback changes, so the row
            // gets the same instance across recompositions.
            val invalid = composer.changedInstance(transaction) or composer.changed(onDisbursementClick) or composer.changed(onInstallmentClick)
            var remembered = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on first composition.
            if (invalid || remembered === Composer.Empty) {
                remembered = TransactionClickAction(transaction, onDisbursementClick, onInstallmentClick)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>
            sourceInformationMarkerEnd(composer)
            TransactionItem(transaction, onClick, composer, TransactionHistory.`$stable`)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        } else {
            composer.skipToGroupEnd()
            return
        }
    }
}
