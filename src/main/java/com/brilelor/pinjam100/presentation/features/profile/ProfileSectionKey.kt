/*
 * Maps a list index to a section's key by using the given key function.
 */
package com.brilelor.pinjam100.presentation.features.profile

internal class ProfileSectionKey(private val key: (ProfileSection) -> Any, private val items: List<ProfileSection>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
