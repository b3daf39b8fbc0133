/*
 * Holds a kotlinx.serialization model that a JSON customer record decodes into. It has seven
 * required string fields, then nullable personal, employment and credit-limit groups. Each
 * @SerialName equals its property name, so the JSON keys match the Kotlin names. Dates stay raw
 * strings, and monthlyIncome and creditLimit decode as Long.
 */
package com.brilelor.pinjam100.data.customer.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable properties have no defaults. With default Json settings, a missing key therefore
 * fails decoding, and only an explicit JSON null yields null. A required field sent as null also
 * fails.
 */
@Serializable
data class CustomerResponse(
    @SerialName("id") val id: String,
    @SerialName("customerNumber") val customerNumber: String,
    @SerialName("fullName") val fullName: String,
    @SerialName("email") val email: String,
    @SerialName("phoneNumber") val phoneNumber: String,
    @SerialName("verificationStatus") val verificationStatus: String,
    @SerialName("createdDate") val createdDate: String,

    // --- BAGIAN PERSONAL ---
    @SerialName("nationalId") val nationalId: String?,
    @SerialName("birthDate") val birthDate: String?,
    @SerialName("placeOfBirth") val placeOfBirth: String?,
    @SerialName("gender") val gender: String?,
    @SerialName("address") val address: String?,
    @SerialName("province") val province: String?,
    @SerialName("city") val city: String?,
    @SerialName("district") val district: String?,
    @SerialName("village") val village: String?,
    @SerialName("postalCode") val postalCode: String?,

    // --- BAGIAN PEKERJAAN ---
    @SerialName("employmentType") val employmentType: String?,
    @SerialName("companyName") val companyName: String?,
    @SerialName("position") val position: String?,
    @SerialName("monthlyIncome") val monthlyIncome: Long?,
    @SerialName("startDate") val startDate: String?,
    @SerialName("companyAddress") val companyAddress: String?,
    @SerialName("companyPhone") val companyPhone: String?,

    // --- BAGIAN LIMIT KREDIT ---
    @SerialName("creditLimit") val creditLimit: Long?,
    @SerialName("limitCreatedDate") val limitCreatedDate: String?,
    @SerialName("limitUpdatedDate") val limitUpdatedDate: String?
)
