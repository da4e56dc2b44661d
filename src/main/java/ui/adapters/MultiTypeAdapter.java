/*
 * One RecyclerView adapter whose layout and binding are fixed by the viewType chosen at
 * construction. Type 0 shows position-range rewards with their workers, 1 shows single milestones,
 * 2 shows shift milestone groups, and other values show transaction label and value rows. The int
 * constructor pairs an ItemDiffCallback with an h_2 list in items, while the ClickHandler
 * constructor makes type 0 with a plain ArrayList that replaceItems fills. onCreateViewHolder
 * inflates the layout for the type and throws NullPointerException naming the first required view
 * id it cannot find, and onBindViewHolder casts the holder and the item at the position to the
 * matching classes. A type 2 row with two or more milestones hosts a nested type 1 adapter fed
 * through getDelegate().
 */
package ui.adapters;

import app.referral.MilestoneViewHolder2;

import X.n_2;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.E0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.h_2;

import com.welrotix.saathi.data.models.response.leaderboard.PositionRangeData;
import com.welrotix.saathi.data.models.response.leaderboard.WorkerInfo;
import com.welrotix.saathi.data.models.response.referral.MilestoneDetails;
import com.welrotix.saathi.data.models.response.referral.Milestones;
import com.welrotix.saathi.data.models.response.transactions.TransactionInformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.referral.MilestoneListViewHolder;

import app.adapters.ItemClickListener;
import app.adapters.ItemDiffCallback;
import app.home2.ClickHandler;
import utils.ViewBindingUtils;
import ui.text.g1_2;
import transactions.TransactionHolder;
import app.ui.binding.AudioPlayerScreenBinding;
import app.ui.binding.MainLayoutBinding;
import app.ui.binding.MilestoneListBinding;
import app.ui.binding.SimpleLabelsBinding;
import app.ui.binding.StatusBinding;
import m8.v_2;
import n8.k_2;
import z8.q_2;

public final class MultiTypeAdapter extends b0_2 {
    // View type 0 keeps a plain list of reward ranges; the other types use a diffing list.
    public final int viewType;
    /**
     * Holds the ItemDiffCallback made by the int constructor, or the ClickHandler given to the
     * other constructor; type 0 binding casts it to q_2 and passes it to each row's
     * ItemClickListener.
     */
    public final Object clickListener;
    /**
     * An ArrayList for the ClickHandler constructor and an h_2 list built on this adapter for the
     * int constructor; every reader casts it by viewType, so the two must agree.
     */
    public final Object items;

    /**
     * Type 2 uses ItemDiffCallback(9), type 3 uses ItemDiffCallback(15), and every other value,
     * including 1, falls to ItemDiffCallback(8); the same callback instance goes into
     * clickListener and into the h_2 list.
     */
    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 2:
                ItemDiffCallback refundCallback = new ItemDiffCallback(9);
                clickListener = refundCallback;
                items = new h_2(this, refundCallback);
                break;
            case 3:
                ItemDiffCallback incentiveCallback = new ItemDiffCallback(15);
                clickListener = incentiveCallback;
                items = new h_2(this, incentiveCallback);
                break;
            default:
                ItemDiffCallback milestoneCallback = new ItemDiffCallback(8);
                clickListener = milestoneCallback;
                items = new h_2(this, milestoneCallback);
                break;
        }
    }

    /**
     * Makes a type 0 adapter with an empty ArrayList, so it shows no rows until replaceItems is
     * called.
     */
    public MultiTypeAdapter(ClickHandler clickListener) {
        viewType = 0;
        this.clickListener = clickListener;
        items = new ArrayList();
    }

    /**
     * Every branch returns items cast to h_2, so only adapters built by the int constructor can
     * call this.
     */
    public final h_2 getDelegate() {
        switch (viewType) {
            case 1:
                return (h_2) items;
            case 2:
                return (h_2) items;
            default:
                return (h_2) items;
        }
    }

    /** The diffing list of view types 1 and up (milestones, milestone lists, transaction rows). */
    public final h_2 getDiffer() {
        return getDelegate();
    }

    /**
     * Replaces the plain list in place and redraws every row through notifyDataSetChanged, with no
     * diffing. items must be the ArrayList of the ClickHandler constructor or the cast fails, and
     * an empty list clears the adapter.
     */
    public final void replaceItems(List<?> list) {
        j4.a_2.n(list, "newList");
        ArrayList<Object> itemList = (ArrayList<Object>) items;
        itemList.clear();
        itemList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Type 0 counts the plain list, and all other types count f on the h_2 list, the same list
        // that onBindViewHolder reads by position.
        switch (viewType) {
            case 0:
                return ((ArrayList<?>) items).size();
            case 1:
                return ((h_2) items).f.size();
            case 2:
                return ((h_2) items).f.size();
            default:
                return ((h_2) items).f.size();
        }
    }

    @Override
    public final void onBindViewHolder(E0_2 holder, int position) {
        // Each branch casts holder to the class that onCreateViewHolder makes for the same
        // viewType and reads the item at position from items.
        switch (viewType) {
            case 0: {
                // Type 0 binds one PositionRangeData. Its title goes to the badge and to three
                // shadow text views, its position text goes to the rank view, and each worker gets
                // a freshly inflated child row.
                RewardViewHolder rewardViewHolder = (RewardViewHolder) holder;
                j4.a_2.n(rewardViewHolder, "holder");
                Object item = ((ArrayList<?>) items).get(position);
                j4.a_2.m(item, "get(...)");
                PositionRangeData positionRangeData = (PositionRangeData) item;
                q_2 rewardClickHandler = (q_2) clickListener;
                j4.a_2.n(rewardClickHandler, "clickListener");
                AudioPlayerScreenBinding audioPlayerScreenBinding = rewardViewHolder.binding;
                TextView tvRewardBadge = (TextView) audioPlayerScreenBinding.progressBar;
                j4.a_2.m(tvRewardBadge, "rewardTv");
                ViewBindingUtils.f(tvRewardBadge, positionRangeData.getTitle());
                TextView tvRewardDesc = audioPlayerScreenBinding.artistText;
                j4.a_2.m(tvRewardDesc, "rewardShadowOneTv");
                ViewBindingUtils.f(tvRewardDesc, positionRangeData.getTitle());
                TextView twoShadowTv = audioPlayerScreenBinding.statusText;
                j4.a_2.m(twoShadowTv, "rewardShadowTwoTv");
                ViewBindingUtils.f(twoShadowTv, positionRangeData.getTitle());
                TextView threeShadowTv = audioPlayerScreenBinding.timeText;
                j4.a_2.m(threeShadowTv, "rewardShadowThreeTv");
                ViewBindingUtils.f(threeShadowTv, positionRangeData.getTitle());
                TextView tvPositionRank = audioPlayerScreenBinding.titleText;
                j4.a_2.m(tvPositionRank, "positionTv");
                ViewBindingUtils.f(tvPositionRank, positionRangeData.getPositionText());
                LinearLayout youContainer = (LinearLayout) audioPlayerScreenBinding.playerContainer;
                // Clears the worker rows from an earlier bind; without this, a recycled holder
                // would add another set of rows on every rebind.
                youContainer.removeAllViews();
                View ivArrow = audioPlayerScreenBinding.coverImage;
                j4.a_2.m(ivArrow, "arrowIv");
                ViewBindingUtils.i(ivArrow, j4.a_2.e(positionRangeData.isExpandable(), Boolean.TRUE));
                // The full worker list is preferred, and getFullWorkerList must not return null
                // because isEmpty is called on it directly. For example, a full list of 5 shows 5
                // rows, while an empty full list with 3 entries in getWorkerList shows 3.
                ArrayList<WorkerInfo> workerList = positionRangeData.getFullWorkerList();
                if (workerList.isEmpty()) {
                    workerList = positionRangeData.getWorkerList();
                }
                // The fallback list may be null, and then no worker rows are added at all.
                if (workerList != null) {
                    ArrayList<v_2> units = new ArrayList<>(k_2.C0(workerList, 10));
                    for (WorkerInfo worker : workerList) {
                        // Each worker row is inflated with the holder's saved inflater against its
                        // saved parent, with attachToRoot false, and is then added by hand to the
                        // worker container.
                        MainLayoutBinding itemBinding = MainLayoutBinding.bind(rewardViewHolder.inflater.inflate(2131558758, rewardViewHolder.parent, false));
                        TextView rank = (TextView) itemBinding.contentView;
                        j4.a_2.m(rank, "rankTv");
                        ViewBindingUtils.i(rank, worker.getRank() != null);
                        // The rank goes through String.valueOf and is passed as a text argument to
                        // the string resource.
                        rank.setText(itemBinding.asConstraintLayout().getContext().getResources().getString(2132017764, String.valueOf(worker.getRank())));
                        TextView nameTv = (TextView) itemBinding.footerObject;
                        j4.a_2.m(nameTv, "nameTv");
                        ViewBindingUtils.f(nameTv, worker.getName());
                        TextView numberReferredTv = (TextView) itemBinding.actionView;
                        j4.a_2.m(numberReferredTv, "numReferredTv");
                        ViewBindingUtils.f(numberReferredTv, worker.getReferredCountText());
                        TextView amountTv = (TextView) itemBinding.bodyView;
                        j4.a_2.m(amountTv, "amountTv");
                        ViewBindingUtils.i(amountTv, worker.getAmount() != null);
                        amountTv.setText(ViewBindingUtils.a(String.valueOf(worker.getAmount())));
                        youContainer.addView(itemBinding.asConstraintLayout());
                        units.add(v_2.a);
                    }
                }
                // A selected range turns the arrow 180 degrees, and the else branch sets it back
                // to 0 so a recycled row does not keep an old rotation.
                if (positionRangeData.isSelected()) {
                    ivArrow.setRotation(180.0f);
                } else {
                    ivArrow.setRotation(0.0f);
                }
                // A click anywhere on the row goes to ItemClickListener with the range, the
                // handler, the bound position and the constant 2.
                audioPlayerScreenBinding.rootView.setOnClickListener(new ItemClickListener(positionRangeData, rewardClickHandler, position, 2));
                return;
            }
            case 1: {
                // Type 1 binds one MilestoneDetails. Its subtitle goes to the first view, the
                // connector view is hidden on the last row, and an "earned" state changes the
                // status image and the connector background.
                MilestoneViewHolder2 milestoneViewHolder2 = (MilestoneViewHolder2) holder;
                j4.a_2.n(milestoneViewHolder2, "holder");
                MilestoneDetails milestoneDetails = (MilestoneDetails) ((h_2) items).f.get(position);
                j4.a_2.k(milestoneDetails);
                StatusBinding statusBinding = milestoneViewHolder2.binding;
                ((TextView) statusBinding.firstView).setText(milestoneDetails.getSubTitle());
                // The last row is found by comparing position with the size of the list held by
                // the holder's milestoneAdapter; for a list of 4, only position 3 sets secondView
                // to GONE.
                if (position == milestoneViewHolder2.milestoneAdapter.getDelegate().f.size() - 1) {
                    ((View) statusBinding.secondView).setVisibility(8);
                }
                // Only the state string "earned" changes the drawables, and other states keep the
                // layout's own images.
                if (j4.a_2.e(milestoneDetails.getState(), "earned")) {
                    ((ImageView) statusBinding.thirdView).setImageDrawable(c0.i_2.getDrawable(statusBinding.root.getContext(), 2131231364));
                    ((View) statusBinding.secondView).setBackground(c0.i_2.getDrawable(statusBinding.root.getContext(), 2131231262));
                }
                return;
            }
            case 2: {
                // Type 2 binds one Milestones group. It shows the shift count, then splits into
                // three cases by how many milestone details the group has.
                MilestoneListViewHolder milestoneListViewHolder = (MilestoneListViewHolder) holder;
                j4.a_2.n(milestoneListViewHolder, "holder");
                Milestones milestones = (Milestones) ((h_2) items).f.get(position);
                j4.a_2.k(milestones);
                MilestoneListBinding milestoneListBinding = milestoneListViewHolder.binding;
                milestoneListBinding.shiftCountTv.setText(String.valueOf(milestones.getNoOfShifts()));
                // As in type 1, the divider is hidden only on the row whose position is the last
                // index of the holder adapter's list.
                if (position == milestoneListViewHolder.milestoneAdapter.getDelegate().f.size() - 1) {
                    milestoneListBinding.divider.setVisibility(8);
                }
                Collection milestoneDetails2 = milestones.getMilestoneDetails();
                // A null or empty detail list hides the single image, the single text, the nested
                // list and the container, which leaves the shift count and the divider.
                if (milestoneDetails2 == null || milestoneDetails2.isEmpty()) {
                    ((ImageView) milestoneListBinding.singleImage).setVisibility(8);
                    ((TextView) milestoneListBinding.singleText).setVisibility(8);
                    ((RecyclerView) milestoneListBinding.milestoneList).setVisibility(8);
                    milestoneListBinding.milestoneContainer.setVisibility(8);
                } else if (milestones.getMilestoneDetails().size() == 1) {
                    ((ImageView) milestoneListBinding.singleImage).setVisibility(0);
                    ((TextView) milestoneListBinding.singleText).setVisibility(0);
                    ((RecyclerView) milestoneListBinding.milestoneList).setVisibility(8);
                    ((TextView) milestoneListBinding.singleText).setText(milestones.getMilestoneDetails().get(0).getSubTitle());
                    // With exactly one detail, its subtitle fills the single text, and that one
                    // detail's state alone decides the earned styling.
                    if (j4.a_2.e(milestones.getMilestoneDetails().get(0).getState(), "earned")) {
                        milestoneListBinding.milestoneContainer.setBackground(c0.i_2.getDrawable(milestoneListBinding.getRoot().getContext(), 2131231262));
                        milestoneListBinding.shiftCountTv.setBackground(c0.i_2.getDrawable(milestoneListBinding.getRoot().getContext(), 2131231360));
                        milestoneListBinding.divider.setBackground(c0.i_2.getDrawable(milestoneListBinding.getRoot().getContext(), 2131231262));
                        // Two resource colours feed a vertical gradient on the shift count's text
                        // paint.
                        int[] iArr = {c0.i_2.getColor(milestoneListBinding.getRoot().getContext(), 2131100633), c0.i_2.getColor(milestoneListBinding.getRoot().getContext(), 2131099997)};
                        float paintTextSize = milestoneListBinding.shiftCountTv.getTextSize();
                        // The gradient runs from y 0 to y equal to the text size, and CLAMP
                        // repeats the end colours beyond that span; with a text size of 48 px, the
                        // blend covers 0 to 48 px.
                        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, paintTextSize, iArr, (float[]) null, Shader.TileMode.CLAMP);
                        milestoneListBinding.shiftCountTv.getPaint().setShader(linearGradient);
                        ((ImageView) milestoneListBinding.singleImage).setImageDrawable(c0.i_2.getDrawable(milestoneListBinding.getRoot().getContext(), 2131231364));
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout) milestoneListBinding.mainLayout;
                    j4.a_2.m(constraintLayout, "mainLayout");
                    // The constraints are read from the current layout, edited and applied back on
                    // each bind. The first id is the one looked up as the earned line; the
                    // one-detail case targets the id looked up as the milestone text, and the
                    // many-detail case targets the nested list's id.
                    n_2 constraintSet = new n_2();
                    constraintSet.c(constraintLayout);
                    constraintSet.d(2131363477, 4, 2131363219, 4);
                    constraintSet.a(constraintLayout);
                } else {
                    ((ImageView) milestoneListBinding.singleImage).setVisibility(8);
                    ((TextView) milestoneListBinding.singleText).setVisibility(8);
                    ((RecyclerView) milestoneListBinding.milestoneList).setVisibility(0);
                    // Counts the details whose state is "earned", and the styling applies only
                    // when all of them are. With 3 details and 2 earned, count is 2, not 3, so the
                    // row keeps its default look.
                    int count = 0;
                    for (MilestoneDetails milestoneDetails3 : milestones.getMilestoneDetails()) {
                        if (j4.a_2.e(milestoneDetails3.getState(), "earned")) {
                            count++;
                        }
                    }
                    if (count == milestones.getMilestoneDetails().size()) {
                        milestoneListBinding.milestoneContainer.setBackground(c0.i_2.getDrawable(milestoneListBinding.getRoot().getContext(), 2131231262));
                        milestoneListBinding.shiftCountTv.setBackground(c0.i_2.getDrawable(milestoneListBinding.getRoot().getContext(), 2131231360));
                        milestoneListBinding.divider.setBackground(c0.i_2.getDrawable(milestoneListBinding.getRoot().getContext(), 2131231262));
                        // This is the same gradient styling as in the one-detail earned case.
                        int[] iArr = {c0.i_2.getColor(milestoneListBinding.getRoot().getContext(), 2131100633), c0.i_2.getColor(milestoneListBinding.getRoot().getContext(), 2131099997)};
                        float paintTextSize = milestoneListBinding.shiftCountTv.getTextSize();
                        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, paintTextSize, iArr, (float[]) null, Shader.TileMode.CLAMP);
                        milestoneListBinding.shiftCountTv.getPaint().setShader(linearGradient);
                    }
                    List<MilestoneDetails> currentMilestones = milestones.getMilestoneDetails();
                    // Each bind builds a new type 1 adapter for the nested list, so no items carry
                    // over from a row bound earlier, and the nested rows use the single-milestone
                    // layout.
                    MultiTypeAdapter milestoneAdapter = new MultiTypeAdapter(1);
                    ((RecyclerView) milestoneListBinding.milestoneList).getContext();
                    ((RecyclerView) milestoneListBinding.milestoneList).setLayoutManager(new LinearLayoutManager(((RecyclerView) milestoneListBinding.milestoneList).getContext(), 1, false));
                    ((RecyclerView) milestoneListBinding.milestoneList).setAdapter(milestoneAdapter);
                    // The group's detail list is handed to the nested adapter's h_2 list through
                    // b.
                    milestoneAdapter.getDelegate().b(currentMilestones);
                    ConstraintLayout constraintLayout = (ConstraintLayout) milestoneListBinding.mainLayout;
                    j4.a_2.m(constraintLayout, "mainLayout");
                    n_2 constraintSet = new n_2();
                    constraintSet.c(constraintLayout);
                    constraintSet.d(2131363477, 4, 2131363218, 4);
                    constraintSet.a(constraintLayout);
                }
                return;
            }
            default: {
                // All other types bind one TransactionInformation into two text views and hide
                // each view whose text is null or empty.
                TransactionHolder incentiveHolder = (TransactionHolder) holder;
                j4.a_2.n(incentiveHolder, "holder");
                Object item = ((h_2) items).f.get(position);
                j4.a_2.m(item, "get(...)");
                TransactionInformation heading = (TransactionInformation) item;
                SimpleLabelsBinding simpleLabelsBinding = incentiveHolder.binding;
                TextView heading1 = simpleLabelsBinding.labelOne;
                j4.a_2.m(heading1, "labelTv");
                String label = heading.getLabel();
                heading1.setText(label);
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. A null or "" label takes no
                // space while a label like "Bonus" shows, and the text is set first either way.
                heading1.setVisibility((label == null || label.length() == 0) ? 8 : 0);
                TextView textValue = simpleLabelsBinding.labelTwo;
                j4.a_2.m(textValue, "valueTv");
                String value = heading.getValue();
                textValue.setText(value);
                // The value view follows the same rule, independent of the label.
                textValue.setVisibility((value == null || value.length() == 0) ? 8 : 0);
                return;
            }
        }
    }

    @Override
    public final E0_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Switches on the adapter's own viewType and ignores the viewType argument, so every row
        // of one adapter gets the same layout.
        switch (this.viewType) {
            case 0: {
                j4.a_2.n(viewGroup, "parent");
                // This inflater is handed to RewardViewHolder so that binding can inflate worker
                // rows later; the row itself is inflated by a second LayoutInflater.from call.
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                View view0 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558760, viewGroup, false);
                // Before each lookup, i holds the id being checked. The nesting stops at the first
                // lookup that returns null, and the thrown message names that id.
                int i = 2131361951;
                ImageView ivArrow = (ImageView) B1.f_2.d0(view0, 2131361951);
                if (ivArrow != null) {
                    i = 2131362107;
                    // This lookup and the innermost one only need to succeed; their views are not
                    // passed to the binding.
                    if ((ConstraintLayout) B1.f_2.d0(view0, 2131362107) != null) {
                        i = 2131362600;
                        ImageView ivIcon = (ImageView) B1.f_2.d0(view0, 2131362600);
                        if (ivIcon != null) {
                            i = 2131362727;
                            LinearLayout llWorkers = (LinearLayout) B1.f_2.d0(view0, 2131362727);
                            if (llWorkers != null) {
                                i = 2131363016;
                                TextView tvPosition = (TextView) B1.f_2.d0(view0, 2131363016);
                                if (tvPosition != null) {
                                    i = 2131363123;
                                    TextView tvRewardShadowOne = (TextView) B1.f_2.d0(view0, 2131363123);
                                    if (tvRewardShadowOne != null) {
                                        i = 2131363124;
                                        TextView tvRewardShadowThree = (TextView) B1.f_2.d0(view0, 2131363124);
                                        if (tvRewardShadowThree != null) {
                                            i = 2131363125;
                                            TextView tvRewardShadowTwo = (TextView) B1.f_2.d0(view0, 2131363125);
                                            if (tvRewardShadowTwo != null) {
                                                i = 2131363127;
                                                TextView tvReward = (TextView) B1.f_2.d0(view0, 2131363127);
                                                if (tvReward != null) {
                                                    i = 2131363263;
                                                    if (B1.f_2.d0(view0, 2131363263) != null) {
                                                        // The inflated root itself becomes the binding's
                                                        // root and so the holder's item view.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view0;
                                                        AudioPlayerScreenBinding audioPlayerScreenBinding = new AudioPlayerScreenBinding(rootLayout, ivArrow, ivIcon, llWorkers, tvPosition, tvRewardShadowOne, tvRewardShadowThree, tvRewardShadowTwo, tvReward);
                                                        j4.a_2.k(layoutInflater);
                                                        return new RewardViewHolder(audioPlayerScreenBinding, layoutInflater, viewGroup);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required lookup returned null; getResourceName turns i into
                // the resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view0.getResources().getResourceName(i)));
            }
            case 1: {
                View view1 = g1_2.r(viewGroup, "parent", 2131558769, viewGroup, false);
                // Type 1 needs three views from its layout, and any null lookup ends in the
                // exception below with i naming that view.
                int i = 2131362051;
                ImageView ivMilestoneStatus = (ImageView) B1.f_2.d0(view1, 2131362051);
                if (ivMilestoneStatus != null) {
                    i = 2131363219;
                    TextView tvMilestoneText = (TextView) B1.f_2.d0(view1, 2131363219);
                    if (tvMilestoneText != null) {
                        i = 2131363478;
                        View mileStoneEarnedLine = B1.f_2.d0(view1, 2131363478);
                        if (mileStoneEarnedLine != null) {
                            StatusBinding statusBinding = new StatusBinding((ConstraintLayout) view1, ivMilestoneStatus, tvMilestoneText, mileStoneEarnedLine, 7);
                            // The holder receives this adapter as well as the binding.
                            return new MilestoneViewHolder2(this, statusBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(i)));
            }
            case 2: {
                // Type 2 needs six views, and the inflated root is itself the container, so it is
                // passed to the binding twice.
                View view = g1_2.r(viewGroup, "parent", 2131558770, viewGroup, false);
                int i = 2131362051;
                ImageView ivShiftMilestone = (ImageView) B1.f_2.d0(view, 2131362051);
                if (ivShiftMilestone != null) {
                    ConstraintLayout clMilestoneContainer = (ConstraintLayout) view;
                    i = 2131362913;
                    TextView tvShiftCount = (TextView) B1.f_2.d0(view, 2131362913);
                    if (tvShiftCount != null) {
                        i = 2131363190;
                        View lineView = B1.f_2.d0(view, 2131363190);
                        if (lineView != null) {
                            i = 2131363218;
                            RecyclerView milestoneRecyclerView = (RecyclerView) B1.f_2.d0(view, 2131363218);
                            if (milestoneRecyclerView != null) {
                                i = 2131363219;
                                TextView tvMilestoneText = (TextView) B1.f_2.d0(view, 2131363219);
                                if (tvMilestoneText != null) {
                                    i = 2131363477;
                                    View mileStoneEarnedLine = B1.f_2.d0(view, 2131363477);
                                    if (mileStoneEarnedLine != null) {
                                        MilestoneListBinding milestoneListBinding = new MilestoneListBinding(clMilestoneContainer, ivShiftMilestone, clMilestoneContainer, tvShiftCount, lineView, milestoneRecyclerView, tvMilestoneText, mileStoneEarnedLine);
                                        return new MilestoneListViewHolder(this, milestoneListBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            default: {
                View view2 = g1_2.r(viewGroup, "parent", 2131558631, viewGroup, false);
                // The default type needs a label view and a value view.
                int i = 2131362684;
                TextView labelTv1 = (TextView) B1.f_2.d0(view2, 2131362684);
                if (labelTv1 != null) {
                    TextView valueTv = (TextView) B1.f_2.d0(view2, 2131363466);
                    if (valueTv != null) {
                        SimpleLabelsBinding simpleLabelsBinding = new SimpleLabelsBinding((ConstraintLayout) view2, labelTv1, valueTv, 1);
                        return new TransactionHolder(simpleLabelsBinding);
                    }
                    // Unlike the other lookups, i is set to the value id only after that lookup
                    // fails, so the message still names the absent value view.
                    i = 2131363466;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
            }
        }
    }
}
