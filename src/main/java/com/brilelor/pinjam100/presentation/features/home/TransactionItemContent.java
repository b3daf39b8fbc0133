package com.brilelor.pinjam100.presentation.features.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.brilelor.pinjam100.domain.model.transaction.TransactionHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Implementasi Function4 untuk item content
 * Menggantikan lambda { _, index, _ -> ... }
 */
public final class TransactionItemContent implements Function4 {
    private final List<?> items;
    private final Function1 onDisbursementClick;
    private final Function1 onInstallmentClick;

    public TransactionItemContent(List<?> items, Function1 onDisbursementClick, Function1 onInstallmentClick) {
        this.items = items;
        this.onDisbursementClick = onDisbursementClick;
        this.onInstallmentClick = onInstallmentClick;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma");
        int dirty = changed;
        // If the caller left the scope bits unset, ask the composer and record 4 when changed or 2
        // when unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        // Same check for the index, recorded as 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Run the body unless the flags show nothing changed; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // Every element must be a TransactionHistory; any other element fails this cast.
            TransactionHistory transaction = (TransactionHistory) items.get(index);
            composer.startReplaceGroup(632230615);
            ComposerKt.sourceInformation(composer,
                    "CN(transaction)*299@11887L462,297@11785L586:HistoryScreen.kt#th1kkl");
            ComposerKt.sourceInformationMarkerStart(composer, 158945008, "CC(remember):HistoryScreen.kt#9igjgp");
            // Rebuild the click action only when the transaction or a callback changes, so the row
            // gets the same instance across recompositions.
            boolean invalid = composer.changedInstance(transaction) | composer.changed(onDisbursementClick)
                    | composer.changed(onInstallmentClick);
            Object remembered = composer.rememberedValue();
            // Composer.Empty means nothing is stored yet, as on first composition.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new TransactionClickAction(transaction, onDisbursementClick, onInstallmentClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            HistoryScreenKt.TransactionItem(transaction, onClick, composer, TransactionHistory.$stable);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
