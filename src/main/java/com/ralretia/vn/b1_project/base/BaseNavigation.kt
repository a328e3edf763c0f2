package com.ralretia.vn.b1_project.base

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Routes of one screen. Every call is a no-op while the fragment has no NavController.
 */
abstract class BaseNavigation {
    abstract fun fragment(): BaseFragment<*, *>

    val navController: NavController?
        get() = runCatching { fragment().findNavController() }.getOrNull()

    /**
     * Navigates only while the current destination is still currentDestinationId, so a second
     * tap that arrives after the first navigation does not navigate again.
     */
    fun navigateTo(currentDestinationId: Int, direction: NavDirections) {
        val controller = navController ?: return
        if (controller.currentDestination?.id == currentDestinationId) {
            controller.navigate(direction)
        }
    }

    fun popBackStack() {
        navController?.popBackStack()
    }

    fun popBackStack(destId: Int, inclusive: Boolean) {
        navController?.popBackStack(destId, inclusive)
    }
}
