/*
 * Describes navigation to the prize details screen, carrying one Prize as the "prize_data"
 * argument. The argument bundle is rebuilt on each read of arguments: the prize is stored as
 * Parcelable if Prize implements it, otherwise as Serializable. If Prize implements neither,
 * reading arguments throws UnsupportedOperationException.
 */
package app.leaderboard.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrotix.saathi.data.models.response.leaderboard.Prize
import java.io.Serializable

public data class PrizeDetailsAction(public val prizeData: Prize) : NavDirections {
    public override val actionId: Int = 2131361882

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Prize::class.java)) {
                result.putParcelable("prize_data", this.prizeData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Prize::class.java)) {
                result.putSerializable("prize_data", this.prizeData as Serializable)
            } else {
                throw UnsupportedOperationException(Prize::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * The string names the navigation action rather than this class.
     */
    public override fun toString(): String =
        "ActionLeaderboardFragmentToPrizeDetailsFragment(prizeData=$prizeData)"
}
