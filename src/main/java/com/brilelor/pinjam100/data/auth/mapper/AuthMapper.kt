/*
 * Maps auth responses to domain models; the response's token field becomes the session's access
 * token.
 */
package com.brilelor.pinjam100.data.auth.mapper

import com.brilelor.pinjam100.data.auth.remote.AuthUserResponse
import com.brilelor.pinjam100.data.auth.remote.LoginResponse
import com.brilelor.pinjam100.domain.model.auth.AuthSession
import com.brilelor.pinjam100.domain.model.auth.AuthUser

fun LoginResponse.toDomain() = AuthSession(user.toDomain(), token, refreshToken, expiresAtMillis)

fun AuthUserResponse.toDomain() =
    AuthUser(id, customerNumber, fullName, phoneNumber, email, profileCompleted, verificationStatus)
