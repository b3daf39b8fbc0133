/*
 * Keeps composable lambdas as properties of nested singleton objects, so each property reference
 * gives back the same lambda instance instead of a new one. Each destination lambda has the
 * AnimatedContentScope receiver and NavBackStackEntry parameter of a navigation destination's
 * content, but none of them reads the entry. Each one either calls a screen with no arguments or
 * renders nothing. The icon lambda has no receiver or parameter, so it fits a plain composable
 * slot.
 */
package com.brilelor.pinjam100.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavBackStackEntry
import com.brilelor.pinjam100.R

import com.brilelor.pinjam100.presentation.features.auth.ChangePasswordScreen
import com.brilelor.pinjam100.presentation.features.home.HelpScreen
import com.brilelor.pinjam100.presentation.features.notification.NotificationScreen
import com.brilelor.pinjam100.presentation.features.profile.AboutScreen
import com.brilelor.pinjam100.presentation.features.simulation.SimulationScreen

object ComposableSingletons {
    object AppNavigationKt {
        /**
         * The back stack entry is ignored, so the screen gets no route arguments from it.
         */
        internal val changePasswordContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            ChangePasswordScreen()
        }

        // Destination that renders nothing.
        internal val emptyContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        }

        // Destination that renders nothing.
        internal val emptyContentAlt: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        }

        /**
         * As with the other destinations, the entry is available here but is not passed on.
         */
        internal val notificationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            NotificationScreen()
        }

        internal val simulationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            SimulationScreen()
        }

        internal val helpContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            HelpScreen()
        }

        /**
         * The screen is called with no arguments, so it has to get any data it needs by itself.
         */
        internal val aboutContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            AboutScreen()
        }

        // The top bar's bell.
        internal val notificationIconContent: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.ic_nav_notification), contentDescription = "Notifikasi")
        }
    }
}
