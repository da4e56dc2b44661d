package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;

/**
 * View binding of a rate card's minimum-guarantee header (res/layout/referral_min_guarantee.xml):
 * title, amount, description and the guarantee badge.
 */
public final class LayoutMinGHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final ImageView guaranteeIv;

    private LayoutMinGHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView titleTv,
            @NonNull TextView amountTv, @NonNull TextView descriptionTv, @NonNull ImageView guaranteeIv) {
        this.root = root;
        this.titleTv = titleTv;
        this.amountTv = amountTv;
        this.descriptionTv = descriptionTv;
        this.guaranteeIv = guaranteeIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutMinGHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.id_008e;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.id_064b;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }
            id = R.id.id_016f;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }
            id = R.id.id_0214;
            ImageView guaranteeIv = ViewBindings.findChildViewById(rootView, id);
            if (guaranteeIv == null) {
                break missingId;
            }
            return new LayoutMinGHeaderBinding((ConstraintLayout) rootView, titleTv, amountTv, descriptionTv, guaranteeIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
