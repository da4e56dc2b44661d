package com.google.android.material.datepicker;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welrotix.saathi.R;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.response.referral.KycInfo;
import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.AboutLeaderboardFragment;

import java.util.HashMap;

/**
 * The app's merged click listener ({@link l_2}) under the name the leaderboard sheets use; kind
 * picks the behaviour:
 * <ul>
 * <li>11: "about the leaderboard" sheet's button (refer now): logs the refer-now click with the
 * worker's KYC flags, closes the sheet and opens the refer-now screen.</li>
 * <li>12 and every other kind: as {@link l_2} (12: the prizes screen's back image, a back
 * press).</li>
 * </ul>
 */
public final class OnClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;
    private final l_2 merged;

    public OnClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.merged = new l_2(target, kind);
    }

    @Override
    public void onClick(View view) {
        if (kind == 11) {
            AboutLeaderboardFragment fragment = (AboutLeaderboardFragment) target;
            KycInfo kycInfo = fragment.kycInfo;
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("screen_name", "leaderboard_about_screen");
            properties.put("upi_present", kycInfo == null ? null : kycInfo.getUpiPresent());
            properties.put("aadhar_present", kycInfo == null ? null : kycInfo.getAadharPresent());
            properties.put("bank_present", kycInfo == null ? null : kycInfo.getBankPresent());
            properties.put("pan_present", kycInfo == null ? null : kycInfo.getPanPresent());
            WelrotixSaathiApplication.getInstance().getMixpanel().trackMap("saathi_referral_click_refer_now", properties);
            Bundle arguments = new Bundle();
            arguments.putString("source_screen", "leaderboard_about_screen");
            // The sheet leaves the back stack first, so back from the refer-now screen returns to
            // the screen under the sheet.
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.popBackStack();
            navController.navigate(R.id.referNow, arguments, null);
            return;
        }
        merged.onClick(view);
    }
}
