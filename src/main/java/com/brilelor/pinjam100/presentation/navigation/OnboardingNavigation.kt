/*
 * Builds the onboarding graph as a fixed chain: personal data, identity card capture and
 * verification, selfie, bank account, then a summary that calls onFinished. The personal data,
 * bank account and summary steps get CustomerOnboardingViewModel through the same graphViewModel
 * call with OnboardingGraph. The identity card, selfie and summary screens receive the customer
 * id, with null turned into an empty string. Each back callback given here pops one entry off the
 * stack.
 */
package com.brilelor.pinjam100.presentation.navigation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.brilelor.pinjam100.presentation.features.profile.BankAccountDataScreen
import com.brilelor.pinjam100.presentation.features.profile.IdentityCardScreen
import com.brilelor.pinjam100.presentation.features.profile.IdentityCardVerificationScreen
import com.brilelor.pinjam100.presentation.features.profile.PersonalDataScreen
import com.brilelor.pinjam100.presentation.features.profile.SelfieScreen
import com.brilelor.pinjam100.presentation.features.profile.SummaryScreen
import com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerOnboardingViewModel
import java.io.File

fun NavGraphBuilder.onboardingGraph(navController: NavHostController, customerId: () -> String?, onFinished: () -> Unit) {
    val back: () -> Unit = { navController.popBackStack() }
    navigation<OnboardingGraph>(startDestination = PersonalDataRoute) {
        composable<PersonalDataRoute> {
            // Navigates by the plain string route declared below rather than by a typed route
            // object.
            PersonalDataScreen(graphViewModel<CustomerOnboardingViewModel>(navController, it, OnboardingGraph), onNext = { navController.navigate("identity-card") })
        }
        // ID card: capture, then (photo taken) verification and upload, as two states of one destination.
        composable("identity-card") {
            // rememberSaveable keeps the captured File across configuration changes and state
            // restoration, since File is Serializable. The MutableState itself is passed to both
            // screens: null shows capture, and a non-null value shows verification.
            val photo = rememberSaveable { mutableStateOf<File?>(null) }
            if (photo.value == null) IdentityCardScreen(photo, back)
            else IdentityCardVerificationScreen(customerId().orEmpty(), photo, onNext = { navController.navigate(SelfieRoute) }, onBack = back)
        }
        composable<SelfieRoute> {
            SelfieScreen(customerId().orEmpty(), onBack = back, onNext = { navController.navigate(BankAccountDataRoute) })
        }
        composable<BankAccountDataRoute> {
            BankAccountDataScreen(graphViewModel<CustomerOnboardingViewModel>(navController, it, OnboardingGraph), back, onNext = { navController.navigate(SummaryRoute) })
        }
        composable<SummaryRoute> {
            SummaryScreen(customerId().orEmpty(), graphViewModel<CustomerOnboardingViewModel>(navController, it, OnboardingGraph), back, onFinished)
        }
    }
}
