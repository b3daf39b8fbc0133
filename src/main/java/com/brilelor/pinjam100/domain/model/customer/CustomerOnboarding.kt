package com.brilelor.pinjam100.domain.model.customer

/**
 * Everything the onboarding screens collect; saved in one request.
 */
data class CustomerOnboarding(
    val placeOfBirth: String = "",
    val birthDate: String = "",
    val gender: String = "",
    val address: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val village: String = "",
    val postalCode: String = "",
    val employmentType: String = "",
    val companyName: String = "",
    val position: String = "",
    val monthlyIncome: Long? = null,
    val startDate: String = "",
    val companyAddress: String = "",
    val companyPhone: String = "",
    val namaBank: String = "",
    val noRekening: String = "",
    val accountHolder: String = "",
)
