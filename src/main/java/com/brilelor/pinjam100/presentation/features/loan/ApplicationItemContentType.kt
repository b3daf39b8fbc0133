/*
 * Adapts a per-item content-type function to the index-based form by applying it to items[index].
 */
package com.brilelor.pinjam100.presentation.features.loan

import com.brilelor.pinjam100.domain.model.loanapplication.LoanApplication

class ApplicationItemContentType(
    private val contentType: (item: (Any)) -> Any?,
    private val items: List<LoanApplication>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
