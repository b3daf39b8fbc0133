package com.brilelor.pinjam100.presentation.features.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.R
import com.brilelor.pinjam100.presentation.features.loan.LoanPage

@Composable
fun AboutScreen() {
    LoanPage("Tentang Aplikasi") {
        Image(painterResource(R.drawable.logo), null, Modifier.size(72.dp))
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
        Text("Versi 1.0.0")
        Text(
            "Pinjam100 adalah aplikasi pinjaman tunai online. Ajukan pinjaman sesuai limit kredit Anda, " +
                "terima pencairan ke rekening bank, dan bayar angsuran bulanan langsung dari ponsel."
        )
    }
}
