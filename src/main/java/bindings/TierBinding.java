package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.AudioDetailBinding;
import app.ui.binding.SlotCardBinding;

/**
 * The tier screen's binding under the name TierFragment uses; see {@link app.ui.binding.TierBinding}.
 */
public final class TierBinding extends app.ui.binding.TierBinding {
    public TierBinding(@NonNull ConstraintLayout root, @NonNull ImageView backIv, @NonNull TextView monthEndsInTv,
            @NonNull TextView tierStartDateTv, @NonNull TextView numberOnboardedTv, @NonNull RecyclerView workerList,
            @NonNull TextView scrollProgressTv, @NonNull SlotCardBinding progressLayout,
            @NonNull AudioDetailBinding rateCardPanel, @NonNull AppCompatButton referButton,
            @NonNull TextView numberDaysTv, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull AudioDetailBinding cardsPanel, @NonNull ImageView tierHeaderIv, @NonNull ImageView tierNameIv,
            @NonNull TextView daysTv) {
        super(root, backIv, monthEndsInTv, tierStartDateTv, numberOnboardedTv, workerList, scrollProgressTv,
                progressLayout, rateCardPanel, referButton, numberDaysTv, swipeRefresh, cardsPanel, tierHeaderIv,
                tierNameIv, daysTv);
    }
}
