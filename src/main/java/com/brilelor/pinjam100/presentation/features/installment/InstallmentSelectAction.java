/*
 * A zero-argument click callback bound to one installment and a shared MutableState. Calling
 * invoke or select stores that installment as the state's value, and Compose readers of that state
 * are then recomposed. invoke returns Unit so the object fits Kotlin's () -> Unit shape.
 */
package com.brilelor.pinjam100.presentation.features.installment;

import androidx.compose.runtime.MutableState;

import com.brilelor.pinjam100.domain.model.installment.LoanInstallment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click handler of an installment card: marks the installment as selected. */
final class InstallmentSelectAction implements Function0 {
    private final LoanInstallment installment;
    private final MutableState<LoanInstallment> selectedInstallment;

    InstallmentSelectAction(LoanInstallment installment, MutableState<LoanInstallment> selectedInstallment) {
        this.installment = installment;
        this.selectedInstallment = selectedInstallment;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        selectedInstallment.setValue(installment);
    }
}
