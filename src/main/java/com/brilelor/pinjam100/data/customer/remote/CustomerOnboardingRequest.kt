/*
 * Serializable body of the onboarding PUT, filled in this order by CustomerOnboarding.toRequest;
 * monthlyIncome is the only nullable field, so a request can carry no income.
 */
package com.brilelor.pinjam100.data.customer.remote

import kotlinx.serialization.Serializable

@Serializable
data class CustomerOnboardingRequest(
    val placeOfBirth: String,
    val birthDate: String,
    val gender: String,
    val address: String,
    val province: String,
    val city: String,
    val district: String,
    val village: String,
    val postalCode: String,
    val employmentType: String,
    val companyName: String,
    val position: String,
    val monthlyIncome: Long?,
    val startDate: String,
    val companyAddress: String,
    val companyPhone: String,
)
