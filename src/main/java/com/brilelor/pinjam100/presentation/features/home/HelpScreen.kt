/*
 * Help screen that lists fixed FAQ entries grouped into titled sections, drawn inside LoanPage
 * under the title Bantuan. Each section prints its title in the primary color, then each question
 * and answer as plain text. Nothing is fetched or collapsible, so any change to the answers means
 * editing the list here.
 */
package com.brilelor.pinjam100.presentation.features.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.presentation.features.loan.LoanPage

/**
 * One question with its answer, shown as two Text lines.
 */
internal data class FaqItem(val question: String, val answer: String)

/**
 * The order of the list is the display order; each FaqSection takes a title and a list of FaqItem.
 */
private val faqSections = listOf(
    FaqSection("Umum", listOf(
        FaqItem("Apa itu Pinjam100?", "Aplikasi pinjaman tunai: pengajuan, pencairan dan pembayaran angsuran langsung dari ponsel."),
        FaqItem("Bagaimana limit kredit ditentukan?", "Limit kredit dihitung dari penghasilan bulanan yang Anda isi saat melengkapi data."),
    )),
    FaqSection("Pinjaman", listOf(
        FaqItem("Berapa bunga pinjaman?", "Bunga 2,5% per bulan dari jumlah pinjaman, dengan tenor 3, 6 atau 12 bulan."),
        FaqItem("Ke mana dana dicairkan?", "Dana dicairkan ke rekening bank yang Anda daftarkan."),
    )),
    FaqSection("Pembayaran", listOf(
        FaqItem("Bagaimana cara membayar angsuran?", "Buka Tagihan Angsuran di menu Pinjaman, pilih angsuran, lalu bayar."),
        FaqItem("Bagaimana jika terlambat membayar?", "Angsuran ditandai terlambat dan muncul di notifikasi. Segera lakukan pembayaran."),
    )),
)

@Composable
fun HelpScreen() {
    LoanPage("Bantuan") {
        // The sections become one flat run of Text calls in LoanPage's content; only the 8dp top
        // padding on each title marks where a new section starts.
        faqSections.forEach { section ->
            Text(section.title, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
            // The question uses titleSmall and the answer bodyMedium, so a pair reads as a heading
            // followed by its text.
            section.items.forEach {
                Text(it.question, style = MaterialTheme.typography.titleSmall)
                Text(it.answer, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
