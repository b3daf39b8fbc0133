/*
 * Builds the profile graph: a profile screen with links to personal data settings, password
 * change, help, about and logout, plus a personal data settings screen. Each destination takes its
 * own CustomerViewModel and reloads when the customer id changes.
 */
package com.brilelor.pinjam100.presentation.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.brilelor.pinjam100.presentation.features.profile.PersonalDataSettingScreen
import com.brilelor.pinjam100.presentation.features.profile.ProfileScreen
import com.brilelor.pinjam100.presentation.viewmodel.customer.CustomerViewModel

fun NavGraphBuilder.profileGraph(navController: NavHostController, customerId: () -> String?, onLogout: () -> Unit) {
    navigation<ProfileGraph>(startDestination = ProfileRoute) {
        composable<ProfileRoute> {
            val viewModel: CustomerViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val id = customerId()
            // loadCustomerDetail receives the id even when it is null, unlike the getRekening call
            // in the settings destination.
            LaunchedEffect(id) { loadCustomerDetail(id, viewModel) }
            // Help and about are reached by plain string routes; the other links use typed route
            // objects.
            ProfileScreen(
                state = state,
                onPersonalData = { navController.navigate(PersonalDataSettingRoute) },
                onChangePassword = { navController.navigate(ChangePasswordRoute) },
                onHelp = { navController.navigate("help") },
                onAbout = { navController.navigate("about") },
                onLogout = onLogout,
            )
        }
        composable<PersonalDataSettingRoute> {
            val viewModel: CustomerViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val id = customerId()
            // Both requests start from one effect and write into the same CustomerUiState, whose
            // request helper keeps the other field, so the settings screen ends up with customer
            // and rekening together. rekening is skipped while the id is null.
            LaunchedEffect(id) {
                loadCustomerDetail(id, viewModel)
                id?.let(viewModel::getRekening)
            }
            PersonalDataSettingScreen(state)
        }
    }
}
