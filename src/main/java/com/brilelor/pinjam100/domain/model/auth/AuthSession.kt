/*
 * Bundles a session's tokens, an optional user and its expiry time.
 */
package com.brilelor.pinjam100.domain.model.auth

data class AuthSession(
    val user: AuthUser? = null,
    val accessToken: String,
    val refreshToken: String,
    val expiresAtMillis: Long,
) {
    /**
     * The bound is inclusive: with expiresAtMillis 1000, isExpiredAt(1000) already returns true.
     */
    fun isExpiredAt(nowMillis: Long): Boolean = nowMillis >= expiresAtMillis
}
