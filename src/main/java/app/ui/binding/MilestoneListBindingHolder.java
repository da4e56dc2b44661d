package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrotix.saathi.R;

/**
 * One amount row of the withdrawal and advance summaries (amount selected, service charge, grand
 * total): the row's label, the list amount shown struck through (actualDeductionTv, also textA) and
 * the amount that applies (shownDeductionTv, also topView and valueTv). The label is also
 * nestedObject and labelTv.
 */
public final class MilestoneListBindingHolder {
    @NonNull
    public final View root;

    @NonNull
    public final TextView labelTv;

    @NonNull
    public final TextView actualDeductionTv;

    @NonNull
    public final TextView shownDeductionTv;

    /* The same views under the names the withdrawal screen reads. */
    @NonNull
    public final Object nestedObject;

    @NonNull
    public final TextView textA;

    @NonNull
    public final Object topView;

    @NonNull
    public final TextView valueTv;

    public MilestoneListBindingHolder(@NonNull View root, @NonNull TextView labelTv,
                                      @NonNull TextView actualDeductionTv, @NonNull TextView shownDeductionTv) {
        this.root = root;
        this.labelTv = labelTv;
        this.actualDeductionTv = actualDeductionTv;
        this.shownDeductionTv = shownDeductionTv;
        this.nestedObject = labelTv;
        this.textA = actualDeductionTv;
        this.topView = shownDeductionTv;
        this.valueTv = shownDeductionTv;
    }

    /**
     * A row laid out as the counter row (ListItemBinding.bind): the label is btn_action, the
     * struck-through list amount counter_label and the amount that applies counter_value.
     */
    @NonNull
    public static MilestoneListBindingHolder of(@NonNull ListItemBinding row) {
        View root = row.getRoot();
        return new MilestoneListBindingHolder(root, root.findViewById(R.id.btn_action),
                root.findViewById(R.id.counter_label), root.findViewById(R.id.counter_value));
    }

    /** A two-label row (the grand total): labelOne is the label, labelTwo the amount. */
    @NonNull
    public static MilestoneListBindingHolder of(@NonNull SimpleLabelsBinding row) {
        TextView label = row.labelOne;
        TextView amount = row.labelTwo;
        return new MilestoneListBindingHolder(row.rootLayout, label, amount, amount);
    }
}
