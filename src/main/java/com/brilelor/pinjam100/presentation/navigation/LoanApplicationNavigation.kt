/*
 * Builds the nested loan application graph: a form, then a review, then either approval,
 * disbursement and disbursement success, or a rejection status screen. Each step gets
 * LoanApplicationViewModel through graphViewModel with LoanApplicationGraph. Amount, tenor,
 * purpose and the created application therefore pass between screens when those calls resolve to
 * one instance. The disbursement screen and its success screen do the same with
 * DisbursementViewModel. Navigation options drop finished steps from the back stack, and both end
 * screens pop the whole graph.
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

fun NavGraphBuilder.loanApplicationGraph(navController: NavHostController, customerId: () -> String?) {
    navigation<LoanApplicationGraph>(startDestination = LoanApplicationRoute) {
        composable<LoanApplicationRoute> { entry ->
            val viewModel = graphViewModel<LoanApplicationViewModel>(navController, entry, LoanApplicationGraph)
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val limitViewModel: LimitViewModel = hiltViewModel()
            val limitState by limitViewModel.uiState.collectAsStateWithLifecycle()
            // LaunchedEffect(Unit) runs when this entry enters composition. The customer id is
            // read at that moment, and a later change to it does not reload the limit.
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
            val viewModel = graphViewModel<LoanApplicationViewModel>(navController, entry, LoanApplicationGraph)
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            LoanReviewScreen(state) {
                // Without a customer id the submit does nothing: no application is created and the
                // review screen stays.
                val id = customerId() ?: return@LoanReviewScreen
                viewModel.create(id) { application ->
                    val next = if (application.status == LoanStatus.DITOLAK.name) LoanApplicationStatusRoute else LoanApprovalRoute
                    // popUpTo with inclusive removes both the form and the review, so Back cannot
                    // reopen an application that was already submitted.
                    navController.navigate(next) { popUpTo(LoanApplicationRoute) { inclusive = true } }
                }
            }
        }
        composable<LoanApprovalRoute> { entry ->
            val state by graphViewModel<LoanApplicationViewModel>(navController, entry, LoanApplicationGraph).uiState.collectAsStateWithLifecycle()
            LoanApprovalScreen(state.current) { navController.navigate(DisbursementRoute) }
        }
        composable<LoanApplicationStatusRoute> { entry ->
            val state by graphViewModel<LoanApplicationViewModel>(navController, entry, LoanApplicationGraph).uiState.collectAsStateWithLifecycle()
            // Popping LoanApplicationGraph with inclusive leaves the whole nested graph and
            // returns to the destination below it.
            LoanApplicationStatusScreen(state.current) { navController.popBackStack(LoanApplicationGraph, inclusive = true) }
        }
        composable<DisbursementRoute> { entry ->
            val state by graphViewModel<LoanApplicationViewModel>(navController, entry, LoanApplicationGraph).uiState.collectAsStateWithLifecycle()
            val disbursementViewModel = graphViewModel<DisbursementViewModel>(navController, entry, LoanApplicationGraph)
            val disbursementState by disbursementViewModel.uiState.collectAsStateWithLifecycle()
            // The effect restarts whenever disbursement changes and navigates only once it is
            // non-null. A disbursement already held in the view model when this screen is entered
            // navigates at once. popUpTo LoanApprovalRoute with inclusive removes approval and
            // this screen, so Back from the success screen skips both.
            LaunchedEffect(disbursementState.disbursement) {
                if (disbursementState.disbursement != null) {
                    navController.navigate(DisbursementSuccessRoute) { popUpTo(LoanApprovalRoute) { inclusive = true } }
                }
            }
            DisbursementScreen(state.current, disbursementState) {
                // With no current application, the button does nothing.
                state.current?.let { disbursementViewModel.disburse(it.id) }
            }
        }
        composable<DisbursementSuccessRoute> { entry ->
            val state by graphViewModel<DisbursementViewModel>(navController, entry, LoanApplicationGraph).uiState.collectAsStateWithLifecycle()
            DisbursementSuccessScreen(state.disbursement) { navController.popBackStack(LoanApplicationGraph, inclusive = true) }
        }
    }
}
