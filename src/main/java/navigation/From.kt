package navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Navigation from a screen: `fragment.from().goBack()` leaves it, as the back button would: a dialog
 * or sheet is dismissed, any other screen pops its entry off the navigation back stack.
 */
fun Fragment.from(): ScreenNavigation = ScreenNavigation(this)

class ScreenNavigation(private val fragment: Fragment) {
    fun goBack() {
        if (fragment is DialogFragment) {
            fragment.dismiss()
        } else {
            fragment.findNavController().popBackStack()
        }
    }
}
