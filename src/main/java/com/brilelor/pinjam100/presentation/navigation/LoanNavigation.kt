/*
 * Builds the nested loan graph: a list of the customer's loan applications, a detail screen for
 * one application, and the installment destinations added inside the same graph. The list loads
 * through its own LoanApplicationViewModel whenever the customer id changes, and opens a detail
 * through a typed route that carries the application id. The detail screen passes the chosen
 * application's id to the installment schedule through the saved state of the LoanGraph back stack
 * entry, not through the route.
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
import androidx.navigation.toRoute
import com.brilelor.pinjam100.presentation.features.loan.ApplicationListScreen
import com.brilelor.pinjam100.presentation.features.loan.LoanApplicationDetailScreen
import com.brilelor.pinjam100.presentation.viewmodel.loanapplication.LoanApplicationViewModel

fun NavGraphBuilder.loanGraph(navController: NavHostController, customerId: () -> String?) {
    navigation<LoanGraph>(startDestination = LoanApplicationListRoute) {
        composable<LoanApplicationListRoute> {
            val viewModel: LoanApplicationViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val id = customerId()
            // Keyed on the id, so a new customer id reloads the list; while the id is null nothing
            // is requested, and refresh does nothing either.
            LaunchedEffect(id) { id?.let(viewModel::loadApplications) }
            ApplicationListScreen(
                applications = state.applications,
                onApplicationClick = { navController.navigate(LoanApplicationDetailRoute(applicationId = it)) },
                isLoading = state.isLoading,
                errorMessage = state.errorMessage,
                onRefresh = { id?.let(viewModel::loadApplications) },
                onApply = { navController.navigate(LoanApplicationGraph) }
            )
        }
        composable<LoanApplicationDetailRoute> { entry ->
            val route = entry.toRoute<LoanApplicationDetailRoute>()
            // hiltViewModel is scoped to this destination's back stack entry, so this is a
            // separate instance from the one the list uses.
            val viewModel: LoanApplicationViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            LaunchedEffect(route) { loadLoanApplication(viewModel, route) }
            LoanApplicationDetailScreen(state.current, state.isLoading, state.errorMessage) { application ->
                navController.getBackStackEntry(LoanGraph).savedStateHandle["loanApplicationId"] = application.id
                navController.navigate(InstallmentScheduleRoute)
            }
        }
        installmentDestinations(navController, customerId)
    }
}
