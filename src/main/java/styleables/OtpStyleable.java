package styleables;

/**
 * The attributes the OTP field reads from its layout: index 0 is android:maxLength, the number of
 * digits (and of underlines).
 */
public final class OtpStyleable {
    private OtpStyleable() {
    }

    public static final int[] attrs = {android.R.attr.maxLength};
}
