package T0;

import androidx.fragment.app.Fragment;

import app.common.WithdrawalBankDetailsCallback;

import com.welrotix.saathi.data.models.response.syraTor.BankDetails;

/** The advance screen's location callback under the name it uses; see WithdrawalBankDetailsCallback. */
public final class FragmentCallback extends WithdrawalBankDetailsCallback {
    public FragmentCallback(int kind, Fragment fragment, BankDetails bankDetails) {
        super(kind, fragment, bankDetails);
    }
}
