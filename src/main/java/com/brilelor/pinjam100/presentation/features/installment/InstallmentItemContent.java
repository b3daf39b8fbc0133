/*
 * Renders one entry of a lazy list of loan installments. For an index, it looks up the
 * installment, keeps a remembered click handler bound to it and passes both to the bill card
 * composable. The generic invoke unboxes the lazy list's arguments and forwards them to the typed
 * invoke. Clicking a card runs InstallmentSelectAction, which writes that installment into the
 * shared selectedInstallment state held by this object.
 */
package com.brilelor.pinjam100.presentation.features.installment;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.brilelor.pinjam100.domain.model.installment.LoanInstallment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** Lazy list item content: renders one bill card per installment. */
public final class InstallmentItemContent implements Function4 {
    private final List<LoanInstallment> items;
    private final MutableState<LoanInstallment> selectedInstallment;

    public InstallmentItemContent(List<LoanInstallment> items, MutableState<LoanInstallment> selectedInstallment) {
        this.items = items;
        this.selectedInstallment = selectedInstallment;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma");
        // Compute which parameters changed since the last composition
        int dirty;
        // The bits under mask 6 carry the scope's change state from the caller. When they are
        // zero, the composer compares the scope itself and records 4 for changed or 2 for
        // unchanged. For example, changed 0 with an unchanged scope gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index is handled the same way in the bits under mask 0x30, recording 32 for changed
        // or 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // When shouldExecute declines, the body is skipped and skipToGroupEnd keeps the output of
        // the previous composition.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index must be below items.size(), otherwise get throws IndexOutOfBoundsException.
            LoanInstallment installment = items.get(index);
            composer.startReplaceGroup(-1741052438);
            ComposerKt.sourceInformation(composer,
                    "CN(installment)*279@10278L157,277@10148L321:LoanInstallmentListScreen.kt#tcg537");
            ComposerKt.sourceInformationMarkerStart(composer, -1164537643,
                    "CC(remember):LoanInstallmentListScreen.kt#9igjgp");
            // Remember the click handler, recreating it only when the installment changes
            boolean changedInstance = composer.changedInstance(installment);
            Object remembered = composer.rememberedValue();
            // Empty marks the slot's first composition. In every other pass with the same
            // installment instance, the stored handler is reused, so the card receives the same
            // onClick object between recompositions.
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                remembered = new InstallmentSelectAction(installment, selectedInstallment);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            LoanInstallmentListScreenKt.InstallmentBillCard(installment, onClick, composer, LoanInstallment.$stable);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
