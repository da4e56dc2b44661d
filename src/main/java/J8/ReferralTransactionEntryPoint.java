package J8;

/**
 * Name the code uses for a launched job (kotlinx.coroutines' Job) kept in a field, for example
 * the pending request of the withdrawal screen; {@link p0_2} is one.
 */
public interface ReferralTransactionEntryPoint extends kotlinx.coroutines.Job {
}
