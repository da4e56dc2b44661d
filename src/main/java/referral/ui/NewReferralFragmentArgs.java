/*
 * Holds the three navigation arguments of the new-referral screen (deeplink_data, source_screen
 * and job_id), which fromBundle reads from a Bundle, and gives them value semantics. equals,
 * hashCode and toString all cover the same three fields, so two instances built from bundles with
 * equal entries compare equal and hash alike.
 */
package referral.ui;

import android.os.Bundle;

import checks.RuntimeChecks;
import navargs.NavigationArgs;
import strings.StringBuilderUtils;
import ui.text.BundleArgsHelper;

public final class NewReferralFragmentArgs implements NavigationArgs {
   public final String deeplinkData;
   public final int jobId;
   public final String sourceScreen;

   /**
    * The parameters run jobId, deeplinkData, sourceScreen, unlike the field order, so positional
    * callers must follow this order.
    */
   public NewReferralFragmentArgs(int jobId, String deeplinkData, String sourceScreen) {
      this.deeplinkData = deeplinkData;
      this.sourceScreen = sourceScreen;
      this.jobId = jobId;
   }

   /**
    * Absent keys fall back to null for both strings and 0 for job_id; deeplink_data is read only
    * when BundleArgsHelper.hasArgument accepts it for this class.
    */
   public static final NewReferralFragmentArgs fromBundle(Bundle bundle) {
      String deeplinkData = BundleArgsHelper.hasArgument(bundle, "bundle", NewReferralFragmentArgs.class, "deeplink_data") ? bundle.getString("deeplink_data") : null;
      String sourceScreen = bundle.containsKey("source_screen") ? bundle.getString("source_screen") : null;
      int jobId = bundle.containsKey("job_id") ? bundle.getInt("job_id") : 0;
      return new NewReferralFragmentArgs(jobId, deeplinkData, sourceScreen);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NewReferralFragmentArgs)) {
         return false;
      } else {
         NewReferralFragmentArgs args = (NewReferralFragmentArgs) other;
         String otherDeeplinkData = args.deeplinkData;
         if (!RuntimeChecks.areEqual(this.deeplinkData, otherDeeplinkData)) {
            return false;
         } else if (!RuntimeChecks.areEqual(this.sourceScreen, args.sourceScreen)) {
            return false;
         } else {
            return this.jobId == args.jobId;
         }
      }
   }

   /**
    * Combines the fields with the multiplier 31 and counts a null string as 0; for example, both
    * strings null and jobId 7 gives (0 * 31 + 0) * 31 + 7 = 7.
    */
   @Override
   public final int hashCode() {
      int sourceHash = 0;
      String value = this.deeplinkData;
      int deeplinkHash;
      if (value == null) {
         deeplinkHash = 0;
      } else {
         deeplinkHash = value.hashCode();
      }

      value = this.sourceScreen;
      if (value != null) {
         sourceHash = value.hashCode();
      }

      return (deeplinkHash * 31 + sourceHash) * 31 + this.jobId;
   }

   /**
    * Lists the fields in the order deeplinkData, sourceScreen, jobId; the job id and ')' are
    * passed to StringBuilderUtils.appendAndBuild, whose return value is the result.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NewReferralFragmentArgs(deeplinkData=");
      builder.append(this.deeplinkData);
      builder.append(", sourceScreen=");
      builder.append(this.sourceScreen);
      builder.append(", jobId=");
      return StringBuilderUtils.appendAndBuild(builder, this.jobId, ')');
   }

   /** The screen the form was opened for by a deep link (deeplink_data). */
   public final String getScreenKey() {
      return this.deeplinkData;
   }

   /** Same as getScreenKey. */
   public final String getScreenName() {
      return this.deeplinkData;
   }

   /** The job the referral is for (job_id); 0 for a referral without a job. */
   public final int getReferenceId() {
      return this.jobId;
   }
}
