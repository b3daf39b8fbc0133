package com.brilelor.pinjam100.presentation.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.brilelor.pinjam100.domain.model.auth.AuthSession
import com.brilelor.pinjam100.presentation.features.notification.NotificationScreen
import com.brilelor.pinjam100.presentation.viewmodel.auth.AuthStatus
import com.brilelor.pinjam100.presentation.viewmodel.auth.AuthViewModel
import kotlin.reflect.KClass

/** A bottom-bar tab: the graph it opens and the start destination on which the bars show. */
private class MainTab(val label: String, val icon: ImageVector, val graph: AppRoute, val start: KClass<*>)

private val mainTabs = listOf(
    MainTab("Beranda", Icons.Filled.Home, ProductGraph, ProductListRoute::class),
    MainTab("Pinjaman", Icons.Filled.AccountBalanceWallet, LoanGraph, LoanApplicationListRoute::class),
    MainTab("Riwayat", Icons.Filled.History, TransactionGraph, TransactionRoute::class),
    MainTab("Profil", Icons.Filled.Person, ProfileGraph, ProfileRoute::class),
)

/** Where a session belongs: no session -> AuthGraph, onboarding unfinished -> OnboardingGraph, else home. */
private fun homeOf(session: AuthSession?): AppRoute = when {
    session == null -> AuthGraph
    session.user?.profileCompleted == false -> OnboardingGraph
    else -> ProductGraph
}

/** The view model that the screens of [graph] share: scoped to the graph's back stack entry. */
@Composable
internal inline fun <reified VM : ViewModel> graphViewModel(navController: NavHostController, entry: NavBackStackEntry, graph: AppRoute): VM =
    hiltViewModel(remember(entry) { navController.getBackStackEntry(graph) })

private fun NavDestination?.isIn(vararg graphs: AppRoute): Boolean =
    this?.hierarchy?.any { d -> graphs.any { d.hasRoute(it::class) } } == true

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppNavigation(navController: NavHostController = rememberNavController()) {
    val authViewModel: AuthViewModel = hiltViewModel()
    val session by authViewModel.session.collectAsStateWithLifecycle()
    val status by authViewModel.status.collectAsStateWithLifecycle()
    if (status == AuthStatus.UNKNOWN) return

    val currentSession by rememberUpdatedState(session)
    val customerId: () -> String? = remember { { currentSession?.user?.id } }
    val start = remember { homeOf(session) }
    val home = homeOf(session)

    // Signing in or out, finishing onboarding or a refused token refresh moves the user to where the session belongs.
    LaunchedEffect(home) {
        val destination = navController.currentBackStackEntry?.destination ?: return@LaunchedEffect
        val stay = when (home) {
            AuthGraph -> destination.isIn(AuthGraph, ResetPasswordGraph)
            OnboardingGraph -> destination.isIn(OnboardingGraph)
            else -> !destination.isIn(AuthGraph, ResetPasswordGraph, OnboardingGraph)
        }
        if (!stay) navController.navigate(home) { popUpTo(0) { inclusive = true } }
    }

    val entry by navController.currentBackStackEntryAsState()
    val tab = mainTabs.firstOrNull { entry?.destination?.hasRoute(it.start) == true }
    val title = tab?.label.orEmpty()

    Scaffold(
        topBar = {
            if (tab != null) TopAppBar(
                title = { Text(title) },
                actions = {
                    IconButton(
                        onClick = { navController.navigate(NotificationRoute) },
                        content = ComposableSingletons.AppNavigationKt.notificationIconContent,
                    )
                },
            )
        },
        bottomBar = {
            if (tab != null) NavigationBar {
                mainTabs.forEach { item ->
                    NavigationBarItem(
                        selected = item === tab,
                        onClick = {
                            navController.navigate(item.graph) {
                                // Home, not the NavHost's start, which is AuthGraph or OnboardingGraph after a signed-out or mid-onboarding start.
                                popUpTo(ProductListRoute) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        icon = { Icon(item.icon, contentDescription = null) },
                        label = { Text(item.label) },
                    )
                }
            }
        },
    ) { padding ->
        NavHost(navController, startDestination = start, modifier = Modifier.padding(padding)) {
            authGraph(navController)
            resetPasswordGraph(navController)
            onboardingGraph(navController, customerId, onFinished = authViewModel::markProfileCompleted)
            productGraph(navController, customerId)
            loanApplicationGraph(navController, customerId)
            loanGraph(navController, customerId)
            transactionGraph(navController, customerId)
            profileGraph(navController, customerId, onLogout = authViewModel::logout)
            // "Bayar Sekarang" opens that bill, so this destination captures navController.
            composable<NotificationRoute> {
                NotificationScreen(onPayNow = { id ->
                    navController.navigate(LoanInstallmentListRoute)
                    navController.getBackStackEntry(LoanGraph).savedStateHandle["installmentId"] = id
                })
            }
            composable<LoanSimulationRoute>(content = ComposableSingletons.AppNavigationKt.simulationContent)
            composable<ChangePasswordRoute>(content = ComposableSingletons.AppNavigationKt.changePasswordContent)
            composable("help", content = ComposableSingletons.AppNavigationKt.helpContent)
            composable("about", content = ComposableSingletons.AppNavigationKt.aboutContent)
        }
    }
}
