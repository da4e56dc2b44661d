/*
 * Navigation argument holding the Prize shown on the prize details screen. fromBundle requires the
 * prize_data key, requires Prize to implement Parcelable or Serializable, and rejects a null
 * value. Instances it builds therefore always hold a non-null prize.
 */
package app.leaderboard.ui;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.NavArgs;

import com.welrotix.saathi.data.models.response.leaderboard.Prize;

import java.io.Serializable;

import ui.text.BundleArgsHelper;

import support.Checks;

public final class PrizeDetailsFragmentArgs implements NavArgs {

    public final Prize prizeData;

    public PrizeDetailsFragmentArgs(Prize prize) {
        prizeData = prize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PrizeDetailsFragmentArgs)) return false;
        PrizeDetailsFragmentArgs that = (PrizeDetailsFragmentArgs) obj;
        // Two args are equal when Checks.equal reports their prizes equal.
        return Checks.equal(prizeData, that.prizeData);
    }

    @Override
    public final int hashCode() {
        // Relies on prizeData being non-null, which fromBundle ensures.
        return prizeData.hashCode();
    }

    @Override
    public final String toString() {
        return "PrizeDetailsFragmentArgs(prizeData=" + prizeData + ')';
    }

    public static final PrizeDetailsFragmentArgs fromBundle(Bundle bundle) {
        boolean hasPrize = BundleArgsHelper.hasArgument(bundle, "bundle", PrizeDetailsFragmentArgs.class, "prize_data");
        String missing = "Required argument \"prize_data\" is missing and does not have an android:defaultValue";
        if (!hasPrize) {
            throw new IllegalArgumentException(missing);
        }

        Class clazz = Prize.class;
        // Checked by reflection on Prize.class before the value is read. If Prize implements
        // neither interface, the call throws UnsupportedOperationException even when the key is
        // present.
        boolean isParcelable = Parcelable.class.isAssignableFrom(clazz);
        boolean isSerializable = Serializable.class.isAssignableFrom(clazz);
        if (!isParcelable && !isSerializable) {
            throw new UnsupportedOperationException(Prize.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // Read with the untyped Bundle.get and then cast, so a stored value of another type throws
        // ClassCastException.
        Object prize = bundle.get("prize_data");
        if (prize == null) {
            String msg = "Argument \"prize_data\" is marked as non-null but was passed a null value.";
            throw new IllegalArgumentException(msg);
        }

        return new PrizeDetailsFragmentArgs((Prize) prize);
    }
}
