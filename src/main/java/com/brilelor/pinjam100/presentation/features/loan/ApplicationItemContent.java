/*
 * Renders one entry of a lazy list of loan applications. For an index, it fetches the application,
 * keeps a remembered click handler for it and hands both to LoanApplicationItem. The generic
 * invoke unboxes the lazy list's arguments into the typed invoke. A click runs
 * ApplicationClickAction, which passes the application's id to the onApplicationClick callback
 * supplied at construction.
 */
package com.brilelor.pinjam100.presentation.features.loan;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Lazy list item content: renders one item per loan application. */
public final class ApplicationItemContent implements Function4 {
    private final List<LoanApplication> items;
    private final Function1 onApplicationClick;

    public ApplicationItemContent(List<LoanApplication> items, Function1 onApplicationClick) {
        this.items = items;
        this.onApplicationClick = onApplicationClick;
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
        // When the caller leaves the scope bits under mask 6 at zero, the composer compares the
        // scope itself: 4 means changed and 2 means unchanged. The index is handled the same way
        // under mask 0x30, with 32 for changed or 16 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // If shouldExecute declines, skipToGroupEnd reuses this item's previous composition.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // items.get throws if index is not below the list's size.
            LoanApplication application = items.get(index);
            composer.startReplaceGroup(693476791);
            ComposerKt.sourceInformation(composer,
                    "CN(application)*369@15136L90,367@15030L218:ApplicationListScreen.kt#tgz0wk");
            ComposerKt.sourceInformationMarkerStart(composer, 1130752140,
                    "CC(remember):ApplicationListScreen.kt#9igjgp");
            // Remember the click handler, recreating it when the callback or the application changes
            boolean invalid = composer.changed(onApplicationClick) | composer.changedInstance(application);
            Object remembered = composer.rememberedValue();
            // invalid was built with the non-short-circuit |, so both comparisons ran and updated
            // their stored values even when the first already reported a change. A new handler is
            // made when either comparison reports a change, or on the first pass when the slot is
            // Empty.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ApplicationClickAction(onApplicationClick, application);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ApplicationListScreenKt.LoanApplicationItem(application, onClick, composer, LoanApplication.$stable);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
