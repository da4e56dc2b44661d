package app.referral.ui

import O0.z_2
import androidx.navigation.NavDirections

/** Navigates along a generated navigation action (the NavController's navigate(NavDirections)). */
fun z_2.p(directions: NavDirections) {
    navController.navigate(directions)
}
