/*
 * A key function that ignores its argument and returns null for every input.
 */
package com.brilelor.pinjam100.presentation.features.profile

object BankSelectionNullKey : Function1<Any?, Nothing?> {
  override operator fun invoke(it: Any?): Nothing? {
    return null
  }
}
