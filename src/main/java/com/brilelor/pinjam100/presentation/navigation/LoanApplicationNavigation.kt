package com.brilelor.pinjam100.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.brilelor.pinjam100.presentation.features.loan.DisbursementScreen
import com.brilelor.pinjam100.presentation.features.loan.DisbursementSuccessScreen
import com.brilelor.pinjam100.presentation.features.loan.LoanApplicationScreen
import com.brilelor.pinjam100.presentation.features.loan.LoanApplicationStatusScreen
import com.brilelor.pinjam100.presentation.features.loan.LoanApprovalScreen
import com.brilelor.pinjam100.presentation.features.loan.LoanReviewScreen
import com.brilelor.pinjam100.presentation.features.loan.LoanStatus
import com.brilelor.pinjam100.presentation.viewmodel.disbursement.DisbursementViewModel
import com.brilelor.pinjam100.presentation.viewmodel.limit.LimitViewModel
import com.brilelor.pinjam100.presentation.viewmodel.loanapplication.LoanApplicationViewModel

@Composable
private fun loanApplicationViewModel(navController: NavHostController, entry: NavBackStackEntry): LoanApplicationViewModel =
    hiltViewModel(remember(entry) { navController.getBackStackEntry(LoanApplicationGraph) })

@Composable
private fun disbursementViewModel(navController: NavHostController, entry: NavBackStackEntry): DisbursementViewModel =
    hiltViewModel(remember(entry) { navController.getBackStackEntry(LoanApplicationGraph) })

fun NavGraphBuilder.loanApplicationGraph(navController: NavHostController, customerId: () -> String?) {
    navigation<LoanApplicationGraph>(startDestination = LoanApplicationRoute) {
        composable<LoanApplicationRoute> { entry ->
            val viewModel = loanApplicationViewModel(navController, entry)
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val limitViewModel: LimitViewModel = hiltViewModel()
            val limitState by limitViewModel.uiState.collectAsStateWithLifecycle()
            LaunchedEffect(Unit) { loadCustomerLimit(customerId(), limitViewModel) }
            LoanApplicationScreen(
                state = state,
                availableLimit = limitState.limit?.availableLimit,
                onAmountChange = viewModel::updateAmount,
                onTenorChange = viewModel::updateTenor,
                onPurposeChange = viewModel::updatePurpose,
                onNext = { navController.navigate(LoanReviewRoute) }
            )
        }
        composable<LoanReviewRoute> { entry ->
            val viewModel = loanApplicationViewModel(navController, entry)
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            LoanReviewScreen(state) {
                val id = customerId() ?: return@LoanReviewScreen
                viewModel.create(id) { application ->
                    val next = if (application.status == LoanStatus.DITOLAK.name) LoanApplicationStatusRoute else LoanApprovalRoute
                    navController.navigate(next) { popUpTo(LoanApplicationRoute) { inclusive = true } }
                }
            }
        }
        composable<LoanApprovalRoute> { entry ->
            val state by loanApplicationViewModel(navController, entry).uiState.collectAsStateWithLifecycle()
            LoanApprovalScreen(state.current) { navController.navigate(DisbursementRoute) }
        }
        composable<LoanApplicationStatusRoute> { entry ->
            val state by loanApplicationViewModel(navController, entry).uiState.collectAsStateWithLifecycle()
            LoanApplicationStatusScreen(state.current) { navController.popBackStack(LoanApplicationGraph, inclusive = true) }
        }
        composable<DisbursementRoute> { entry ->
            val state by loanApplicationViewModel(navController, entry).uiState.collectAsStateWithLifecycle()
            val disbursementViewModel = disbursementViewModel(navController, entry)
            val disbursementState by disbursementViewModel.uiState.collectAsStateWithLifecycle()
            LaunchedEffect(disbursementState.disbursement) {
                if (disbursementState.disbursement != null) {
                    navController.navigate(DisbursementSuccessRoute) { popUpTo(DisbursementRoute) { inclusive = true } }
                }
            }
            DisbursementScreen(state.current, disbursementState) {
                state.current?.let { disbursementViewModel.disburse(it.id) }
            }
        }
        composable<DisbursementSuccessRoute> { entry ->
            val state by disbursementViewModel(navController, entry).uiState.collectAsStateWithLifecycle()
            DisbursementSuccessScreen(state.disbursement) { navController.popBackStack(LoanApplicationGraph, inclusive = true) }
        }
    }
}
