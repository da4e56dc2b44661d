/*
 * Navigation arguments for the transaction details screen. fromBundle reads them from a Bundle,
 * requiring a non-null category and defaulting id and campaignId to -1 and rewardType to null.
 * Value equality, hashing and a readable toString cover all four fields.
 */
package app.transactions;

import app.navigation.NavArgs;

import strings.ToStringHelper;

import android.os.Bundle;

import ui.text.BundleArgsHelper;

import util.Intrinsics;

public final class TransactionDetailsFragmentArgs implements NavArgs {
    public final String category;
    public final long id;
    public final long campaignId;
    public final String rewardType;

    public TransactionDetailsFragmentArgs(long id, long campaignId, String category, String rewardType) {
        this.category = category;
        this.id = id;
        this.campaignId = campaignId;
        this.rewardType = rewardType;
    }

    public static final TransactionDetailsFragmentArgs fromBundle(Bundle bundle) {
        // When containsArgument reports no id, -1 is used instead of reading the key.
        long id = BundleArgsHelper.containsArgument(bundle, "bundle", TransactionDetailsFragmentArgs.class, "id") ? bundle.getLong("id") : -1L;
        if (bundle.containsKey("category") == false) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        } else {
            String category = bundle.getString("category");
            // A present key mapped to null is rejected separately from a missing key.
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            } else {
                long campaignId = bundle.containsKey("campaign_id") ? bundle.getLong("campaign_id") : -1L;
                // A present reward_type key may still hold null, which is kept as is.
                String rewardType = bundle.containsKey("reward_type") ? bundle.getString("reward_type") : null;
                return new TransactionDetailsFragmentArgs(id, campaignId, category, rewardType);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransactionDetailsFragmentArgs)) return false;

        TransactionDetailsFragmentArgs that = (TransactionDetailsFragmentArgs) o;

        String category = that.category;
        if (!Intrinsics.areEqual(this.category, category)) return false;
        if (this.id != that.id) return false;
        if (this.campaignId != that.campaignId) return false;
        return Intrinsics.areEqual(this.rewardType, that.rewardType);
    }

    @Override
    public final int hashCode() {
        // Longs are folded to int by xoring their high and low halves, and a null rewardType adds
        // 0.
        int result = category.hashCode();
        result = 31 * result + (int)(id ^ (id >>> 32));
        result = 31 * result + (int)(campaignId ^ (campaignId >>> 32));
        result = 31 * result + (rewardType == null ? 0 : rewardType.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as TransactionDetailsFragmentArgs(category=x, id=5, campaignId=-1,
        // rewardType=...); the helper is given rewardType and ')' as the suffix.
        return ToStringHelper.appendWithSuffix(
                new StringBuilder("TransactionDetailsFragmentArgs(category=").append(category)
                        .append(", id=").append(id)
                        .append(", campaignId=").append(campaignId)
                        .append(", rewardType="),
                rewardType,
                ')');
    }
}
