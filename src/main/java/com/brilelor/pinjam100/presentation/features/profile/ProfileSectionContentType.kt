/*
 * Turns a per-section content-type function into an index-based one by looking up items[index]
 * first.
 */
package com.brilelor.pinjam100.presentation.features.profile

internal class ProfileSectionContentType(private val contentType: (ProfileSection) -> Any?, private val items: List<ProfileSection>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
