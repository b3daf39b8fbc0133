package com.brilelor.pinjam100.presentation.features.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilelor.pinjam100.presentation.navigation.AccountHolderUpdater
import com.brilelor.pinjam100.presentation.navigation.AccountNumberUpdater
import com.brilelor.pinjam100.presentation.navigation.BankNameUpdater
import com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerOnboardingViewModel

private val banks = listOf(
    "BCA", "BRI", "BNI", "Mandiri", "BSI", "BTN", "CIMB Niaga", "Danamon", "Permata", "OCBC", "Maybank", "Panin",
)

/** The bank account that receives the disbursement. */
@Composable
fun BankAccountDataScreen(viewModel: CustomerOnboardingViewModel, onBack: () -> Unit, onNext: () -> Unit) {
    val data by viewModel.state.collectAsStateWithLifecycle()
    var picking by remember { mutableStateOf(false) }
    val bankName = remember(viewModel) { BankNameUpdater(viewModel) }
    OnboardingScaffold("Rekening Bank", onBack) { padding ->
        FormColumn(padding) {
            Text("Dana pinjaman akan dicairkan ke rekening ini.")
            PickerField("Nama Bank", data.namaBank) { picking = true }
            FormField("Nomor Rekening", data.noRekening, remember(viewModel) { AccountNumberUpdater(viewModel) }, KeyboardType.Number)
            FormField("Nama Pemilik Rekening", data.accountHolder, remember(viewModel) { AccountHolderUpdater(viewModel) })
            Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) { Text("Lanjut") }
        }
    }
    if (picking) {
        val content = remember(bankName) { BankSelectionItemContent(banks) { bankName(it); picking = false } }
        val key = remember { BankSelectionKeyFn({ it }, banks) }
        AlertDialog(
            onDismissRequest = { picking = false },
            confirmButton = { TextButton(onClick = { picking = false }) { Text("Tutup") } },
            title = { Text("Pilih Bank") },
            text = {
                LazyColumn {
                    items(banks.size, key = { key(it)!! }, contentType = BankSelectionContentTypeFn(BankSelectionNullKey, banks)) {
                        content(this, it)
                    }
                }
            }
        )
    }
}
