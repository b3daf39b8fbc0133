/*
 * Turns a per-bank key function into a per-index one by reading the bank at that index first.
 */
package com.brilelor.pinjam100.presentation.features.profile

class BankSelectionKeyFn(
  private val key: Function1<String, Any?>,
  private val items: List<String>,
) : Function1<Int, Any?> {
  override operator fun invoke(index: Int): Any? {
    return this.key.invoke(this.items.get(index))
  }
}
