/*
 * Lists installment filter choices, each with its Indonesian display label.
 */
package com.brilelor.pinjam100.presentation.features.installment

internal enum class InstallmentFilter(val label: String) {
    ALL("Semua"),
    OVERDUE("Menunggak")
}
