/*
 * Draws the section at a lazy-list index by handing it to ProfileSectionGroup.
 */
package com.brilelor.pinjam100.presentation.features.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ProfileSectionItemContent(
    private val items: List<ProfileSection>
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must lie within items, or the list lookup throws.
        val section = items[index]
        ProfileSectionGroup(section)
    }
}
