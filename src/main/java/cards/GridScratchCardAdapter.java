package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import advance.salary.ui.ClickDispatcher;

import app.ui.binding.ScratchCardBinding;

import com.bumptech.glide.Glide;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.scratch_cards.ScratchCardInfo;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import paging.PagingListAdapter;

/**
 * The grid of scratched cards (paged): each card shows its reward's image, title, status and
 * coupon code. Tapping a card shows its reward again (onCardClick); tapping the code copies it.
 */
public final class GridScratchCardAdapter extends PagingListAdapter {
    private static final DiffUtil.ItemCallback<Object> DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return ((ScratchCardInfo) oldItem).getId() == ((ScratchCardInfo) newItem).getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    public final Function1 onCardClick;

    public GridScratchCardAdapter(Function1 onCardClick) {
        super(DIFF);
        this.onCardClick = onCardClick;
    }

    /** Holder of one scratched card. */
    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ScratchCardBinding binding;

        public CardHolder(ScratchCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(ScratchCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScratchCardInfo card = (ScratchCardInfo) getItem(position);
        ScratchCardBinding binding = ((CardHolder) holder).binding;
        if (card == null) {
            return;
        }
        Glide.with(binding.imageIv).load(card.getImage()).placeholder(R.drawable.drawable_02ab).into(binding.imageIv);
        boolean noReward = "no_value".equals(card.getStatus());
        String title = card.getTitle() != null ? card.getTitle() : card.getSubTitle();
        binding.titleTv.setText(title);
        String status = card.getStatus();
        if (noReward || status == null) {
            binding.statusTv.setVisibility(View.GONE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
            binding.statusTv.setText(status);
            String lower = status.toLowerCase(Locale.ROOT);
            int color = lower.equals("claimed") ? R.color.color_0168
                    : lower.equals("expired") ? R.color.color_0046 : R.color.color_005a;
            binding.statusTv.setTextColor(ContextCompat.getColor(binding.root.getContext(), color));
        }
        if (card.getCouponCode() != null) {
            binding.couponCodeTv.setVisibility(View.VISIBLE);
            binding.couponCodeTv.setText(card.getCouponCode());
            binding.couponCodeTv.setOnClickListener(new ClickDispatcher(19, card, binding));
        } else {
            binding.couponCodeTv.setVisibility(View.GONE);
            binding.couponCodeTv.setOnClickListener(null);
        }
        binding.root.setOnClickListener(new ClickDispatcher(20, card, onCardClick));
    }
}
