/*
 * Builds the product graph: a home screen that shows the customer's limit and a product detail
 * screen, both leading toward the loan application graph. The home screen ties limit loading to
 * its lifecycle: an observer registered in a DisposableEffect reloads on each ON_RESUME and reads
 * customerId afresh each time. The returned LifecycleObserverDisposable is what Compose runs when
 * the screen leaves composition or the owner changes.
 */
package com.brilelor.pinjam100.presentation.navigation

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.brilelor.pinjam100.presentation.features.home.HomeScreen
import com.brilelor.pinjam100.presentation.features.home.ProductDetailScreen
import com.brilelor.pinjam100.presentation.viewmodel.limit.LimitViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

fun NavGraphBuilder.productGraph(navController: NavHostController, customerId: () -> String?) {
    navigation<ProductGraph>(startDestination = ProductListRoute) {
        composable<ProductListRoute> {
            val viewModel: LimitViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val owner = LocalLifecycleOwner.current
            val scope = rememberCoroutineScope()
            // Reloads on every resume, so the available limit follows loans and payments.
            DisposableEffect(owner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // UNDISPATCHED starts loadCustomerLimit right inside the lifecycle
                        // callback and runs it up to its first suspension, instead of waiting for
                        // a later dispatch.
                        scope.launch(start = CoroutineStart.UNDISPATCHED) { loadCustomerLimit(customerId(), viewModel) }
                    }
                }
                // An observer added to a lifecycle that is already resumed is brought up to the
                // current state and receives ON_RESUME, so the first load also starts here without
                // a separate effect.
                owner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(owner, observer)
            }
            HomeScreen(
                limit = state.limit,
                isLoading = state.isLoading,
                errorMessage = state.errorMessage,
                onProductClick = { navController.navigate(ProductDetailRoute) },
                onSimulationClick = { navController.navigate(LoanSimulationRoute) },
            )
        }
        composable<ProductDetailRoute> {
            ProductDetailScreen(onApply = { navController.navigate(LoanApplicationGraph) })
        }
    }
}
