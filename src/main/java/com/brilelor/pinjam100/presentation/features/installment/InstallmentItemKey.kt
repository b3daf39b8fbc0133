/*
 * Adapts a per-item key function to an index-based one by applying it to items[index].
 */
package com.brilelor.pinjam100.presentation.features.installment

import com.brilelor.pinjam100.domain.model.installment.LoanInstallment

class InstallmentItemKey(
    private val key: (item: Any) -> Any,
    private val items: List<LoanInstallment>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
