package com.brilelor.pinjam100.presentation.features.installment

/**
 * label holds the Indonesian text for each filter option.
 */
private enum class InstallmentFilter(val label: String) {
    ALL("Semua"),
    OVERDUE("Menunggak")
}
