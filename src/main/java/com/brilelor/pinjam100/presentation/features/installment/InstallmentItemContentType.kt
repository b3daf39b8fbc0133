/*
 * Adapts a per-item content-type function to the index-based form by applying it to items[index].
 */
package com.brilelor.pinjam100.presentation.features.installment

import com.brilelor.pinjam100.domain.model.installment.LoanInstallment

class InstallmentItemContentType(
    private val contentType: (item: Any) -> Any?,
    private val items: List<LoanInstallment>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
