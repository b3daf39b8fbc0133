/*
 * Key function that returns null for every section, whatever it holds.
 */
package com.brilelor.pinjam100.presentation.features.profile

internal object ProfileSectionNullKey : Function1<ProfileSection, Any?> {
    override fun invoke(item: ProfileSection): Any? = null
}
