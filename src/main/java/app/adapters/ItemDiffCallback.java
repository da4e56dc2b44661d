/*
 * Compares pairs of list items of one model class, chosen by the type fixed at construction, for
 * the three overridden methods a, b and d. The types map to these models: 0 DynamicBannerData, 1
 * JobListItem, 2 StatsInfo, 3 ExplanationItem, 4 NavMenuItem, 5 NotificationItem, 6 ContactInfo, 7
 * ReferralRateCardData, 8 MilestoneDetails, 9 Milestones, 10 and 11 TransactionData, 12
 * ScratchCardInfo, 13 UnScratchCardInfo, 14 SpinnerItem, and any other value
 * TransactionInformation. Method a passes the two whole objects to a_2.e, and b compares one key
 * (an id, a nested job id or a label). For most types d returns Boolean.TRUE when that key differs
 * and null otherwise. Every branch of a and b casts both arguments, so a callback must only
 * receive items of its type's class.
 */
package app.adapters;

import androidx.recyclerview.widget.y_2;

import com.welrotix.saathi.data.models.others.NavMenuItem;
import com.welrotix.saathi.data.models.others.SpinnerItem;
import com.welrotix.saathi.data.models.response.home.DynamicBannerData;
import com.welrotix.saathi.data.models.response.home.StatsInfo;
import com.welrotix.saathi.data.models.response.jobs.JobListItem;
import com.welrotix.saathi.data.models.response.leaderboard.ExplanationItem;
import com.welrotix.saathi.data.models.response.notifications.NotificationItem;
import com.welrotix.saathi.data.models.response.referral.ContactInfo;
import com.welrotix.saathi.data.models.response.referral.MilestoneDetails;
import com.welrotix.saathi.data.models.response.referral.Milestones;
import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData;
import com.welrotix.saathi.data.models.response.referral.TransactionData;
import com.welrotix.saathi.data.models.response.scratch_cards.ScratchCardInfo;
import com.welrotix.saathi.data.models.response.scratch_cards.UnScratchCardInfo;
import com.welrotix.saathi.data.models.response.transactions.TransactionInformation;

import j4.a_2;

public final class ItemDiffCallback extends y_2 {
    // Selects which item type this callback compares
    public final int type;

    /**
     * No range check is made. A type outside 0 to 15 is accepted and reaches the default branch of
     * each switch: for example, -1 makes a and b treat items as TransactionInformation, while d
     * returns null.
     */
    public ItemDiffCallback(int type) {
        this.type = type;
    }

    /**
     * Tests whether two TransactionData items share an id by comparing getId() with ==. Both
     * switch branches run the same comparison, so the result does not depend on the type. Method b
     * reaches this for types 10 and 11, and d repeats the same test inline for type 10 only.
     */
    public final boolean hasSameId(TransactionData oldItem, TransactionData newItem) {
        switch (this.type) {
            case 10:
                a_2.n(oldItem, "oldItem");
                a_2.n(newItem, "newItem");
                // Reached for type 10; the default branch repeats it for type 11 and any other
                // value.
                return oldItem.getId() == newItem.getId();
            default:
                a_2.n(oldItem, "oldItem");
                a_2.n(newItem, "newItem");
                return oldItem.getId() == newItem.getId();
        }
    }

    /**
     * Returns a_2.e applied to the two whole objects, with no field-by-field comparison here, so
     * the outcome depends on a_2.e and on each model class. The branches differ only in the cast,
     * which fixes the class both arguments must have.
     */
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                DynamicBannerData dynamicBannerData = (DynamicBannerData) oldItem;
                DynamicBannerData newDynamicBannerData = (DynamicBannerData) newItem;
                a_2.n(dynamicBannerData, "oldItem");
                a_2.n(newDynamicBannerData, "newItem");
                // Types 0 to 9 and 12 to 14 each follow this pattern: cast both items, pass each
                // through a_2.n with its parameter name, then return the a_2.e result for the
                // whole objects.
                return a_2.e(dynamicBannerData, newDynamicBannerData);
            case 1:
                JobListItem jobListItem = (JobListItem) oldItem;
                JobListItem newJobListItem = (JobListItem) newItem;
                a_2.n(jobListItem, "oldItem");
                a_2.n(newJobListItem, "newItem");
                return a_2.e(jobListItem, newJobListItem);
            case 2:
                StatsInfo statsInfo = (StatsInfo) oldItem;
                StatsInfo newStatsInfo = (StatsInfo) newItem;
                a_2.n(statsInfo, "oldItem");
                a_2.n(newStatsInfo, "newItem");
                return a_2.e(statsInfo, newStatsInfo);
            case 3:
                ExplanationItem explanationItem = (ExplanationItem) oldItem;
                ExplanationItem newExplanationItem = (ExplanationItem) newItem;
                a_2.n(explanationItem, "oldItem");
                a_2.n(newExplanationItem, "newItem");
                return a_2.e(explanationItem, newExplanationItem);
            case 4:
                NavMenuItem navMenuItem = (NavMenuItem) oldItem;
                NavMenuItem newNavMenuItem = (NavMenuItem) newItem;
                a_2.n(navMenuItem, "oldItem");
                a_2.n(newNavMenuItem, "newItem");
                return a_2.e(navMenuItem, newNavMenuItem);
            case 5:
                NotificationItem notificationItem = (NotificationItem) oldItem;
                NotificationItem newNotificationItem = (NotificationItem) newItem;
                a_2.n(notificationItem, "oldItem");
                a_2.n(newNotificationItem, "newItem");
                return a_2.e(notificationItem, newNotificationItem);
            case 6:
                ContactInfo contactInfo = (ContactInfo) oldItem;
                ContactInfo newContactInfo = (ContactInfo) newItem;
                a_2.n(contactInfo, "oldItem");
                a_2.n(newContactInfo, "newItem");
                return a_2.e(contactInfo, newContactInfo);
            case 7:
                ReferralRateCardData referralRateCardData = (ReferralRateCardData) oldItem;
                ReferralRateCardData newReferralRateCardData = (ReferralRateCardData) newItem;
                a_2.n(referralRateCardData, "oldItem");
                a_2.n(newReferralRateCardData, "newItem");
                return a_2.e(referralRateCardData, newReferralRateCardData);
            case 8:
                MilestoneDetails milestoneDetails = (MilestoneDetails) oldItem;
                MilestoneDetails newMilestoneDetails = (MilestoneDetails) newItem;
                a_2.n(milestoneDetails, "oldItem");
                a_2.n(newMilestoneDetails, "newItem");
                return a_2.e(milestoneDetails, newMilestoneDetails);
            case 9:
                Milestones milestones = (Milestones) oldItem;
                Milestones newMilestones = (Milestones) newItem;
                a_2.n(milestones, "oldItem");
                a_2.n(newMilestones, "newItem");
                return a_2.e(milestones, newMilestones);
            case 10:
                TransactionData transactionData = (TransactionData) oldItem;
                TransactionData newTransactionData = (TransactionData) newItem;
                a_2.n(transactionData, "oldItem");
                a_2.n(newTransactionData, "newItem");
                return a_2.e(transactionData, newTransactionData);
            case 11:
                TransactionData oldTransaction = (TransactionData) oldItem;
                TransactionData newTransaction = (TransactionData) newItem;
                a_2.n(oldTransaction, "oldItem");
                a_2.n(newTransaction, "newItem");
                // Identical to type 10, so two type values map to the same model and the same
                // test.
                return a_2.e(oldTransaction, newTransaction);
            case 12:
                ScratchCardInfo scratchCardInfo = (ScratchCardInfo) oldItem;
                ScratchCardInfo newScratchCardInfo = (ScratchCardInfo) newItem;
                a_2.n(scratchCardInfo, "oldItem");
                a_2.n(newScratchCardInfo, "newItem");
                return a_2.e(scratchCardInfo, newScratchCardInfo);
            case 13:
                UnScratchCardInfo unScratchCardInfo = (UnScratchCardInfo) oldItem;
                UnScratchCardInfo newUnScratchCardInfo = (UnScratchCardInfo) newItem;
                a_2.n(unScratchCardInfo, "oldItem");
                a_2.n(newUnScratchCardInfo, "newItem");
                return a_2.e(unScratchCardInfo, newUnScratchCardInfo);
            case 14:
                SpinnerItem spinnerItem = (SpinnerItem) oldItem;
                SpinnerItem newSpinnerItem = (SpinnerItem) newItem;
                a_2.n(spinnerItem, "oldItem");
                a_2.n(newSpinnerItem, "newItem");
                return a_2.e(spinnerItem, newSpinnerItem);
            // Reached for type 15 and for any value outside 0 to 14, so a negative type also lands
            // here and expects TransactionInformation.
            default:
                TransactionInformation transactionInformation = (TransactionInformation) oldItem;
                TransactionInformation newTransactionInformation = (TransactionInformation) newItem;
                a_2.n(transactionInformation, "oldItem");
                a_2.n(newTransactionInformation, "newItem");
                return a_2.e(transactionInformation, newTransactionInformation);
        }
    }

    /**
     * Compares one key per item rather than the whole object. Types 0 and 5 to 9 pass the ids to
     * a_2.e, and types 2 to 4 and 12 to 14 compare ids with ==. Type 1 compares the job ids of the
     * nested job items, types 10 and 11 go through hasSameId, and the default passes labels to
     * a_2.e. For example, two StatsInfo items with ids 5 and 5 give true, and ids 5 and 7 give
     * false, whatever their other fields hold.
     */
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // Starts false and is set true only by the branches that compare with ==; the other
        // branches return directly without touching it.
        boolean sameItem = false;
        switch (this.type) {
            case 0:
                DynamicBannerData dynamicBannerData = (DynamicBannerData) oldItem;
                DynamicBannerData newDynamicBannerData = (DynamicBannerData) newItem;
                a_2.n(dynamicBannerData, "oldItem");
                a_2.n(newDynamicBannerData, "newItem");
                // Banner ids go through a_2.e, like the ids of types 5 to 9, whereas types 2 to 4
                // and 12 to 14 use ==.
                return a_2.e(dynamicBannerData.getId(), newDynamicBannerData.getId());
            case 1:
                JobListItem jobListItem = (JobListItem) oldItem;
                JobListItem newJobListItem = (JobListItem) newItem;
                a_2.n(jobListItem, "oldItem");
                a_2.n(newJobListItem, "newItem");
                // Reads the job id one level down, through getJobItem(), on both items; no id on
                // the JobListItem itself is compared here.
                if (jobListItem.getJobItem().getJobId() == newJobListItem.getJobItem().getJobId()) {
                    sameItem = true;
                }
                return sameItem;
            case 2:
                StatsInfo statsInfo = (StatsInfo) oldItem;
                StatsInfo newStatsInfo = (StatsInfo) newItem;
                a_2.n(statsInfo, "oldItem");
                a_2.n(newStatsInfo, "newItem");
                if (statsInfo.getId() == newStatsInfo.getId()) {
                    sameItem = true;
                }
                return sameItem;
            case 3:
                ExplanationItem explanationItem = (ExplanationItem) oldItem;
                ExplanationItem newExplanationItem = (ExplanationItem) newItem;
                a_2.n(explanationItem, "oldItem");
                a_2.n(newExplanationItem, "newItem");
                if (explanationItem.getId() == newExplanationItem.getId()) {
                    sameItem = true;
                }
                return sameItem;
            case 4:
                NavMenuItem navMenuItem = (NavMenuItem) oldItem;
                NavMenuItem newNavMenuItem = (NavMenuItem) newItem;
                a_2.n(navMenuItem, "oldItem");
                a_2.n(newNavMenuItem, "newItem");
                if (navMenuItem.getId() == newNavMenuItem.getId()) {
                    sameItem = true;
                }
                return sameItem;
            case 5:
                NotificationItem notificationItem = (NotificationItem) oldItem;
                NotificationItem newNotificationItem = (NotificationItem) newItem;
                a_2.n(notificationItem, "oldItem");
                a_2.n(newNotificationItem, "newItem");
                return a_2.e(notificationItem.getId(), newNotificationItem.getId());
            case 6:
                ContactInfo contactInfo = (ContactInfo) oldItem;
                ContactInfo newContactInfo = (ContactInfo) newItem;
                a_2.n(contactInfo, "oldItem");
                a_2.n(newContactInfo, "newItem");
                return a_2.e(contactInfo.getId(), newContactInfo.getId());
            case 7:
                ReferralRateCardData referralRateCardData = (ReferralRateCardData) oldItem;
                ReferralRateCardData newReferralRateCardData = (ReferralRateCardData) newItem;
                a_2.n(referralRateCardData, "oldItem");
                a_2.n(newReferralRateCardData, "newItem");
                return a_2.e(referralRateCardData.getId(), newReferralRateCardData.getId());
            case 8:
                MilestoneDetails milestoneDetails = (MilestoneDetails) oldItem;
                MilestoneDetails newMilestoneDetails = (MilestoneDetails) newItem;
                a_2.n(milestoneDetails, "oldItem");
                a_2.n(newMilestoneDetails, "newItem");
                return a_2.e(milestoneDetails.getId(), newMilestoneDetails.getId());
            case 9:
                Milestones milestones = (Milestones) oldItem;
                Milestones newMilestones = (Milestones) newItem;
                a_2.n(milestones, "oldItem");
                a_2.n(newMilestones, "newItem");
                return a_2.e(milestones.getId(), newMilestones.getId());
            case 10:
                // Types 10 and 11 share one helper, so both compare TransactionData by id with ==.
                return hasSameId((TransactionData) oldItem, (TransactionData) newItem);
            case 11:
                return hasSameId((TransactionData) oldItem, (TransactionData) newItem);
            case 12:
                ScratchCardInfo scratchCardInfo = (ScratchCardInfo) oldItem;
                ScratchCardInfo newScratchCardInfo = (ScratchCardInfo) newItem;
                a_2.n(scratchCardInfo, "oldItem");
                a_2.n(newScratchCardInfo, "newItem");
                // ScratchCardInfo ids compare with ==: ids 12 and 12 set the flag to true, while
                // 12 and 13 leave it false.
                if (scratchCardInfo.getId() == newScratchCardInfo.getId()) {
                    sameItem = true;
                }
                return sameItem;
            case 13:
                UnScratchCardInfo unScratchCardInfo = (UnScratchCardInfo) oldItem;
                UnScratchCardInfo newUnScratchCardInfo = (UnScratchCardInfo) newItem;
                a_2.n(unScratchCardInfo, "oldItem");
                a_2.n(newUnScratchCardInfo, "newItem");
                if (unScratchCardInfo.getId() == newUnScratchCardInfo.getId()) {
                    sameItem = true;
                }
                return sameItem;
            case 14:
                SpinnerItem spinnerItem = (SpinnerItem) oldItem;
                SpinnerItem newSpinnerItem = (SpinnerItem) newItem;
                a_2.n(spinnerItem, "oldItem");
                a_2.n(newSpinnerItem, "newItem");
                if (spinnerItem.getId() == newSpinnerItem.getId()) {
                    sameItem = true;
                }
                return sameItem;
            default:
                TransactionInformation transactionInformation = (TransactionInformation) oldItem;
                TransactionInformation newTransactionInformation = (TransactionInformation) newItem;
                a_2.n(transactionInformation, "oldItem");
                a_2.n(newTransactionInformation, "newItem");
                // TransactionInformation is matched by label rather than by an id, so two entries
                // with the same label give true here even if a returns false for them.
                return a_2.e(transactionInformation.getLabel(), newTransactionInformation.getLabel());
        }
    }

    /**
     * For most types, returns Boolean.TRUE when the key that b compares differs and null when it
     * matches. Types 5, 6, 7, 11 and 12 have no case and fall to the default, which returns null
     * without casting; so does any type above 15 or below 0. Type 15 is named explicitly here,
     * while a and b reach TransactionInformation only through their default.
     */
    @Override
    public final Object d(Object oldItem, Object newItem) {
        boolean sameJob = true;
        switch (this.type) {
            case 0:
                DynamicBannerData dynamicBannerData = (DynamicBannerData) oldItem;
                DynamicBannerData newDynamicBannerData = (DynamicBannerData) newItem;
                a_2.n(dynamicBannerData, "oldItem");
                a_2.n(newDynamicBannerData, "newItem");
                // Types 0, 8, 9 and 15 test the key with a_2.e and return null on a match. Types
                // 2, 3, 4, 10, 13 and 14 test with != and return TRUE on a mismatch, which gives
                // the same split.
                if (a_2.e(dynamicBannerData.getId(), newDynamicBannerData.getId())) {
                    return null;
                }
                return Boolean.TRUE;
            case 1:
                JobListItem jobListItem = (JobListItem) oldItem;
                JobListItem newJobListItem = (JobListItem) newItem;
                a_2.n(jobListItem, "oldItem");
                a_2.n(newJobListItem, "newItem");
                if (jobListItem.getJobItem().getJobId() != newJobListItem.getJobItem().getJobId()) {
                    sameJob = false;
                }
                return Boolean.valueOf(sameJob);
            case 2:
                StatsInfo statsInfo = (StatsInfo) oldItem;
                StatsInfo newStatsInfo = (StatsInfo) newItem;
                a_2.n(statsInfo, "oldItem");
                a_2.n(newStatsInfo, "newItem");
                if (statsInfo.getId() != newStatsInfo.getId()) {
                    return Boolean.TRUE;
                }
                return null;
            case 3:
                ExplanationItem explanationItem = (ExplanationItem) oldItem;
                ExplanationItem newExplanationItem = (ExplanationItem) newItem;
                a_2.n(explanationItem, "oldItem");
                a_2.n(newExplanationItem, "newItem");
                if (explanationItem.getId() != newExplanationItem.getId()) {
                    return Boolean.TRUE;
                }
                return null;
            case 4:
                NavMenuItem navMenuItem = (NavMenuItem) oldItem;
                NavMenuItem newNavMenuItem = (NavMenuItem) newItem;
                a_2.n(navMenuItem, "oldItem");
                a_2.n(newNavMenuItem, "newItem");
                if (navMenuItem.getId() != newNavMenuItem.getId()) {
                    return Boolean.TRUE;
                }
                return null;
            case 8:
                MilestoneDetails milestoneDetails = (MilestoneDetails) oldItem;
                MilestoneDetails newMilestoneDetails = (MilestoneDetails) newItem;
                a_2.n(milestoneDetails, "oldItem");
                a_2.n(newMilestoneDetails, "newItem");
                if (a_2.e(milestoneDetails.getId(), newMilestoneDetails.getId())) {
                    return null;
                }
                return Boolean.TRUE;
            case 9:
                Milestones milestones = (Milestones) oldItem;
                Milestones newMilestones = (Milestones) newItem;
                a_2.n(milestones, "oldItem");
                a_2.n(newMilestones, "newItem");
                if (a_2.e(milestones.getId(), newMilestones.getId())) {
                    return null;
                }
                return Boolean.TRUE;
            case 10:
                TransactionData transactionData = (TransactionData) oldItem;
                TransactionData newTransactionData = (TransactionData) newItem;
                a_2.n(transactionData, "oldItem");
                a_2.n(newTransactionData, "newItem");
                // The reverse of hasSameId: ids 3 and 3 return null, and ids 3 and 4 return
                // Boolean.TRUE.
                if (transactionData.getId() != newTransactionData.getId()) {
                    return Boolean.TRUE;
                }
                return null;
            case 13:
                UnScratchCardInfo unScratchCardInfo = (UnScratchCardInfo) oldItem;
                UnScratchCardInfo newUnScratchCardInfo = (UnScratchCardInfo) newItem;
                a_2.n(unScratchCardInfo, "oldItem");
                a_2.n(newUnScratchCardInfo, "newItem");
                if (unScratchCardInfo.getId() != newUnScratchCardInfo.getId()) {
                    return Boolean.TRUE;
                }
                return null;
            case 14:
                SpinnerItem spinnerItem = (SpinnerItem) oldItem;
                SpinnerItem newSpinnerItem = (SpinnerItem) newItem;
                a_2.n(spinnerItem, "oldItem");
                a_2.n(newSpinnerItem, "newItem");
                if (spinnerItem.getId() != newSpinnerItem.getId()) {
                    return Boolean.TRUE;
                }
                return null;
            // Only d names type 15, while a and b reach the same class through their default, so
            // all three must stay in step if the numbering changes.
            case 15:
                TransactionInformation transactionInformation = (TransactionInformation) oldItem;
                TransactionInformation newTransactionInformation = (TransactionInformation) newItem;
                a_2.n(transactionInformation, "oldItem");
                a_2.n(newTransactionInformation, "newItem");
                if (a_2.e(transactionInformation.getLabel(), newTransactionInformation.getLabel())) {
                    return null;
                }
                return Boolean.TRUE;
            // Any type without a case returns null before any cast, so these types never fail here
            // on a mismatched item class.
            default:
                return null;
        }
    }
}
