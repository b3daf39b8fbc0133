/*
 * Registers three installment destinations: a schedule for one loan application, the customer's
 * bill list, and a payment success screen. The schedule reads the application id from the
 * LoanGraph entry's saved state and loads it through its own hiltViewModel instance. The bill list
 * and the success screen both get LoanInstallmentViewModel through graphViewModel with LoanGraph.
 * The success screen shows that view model's paid value, so a payment result carries over only if
 * both calls return one shared instance.
 */
package com.brilelor.pinjam100.presentation.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.brilelor.pinjam100.presentation.features.installment.InstallmentPaymentSuccessScreen
import com.brilelor.pinjam100.presentation.features.installment.InstallmentScheduleScreen
import com.brilelor.pinjam100.presentation.features.installment.LoanInstallmentBillListScreen
import com.brilelor.pinjam100.presentation.viewmodel.installment.LoanInstallmentViewModel

fun NavGraphBuilder.installmentDestinations(navController: NavHostController, customerId: () -> String?) {
    composable<InstallmentScheduleRoute> { entry ->
        val loanApplicationId = remember(entry) {
            // getBackStackEntry throws when LoanGraph is not on the back stack, so this
            // destination must be reached from inside that graph. remember(entry) reads the id
            // once for each entry.
            navController.getBackStackEntry(LoanGraph).savedStateHandle.get<String>("loanApplicationId")
        }
        val viewModel: LoanInstallmentViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        LaunchedEffect(loanApplicationId) { loanApplicationId?.let(viewModel::loadByLoanApplication) }
        InstallmentScheduleScreen(state.installments, state.isLoading, state.errorMessage) {
            navController.navigate(LoanInstallmentListRoute)
        }
    }
    composable<LoanInstallmentListRoute> { entry ->
        val viewModel = graphViewModel<LoanInstallmentViewModel>(navController, entry, LoanGraph)
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val id = customerId()
        var payingId by remember { mutableStateOf<String?>(null) }
        // remove consumes the id, so a bill is opened from it at most once. If this entry's
        // composition is rebuilt, the key is already gone and openId is null.
        val openId = remember(entry) { navController.getBackStackEntry(LoanGraph).savedStateHandle.remove<String>("installmentId") }
        LaunchedEffect(id) { id?.let(viewModel::loadByCustomer) }
        LaunchedEffect(state.paid) {
            // payingId starts as null each time this screen enters composition, so a paid value
            // left over from an earlier payment does not navigate again. Clearing it stops a
            // repeated emission with the same id from navigating twice.
            if (payingId != null && state.paid?.id == payingId) {
                payingId = null
                navController.navigate(InstallmentPaymentSuccessRoute)
            }
        }
        LoanInstallmentBillListScreen(
            installments = state.installments,
            isLoading = state.isLoading,
            errorMessage = state.errorMessage,
            onRefresh = { id?.let(viewModel::loadByCustomer) },
            onPay = { payingId = it.id; viewModel.pay(it.id) },
            onBack = { navController.popBackStack() },
            openId = openId,
        )
    }
    composable<InstallmentPaymentSuccessRoute> { entry ->
        val viewModel = graphViewModel<LoanInstallmentViewModel>(navController, entry, LoanGraph)
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        InstallmentPaymentSuccessScreen(state.paid) { navController.popBackStack() }
    }
}
