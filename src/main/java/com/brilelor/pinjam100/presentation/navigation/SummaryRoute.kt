/*
 * Summary destination with no arguments, made serializable through kotlinx.serialization.
 */
package com.brilelor.pinjam100.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SummaryRoute: AppRoute
