/*
 * Converts customer data between the network and domain layers: a CustomerResponse becomes a
 * Customer, and a CustomerOnboarding becomes the onboarding request body.
 */
package com.brilelor.pinjam100.data.customer.mapper

import com.brilelor.pinjam100.data.customer.remote.CustomerOnboardingRequest
import com.brilelor.pinjam100.data.customer.remote.CustomerResponse
import com.brilelor.pinjam100.domain.model.customer.Customer
import com.brilelor.pinjam100.domain.model.customer.CustomerOnboarding

/**
 * Arguments are positional, so they must follow Customer's parameter order; many of them are
 * Strings, so swapping two would still compile and silently misplace values.
 */
fun CustomerResponse.toDomain() = Customer(
    id, customerNumber, fullName, email, phoneNumber, verificationStatus, createdDate, nationalId, birthDate,
    placeOfBirth, gender, address, province, city, district, village, postalCode, employmentType, companyName,
    position, monthlyIncome, startDate, companyAddress, companyPhone, creditLimit, limitCreatedDate, limitUpdatedDate,
)

fun CustomerOnboarding.toRequest() = CustomerOnboardingRequest(
    placeOfBirth, birthDate, gender, address, province, city, district, village, postalCode, employmentType,
    companyName, position, monthlyIncome, startDate, companyAddress, companyPhone,
)
