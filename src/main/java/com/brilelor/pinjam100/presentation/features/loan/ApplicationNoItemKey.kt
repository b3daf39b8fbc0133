/*
 * A key function that returns null for any item it is given.
 */
package com.brilelor.pinjam100.presentation.features.loan

object ApplicationNoItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
