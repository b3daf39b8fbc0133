package com.brilelor.pinjam100.core.network

import javax.inject.Qualifier

/** The AuthApi on a client without TokenAuthenticator, used to refresh tokens. */
@Qualifier
annotation class RefreshApi
