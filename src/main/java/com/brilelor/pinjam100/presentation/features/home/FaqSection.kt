package com.brilelor.pinjam100.presentation.features.home

/** Data class untuk mengelompokkan FAQ berdasarkan bagian */
internal data class FaqSection(
    val title: String,
    val items: List<FaqItem>
)
