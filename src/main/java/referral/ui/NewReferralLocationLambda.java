/*
 * Runs when a location lookup reports back for a new referral, taking a Location, which may be
 * null, and a LocationStatus. If location permission or the location service is off, it shows a
 * settings dialog worded from the fragment's translations, hides the loader and clears the
 * submitted flag. For any other status it starts a background task that sends the stored candidate
 * details with the coordinates, choosing the job-specific task when the screen's job id is not 0.
 */
package referral.ui;

import android.location.Location;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.l0_2;

import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel;
import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment;
import com.welrotix.smartstaffcommon.models.LoadingData;

import java.util.HashMap;

import app.common.BaseViewModel;
import checks.RuntimeChecks;
import coroutines.DispatcherRegistry;
import databinding.FragmentNewReferralBinding;
import functions.TwoArgFunction;
import helpers.CoroutineHelpers;
import lambdas.LambdaBase;
import lifecyclescope.CloseableScope;
import app.location.LocationStatus;
import navigation.NavigationHelper;
import referraltasks.AddJobReferralTask;
import referraltasks.AddReferralTask;
import schedulers.BlockingPoolDispatcher;
import values.UnitValue;

/**
 * The form values are captured when the callback is built, so the later location result submits
 * the strings held at that time.
 */
public final class NewReferralLocationLambda extends LambdaBase implements TwoArgFunction {
   public final String candidateEmail;
   public final String candidateName;
   public final String candidatePhone;
   public final String comments;
   public final NewReferralFragment fragment;

   public NewReferralLocationLambda(NewReferralFragment newReferralFragment, String name, String phone, String email, String comments) {
      super(2);
      this.fragment = newReferralFragment;
      this.candidateName = name;
      this.candidatePhone = phone;
      this.candidateEmail = email;
      this.comments = comments;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Location location = (Location) first;
      LocationStatus status = (LocationStatus) second;
      RuntimeChecks.checkNotNullParameter(status, "locationEnum");
      LocationStatus permissionDisabled = LocationStatus.LOCATION_PERMISSION_DISABLED;
      NewReferralFragment fragment = this.fragment;
      if (status == permissionDisabled) {
         FragmentActivity activity = fragment.requireActivity();
         RuntimeChecks.checkNotNullExpressionValue(activity, "requireActivity(...)");
         HashMap translations = fragment.translations;
         // HashMap.get returns null for a missing key, so an absent translation reaches the dialog
         // as null text; the last argument is false here and true in the service branch.
         NavigationHelper.showSettingsDialog(activity, (String) translations.get("enable_location_permission"), (String) translations.get("dismiss"),
               (String) translations.get("settings"), false);
         BaseViewModel viewModel = fragment.getViewModel();
         FragmentNewReferralBinding binding = fragment.getBinding();
         // Both blocked branches end by turning the loader off and setting submitted to false,
         // which leaves the form ready for another submit.
         viewModel.loadingState.setValue(new LoadingData(false, binding.loaderView, null, 4, null));
         fragment.setSubmitted(false);
      } else if (status == LocationStatus.LOCATION_SERVICE_DISABLED) {
         FragmentActivity activity = fragment.requireActivity();
         RuntimeChecks.checkNotNullExpressionValue(activity, "requireActivity(...)");
         HashMap translations = fragment.translations;
         NavigationHelper.showSettingsDialog(activity, (String) translations.get("enable_location_service"), (String) translations.get("dismiss"),
               (String) translations.get("settings"), true);
         BaseViewModel viewModel = fragment.getViewModel();
         FragmentNewReferralBinding binding = fragment.getBinding();
         viewModel.loadingState.setValue(new LoadingData(false, binding.loaderView, null, 4, null));
         fragment.setSubmitted(false);
      } else {
         int flags = NewReferralFragment.DEFAULT_FLAGS;
         int jobId = fragment.getArgs().jobId;
         Double noValue = null;
         // A job id of 0, the default when job_id is absent, selects AddReferralTask; any other
         // value is sent along through AddJobReferralTask.
         if (jobId != 0) {
            // Referral for a specific job
            ReferralViewModel model = fragment.getViewModel();
            int referralJobId = fragment.getArgs().jobId;
            // With no Location both coordinates are null, and the task is still started with null
            // latitude and longitude.
            Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
            Double longitude = location != null ? Double.valueOf(location.getLongitude()) : noValue;
            FragmentNewReferralBinding binding = fragment.getBinding();
            // getClass() here only throws NullPointerException when the view model, or on the
            // later call the dispatcher, is null.
            model.getClass();
            CloseableScope scope = l0_2.f(model);
            BlockingPoolDispatcher ioDispatcher = DispatcherRegistry.ioDispatcher;
            ioDispatcher.getClass();
            // The task runs on the I/O dispatcher combined with the view model's errorHandler,
            // inside the scope obtained from the view model just above.
            CoroutineHelpers.launch(scope, CoroutineHelpers.combine(ioDispatcher, model.errorHandler), 0,
                  new AddJobReferralTask(model, this.candidateName, candidatePhone, this.candidateEmail, latitude, longitude, referralJobId, binding.loaderView, comments, null),
                  2);
         } else {
            ReferralViewModel model = fragment.getViewModel();
            Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
            Double longitude = location != null ? Double.valueOf(location.getLongitude()) : noValue;
            FragmentNewReferralBinding binding = fragment.getBinding();
            model.getClass();
            CloseableScope scope = l0_2.f(model);
            BlockingPoolDispatcher ioDispatcher = DispatcherRegistry.ioDispatcher;
            ioDispatcher.getClass();
            CoroutineHelpers.launch(scope, CoroutineHelpers.combine(ioDispatcher, model.errorHandler), 0,
                  new AddReferralTask(model, this.candidateName, candidatePhone, this.candidateEmail, latitude, longitude, binding.loaderView, comments, null), 2);
         }
      }
      // Every path returns UnitValue.INSTANCE, since this callback has no result to give back.
      return UnitValue.INSTANCE;
   }
}
