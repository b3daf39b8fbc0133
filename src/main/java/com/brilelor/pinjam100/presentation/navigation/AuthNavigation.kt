package com.brilelor.pinjam100.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.brilelor.pinjam100.presentation.features.auth.ForgotPasswordScreen
import com.brilelor.pinjam100.presentation.features.auth.LoginScreen
import com.brilelor.pinjam100.presentation.features.auth.OtpScreen
import com.brilelor.pinjam100.presentation.features.auth.RegisterScreen
import com.brilelor.pinjam100.presentation.features.auth.ResetPasswordScreen
import com.brilelor.pinjam100.presentation.features.guest.GuestScreen
import kotlinx.serialization.Serializable

/** Start of ResetPasswordGraph (the e-mail form); a graph needs a start route and none was given. */
@Serializable
internal data object ForgotPasswordRoute : AppRoute

fun NavGraphBuilder.authGraph(navController: NavHostController) {
    navigation<AuthGraph>(startDestination = AuthRoute) {
        composable<AuthRoute> {
            GuestScreen(onLogin = { navController.navigate(LoginRoute) }, onRegister = { navController.navigate(RegisterRoute) })
        }
        composable<LoginRoute> { LoginScreen(onForgotPassword = { navController.navigate(ResetPasswordGraph) }) }
        composable<RegisterRoute> { RegisterScreen(onRegistered = { navController.navigate(OtpRoute(it)) }) }
        composable<OtpRoute> { OtpScreen(it.toRoute<OtpRoute>().phoneNumber) }
    }
}

fun NavGraphBuilder.resetPasswordGraph(navController: NavHostController) {
    navigation<ResetPasswordGraph>(startDestination = ForgotPasswordRoute) {
        composable<ForgotPasswordRoute> { ForgotPasswordScreen() }
        composable<ResetPasswordRoute>(
            deepLinks = listOf(navDeepLink { uriPattern = "pinjam100://reset-password?token={token}" }),
        ) {
            ResetPasswordScreen(it.toRoute<ResetPasswordRoute>().token, onPasswordReset = {
                navController.navigate(LoginRoute) { popUpTo(ResetPasswordGraph) { inclusive = true } }
            })
        }
    }
}
