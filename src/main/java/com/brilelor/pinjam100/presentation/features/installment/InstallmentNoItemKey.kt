/*
 * A key function that returns null for any item it is given.
 */
package com.brilelor.pinjam100.presentation.features.installment

object InstallmentNoItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
