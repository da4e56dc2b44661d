/*
 * Plain holder for a title TextView and a ConstraintLayout; both fields start null.
 */
package app.referral;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RateCardViews {

    public TextView titleView;

    public ConstraintLayout rootLayout;
}
