/*
 * Three authentication states.
 */
package com.brilelor.pinjam100.presentation.viewmodel.auth

enum class AuthStatus {
    /**
     * Kept apart from UNAUTHENTICATED, so "not yet determined" is its own state.
     */
    UNKNOWN,
    AUTHENTICATED,
    UNAUTHENTICATED
}
