/*
 * Turns a per-bank content-type function into a per-index one by reading the bank string at that
 * index.
 */
package com.brilelor.pinjam100.presentation.features.profile

class BankSelectionContentTypeFn(
  private val contentType: Function1<String, Any?>,
  private val items: List<String>,
) : Function1<Int, Any?> {
  override operator fun invoke(index: Int): Any? {
    // An index outside items makes get throw IndexOutOfBoundsException.
    return this.contentType.invoke(this.items.get(index))
  }
}
