package referral.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.welrotix.saathi.data.models.others.AudioData;
import com.welrotix.saathi.data.models.others.FilterWrapper;
import com.welrotix.saathi.data.models.others.HashMapWrapper;

import java.util.Collections;
import java.util.Objects;

/**
 * Navigation arguments of the transaction history screen, as the payout screen opens it: the
 * section title ("title"), its audio ("audio"), the filters (FilterWrapper, "filter_wrapper",
 * required) and the screen's texts ("translations").
 */
public final class ReferralTransactionFragmentArgs implements NavArgs {
    public final String title;
    public final AudioData audioData;
    public final FilterWrapper transactionResponse;
    public final HashMapWrapper translations;

    public ReferralTransactionFragmentArgs(String title, AudioData audioData, FilterWrapper transactionResponse,
                                           HashMapWrapper translations) {
        this.title = title;
        this.audioData = audioData;
        this.transactionResponse = transactionResponse;
        this.translations = translations;
    }

    public static ReferralTransactionFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ReferralTransactionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("filter_wrapper")) {
            throw new IllegalArgumentException("Required argument \"filter_wrapper\" is missing and does not have an android:defaultValue");
        }
        FilterWrapper filters = (FilterWrapper) bundle.get("filter_wrapper");
        if (filters == null) {
            filters = new FilterWrapper(Collections.emptyList());
        }
        String title = bundle.containsKey("title") ? bundle.getString("title") : null;
        AudioData audio = bundle.containsKey("audio") ? (AudioData) bundle.get("audio") : null;
        HashMapWrapper translations = bundle.containsKey("translations") ? (HashMapWrapper) bundle.get("translations") : null;
        return new ReferralTransactionFragmentArgs(title, audio, filters, translations);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("audio", audioData);
        bundle.putSerializable("filter_wrapper", transactionResponse);
        bundle.putSerializable("translations", translations);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralTransactionFragmentArgs)) {
            return false;
        }
        ReferralTransactionFragmentArgs args = (ReferralTransactionFragmentArgs) other;
        return Objects.equals(title, args.title) && Objects.equals(audioData, args.audioData)
                && Objects.equals(transactionResponse, args.transactionResponse) && Objects.equals(translations, args.translations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, audioData, transactionResponse, translations);
    }

    @Override
    public String toString() {
        return "ReferralTransactionFragmentArgs(title=" + title + ", audioData=" + audioData
                + ", transactionResponse=" + transactionResponse + ", translations=" + translations + ")";
    }
}
