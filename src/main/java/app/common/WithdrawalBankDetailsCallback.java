package app.common;

import android.location.Location;

import androidx.fragment.app.Fragment;

import app.location.SpotLocationReporter;

import com.google.android.gms.location.LocationServices;
import com.welrotix.saathi.data.models.response.syraTor.BankDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.location.LocationStatus;

/**
 * Location callback of a withdrawal or advance confirmed to a bank account: the fix is reported as
 * the "advance_withdrawal" location (no fix, no report). kind only tells the call sites apart; the
 * fragment gives the context, bankDetails is the account the money goes to.
 */
public class WithdrawalBankDetailsCallback extends Lambda<Unit> implements Function2<Location, LocationStatus, Unit> {
    public final int kind;
    public final Fragment fragment;
    public final BankDetails bankDetails;

    public WithdrawalBankDetailsCallback(int kind, Fragment fragment, BankDetails bankDetails) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
        this.bankDetails = bankDetails;
    }

    @Override
    public Unit invoke(Location location, LocationStatus error) {
        if (location != null && fragment.getContext() != null) {
            SpotLocationReporter reporter = new SpotLocationReporter(fragment.requireContext(),
                    LocationServices.getFusedLocationProviderClient(fragment.requireContext()));
            SpotLocationReporter.reportLocation(reporter, location, "advance_withdrawal", null);
        }
        return Unit.INSTANCE;
    }
}
