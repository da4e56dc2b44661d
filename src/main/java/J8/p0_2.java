package J8;

/**
 * Name the code uses for the job launch returns (kotlinx.coroutines' StandaloneCoroutine). The
 * launch helpers give their job under this name; it is also an {@link a0_2} and an
 * {@link i0_2}, and {@link ReferralTransactionEntryPoint}, the other field type such jobs are
 * kept in.
 */
public interface p0_2 extends a0_2, ReferralTransactionEntryPoint {
}
