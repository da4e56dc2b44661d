package advance.salary.ui

import android.view.View
import android.widget.TextView
import app.ui.binding.AccountStepOneBinding
import app.ui.binding.AccountStepThreeBinding

/*
 * The account-details views the click dispatcher's sign-up branches (25 and 26) reach by name.
 */

/** Step one's executive field, which branch 25 clears. */
val AccountStepOneBinding.selectionText: View
    get() = firstView as View

/** Step three's continue button, which shows the loading state of the preference save. */
val AccountStepThreeBinding.continueButton: TextView
    get() = statusText
