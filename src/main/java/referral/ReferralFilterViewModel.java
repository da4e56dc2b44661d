package referral;

import android.os.Bundle;

import com.welrotix.saathi.data.models.others.HashMapWrapper;
import com.welrotix.saathi.data.models.response.referral.AlreadyReferredData;
import com.welrotix.saathi.data.models.response.referral.KycInfo;

import app.navigation.NavArgs;

/**
 * Navigation arguments of the referral list, handed on by the referral landing screen: its texts
 * (translations; also read as remoteConfig), the referral summary with the filters
 * (summary_data) and the worker's payment details (kyc_info). Each may be absent.
 */
public final class ReferralFilterViewModel implements NavArgs {
    public final HashMapWrapper hashWrapper;
    public final HashMapWrapper remoteConfig;
    public final AlreadyReferredData referredData;
    public final KycInfo kycInfo;

    public ReferralFilterViewModel(HashMapWrapper hashWrapper, AlreadyReferredData referredData, KycInfo kycInfo) {
        this.hashWrapper = hashWrapper;
        this.remoteConfig = hashWrapper;
        this.referredData = referredData;
        this.kycInfo = kycInfo;
    }

    public static ReferralFilterViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(ReferralFilterViewModel.class.getClassLoader());
        return new ReferralFilterViewModel(
                (HashMapWrapper) bundle.getSerializable("translations"),
                (AlreadyReferredData) bundle.getSerializable("summary_data"),
                (KycInfo) bundle.getSerializable("kyc_info"));
    }

    public HashMapWrapper getRemoteConfig() {
        return remoteConfig;
    }

    public HashMapWrapper getHashWrapper() {
        return hashWrapper;
    }

    public AlreadyReferredData getReferredData() {
        return referredData;
    }

    public KycInfo getKycInfo() {
        return kycInfo;
    }
}
