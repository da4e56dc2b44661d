/*
 * Carries the render info and optional locale for the navigation action from account-details step
 * two to step three, and packs them into the argument bundle that the navigation component hands
 * to step three.
 */
package app.signin.accountdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.signIn.RenderInfo
import java.io.Serializable

data class ActionAccountDetailsStepTwoFragmentToAccountDetailsStepThreeFragment(
    val renderInfo: RenderInfo,
    val preferredAppLocale: String?
) : NavDirections {
    /**
     * Must match the action of this name in the navigation graph, or navigating with this
     * direction fails.
     */
    override val actionId: Int = R.id.action_accountDetailsStepTwoFragment_to_accountDetailsStepThreeFragment
    override val arguments: Bundle
        get() {
            return Bundle().also { arguments ->
                if (Parcelable::class.java.isAssignableFrom(RenderInfo::class.java)) {
                    arguments.putParcelable("render_info", renderInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RenderInfo::class.java)) {
                    arguments.putSerializable("render_info", renderInfo as Serializable)
                } else {
                    throw UnsupportedOperationException("${RenderInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null locale is stored as null under this key.
                arguments.putString("preferred_app_locale", preferredAppLocale)
            }
        }
}

/** The step-two to step-three navigation under the name step two's click listener uses. */
typealias AccountDetailsStepTwoToStepThreeAction = ActionAccountDetailsStepTwoFragmentToAccountDetailsStepThreeFragment
