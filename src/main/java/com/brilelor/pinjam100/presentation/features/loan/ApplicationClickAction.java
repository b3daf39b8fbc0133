/*
 * A zero-argument click callback bound to one loan application and a String callback. Calling
 * invoke or click passes the application's id to that callback. invoke returns Unit so the object
 * fits Kotlin's () -> Unit shape and can be handed to an item as its onClick.
 */
package com.brilelor.pinjam100.presentation.features.loan;

import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click handler of an application item: reports the application's id. */
final class ApplicationClickAction implements Function0 {
    private final Function1<? super String, Unit> onApplicationClick;
    private final LoanApplication application;

    ApplicationClickAction(Function1<? super String, Unit> onApplicationClick, LoanApplication application) {
        this.onApplicationClick = onApplicationClick;
        this.application = application;
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }

    public final void click() {
        onApplicationClick.invoke(application.getId());
    }
}
