/*
 * Marker interface for the navigation route objects in this package; it declares no members.
 */
package com.brilelor.pinjam100.presentation.navigation

interface AppRoute
