package com.brilelor.pinjam100.presentation.features.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.HourglassTop
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilelor.pinjam100.presentation.features.loan.ErrorText
import com.brilelor.pinjam100.presentation.features.loan.InfoRow
import com.brilelor.pinjam100.presentation.features.loan.LoanPage
import com.brilelor.pinjam100.presentation.features.loan.rupiah
import com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerUiState

@Composable
fun ProfileScreen(
    state: CustomerUiState,
    onPersonalData: () -> Unit,
    onChangePassword: () -> Unit,
    onHelp: () -> Unit,
    onAbout: () -> Unit,
    onLogout: () -> Unit,
) {
    val sections = listOf(
        ProfileSection("Akun", listOf(
            ProfileMenu(Icons.Filled.Person, "Data Pribadi", "Data diri, pekerjaan dan rekening bank", onPersonalData),
            ProfileMenu(Icons.Filled.Lock, "Ubah Password", "Ganti password akun Anda", onChangePassword),
        )),
        ProfileSection("Lainnya", listOf(
            ProfileMenu(Icons.AutoMirrored.Filled.HelpOutline, "Bantuan", "Pertanyaan yang sering diajukan", onHelp),
            ProfileMenu(Icons.Filled.Info, "Tentang Aplikasi", "Versi dan informasi aplikasi", onAbout),
            ProfileMenu(Icons.AutoMirrored.Filled.Logout, "Keluar", "Keluar dari akun ini", onLogout),
        )),
    )
    val content = ProfileSectionItemContent(sections)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (state.isLoading) CircularProgressIndicator()
                ErrorText(state.errorMessage)
                state.customer?.let { c ->
                    Text(c.fullName, style = MaterialTheme.typography.titleLarge)
                    Text("No. Pelanggan ${c.customerNumber}")
                    Text(c.phoneNumber)
                    Text(c.email)
                    StatusBadge(statusBadgeConfig(c.verificationStatus))
                }
            }
        }
        items(
            count = sections.size,
            key = ProfileSectionKey({ it.sectionTitle }, sections),
            contentType = ProfileSectionContentType(ProfileSectionNullKey, sections),
        ) { index -> with(content) { Content(index) } }
    }
}

@Composable
internal fun ProfileSectionGroup(section: ProfileSection) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(section.sectionTitle, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        Card(Modifier.fillMaxWidth()) {
            section.items.forEach { menu ->
                ListItem(
                    headlineContent = { Text(menu.title) },
                    supportingContent = { Text(menu.description) },
                    leadingContent = { Icon(menu.icon, contentDescription = null) },
                    modifier = Modifier.clickable(onClick = menu.onClick),
                )
            }
        }
    }
}

@Composable
private fun statusBadgeConfig(status: String): StatusBadgeConfig {
    val c = MaterialTheme.colorScheme
    return when (status) {
        "VERIFIED" -> StatusBadgeConfig(c.primaryContainer, c.onPrimaryContainer, Icons.Filled.Verified, "Terverifikasi")
        "PENDING" -> StatusBadgeConfig(c.tertiaryContainer, c.onTertiaryContainer, Icons.Filled.HourglassTop, "Menunggu Verifikasi")
        else -> StatusBadgeConfig(c.errorContainer, c.onErrorContainer, Icons.Filled.ErrorOutline, "Belum Terverifikasi")
    }
}

@Composable
internal fun StatusBadge(config: StatusBadgeConfig) {
    Surface(color = config.bgColor, contentColor = config.contentColor, shape = CircleShape) {
        Row(Modifier.padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(config.icon, contentDescription = null, modifier = Modifier.size(16.dp))
            Text(config.text, Modifier.padding(start = 4.dp), style = MaterialTheme.typography.labelMedium)
        }
    }
}

@Composable
fun PersonalDataSettingScreen(state: CustomerUiState) {
    LoanPage("Data Pribadi") {
        if (state.isLoading) CircularProgressIndicator()
        ErrorText(state.errorMessage)
        val c = state.customer ?: return@LoanPage
        DataSection(
            "Data Diri", "NIK" to c.nationalId, "Nama Lengkap" to c.fullName, "Tempat Lahir" to c.placeOfBirth,
            "Tanggal Lahir" to c.birthDate, "Jenis Kelamin" to c.gender, "Alamat" to c.address, "Provinsi" to c.province,
            "Kota/Kabupaten" to c.city, "Kecamatan" to c.district, "Kelurahan" to c.village, "Kode Pos" to c.postalCode,
        )
        DataSection(
            "Data Pekerjaan", "Jenis Pekerjaan" to c.employmentType, "Nama Perusahaan" to c.companyName,
            "Jabatan" to c.position, "Penghasilan Bulanan" to c.monthlyIncome?.let(::rupiah), "Mulai Bekerja" to c.startDate,
            "Alamat Perusahaan" to c.companyAddress, "Telepon Perusahaan" to c.companyPhone,
        )
        state.rekening?.let {
            DataSection("Rekening Bank", "Bank" to it.namaBank, "No. Rekening" to it.noRekening, "Atas Nama" to it.accountHolder)
        }
    }
}

@Composable
private fun DataSection(title: String, vararg rows: Pair<String, String?>) {
    Text(title, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleMedium)
    rows.forEach { (label, value) -> InfoRow(label, value ?: "-") }
}
