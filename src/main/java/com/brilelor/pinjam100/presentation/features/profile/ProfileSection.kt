/*
 * Groups profile menu rows under one section title, kept in list order.
 */
package com.brilelor.pinjam100.presentation.features.profile

internal data class ProfileSection(
    val sectionTitle: String,
    val items: List<ProfileMenu>
)
