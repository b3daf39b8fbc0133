/*
 * Builds the transaction graph: a history list that opens either a disbursement detail or an
 * installment detail, each addressed by a typed route carrying an id. The list loads through
 * TransactionHistoryViewModel when the customer id is set, and again on refresh. Each detail
 * destination decodes its route arguments from the back stack entry, gets its own view model
 * scoped to that entry, and loads the item in an effect keyed on the route.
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
import com.brilelor.pinjam100.presentation.features.home.HistoryScreen
import com.brilelor.pinjam100.presentation.features.transaction.TransactionDisbursementDetailScreen
import com.brilelor.pinjam100.presentation.features.transaction.TransactionInstallmentDetailScreen
import com.brilelor.pinjam100.presentation.viewmodel.disbursement.DisbursementViewModel
import com.brilelor.pinjam100.presentation.viewmodel.installment.LoanInstallmentViewModel
import com.brilelor.pinjam100.presentation.viewmodel.transaction.TransactionHistoryViewModel

fun NavGraphBuilder.transactionGraph(navController: NavHostController, customerId: () -> String?) {
    navigation<TransactionGraph>(startDestination = TransactionRoute) {
        composable<TransactionRoute> {
            val viewModel: TransactionHistoryViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val id = customerId()
            // A null customer id skips the load, and the refresh callback below makes the same
            // check.
            LaunchedEffect(id) { id?.let(viewModel::load) }
            // The clicked item's id becomes the route argument, which the detail destination reads
            // back with toRoute.
            HistoryScreen(
                transactions = state.transactions,
                onDisbursementClick = { navController.navigate(TransactionDisbursementDetailRoute(it)) },
                onInstallmentClick = { navController.navigate(TransactionInstallmentDetailRoute(it)) },
                isLoading = state.isLoading,
                errorMessage = state.errorMessage,
                onRefresh = { id?.let(viewModel::load) }
            )
        }
        composable<TransactionDisbursementDetailRoute> { entry ->
            val route = entry.toRoute<TransactionDisbursementDetailRoute>()
            val viewModel: DisbursementViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // Keyed on the decoded route, so the load reruns whenever the route no longer equals
            // the previous key.
            LaunchedEffect(route) { loadTransactionDetail(viewModel, route) }
            TransactionDisbursementDetailScreen(state.disbursement, state.isLoading, state.errorMessage)
        }
        composable<TransactionInstallmentDetailRoute> { entry ->
            val route = entry.toRoute<TransactionInstallmentDetailRoute>()
            val viewModel: LoanInstallmentViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // getById fills the selected field of LoanInstallmentUiState, which the detail screen
            // shows; the installments list is left alone.
            LaunchedEffect(route) { viewModel.getById(route.id) }
            TransactionInstallmentDetailScreen(state.selected, state.isLoading, state.errorMessage)
        }
    }
}
