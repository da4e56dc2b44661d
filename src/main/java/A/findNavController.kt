// Name the code uses for navigation-fragment's findNavController(fragment), imported as a function.
package A

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
