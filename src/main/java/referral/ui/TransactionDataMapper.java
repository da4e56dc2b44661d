/*
 * Provides two shared one-argument function objects over TransactionData. For both selector
 * values, each casts its argument, passes it to j4.a_2.n and returns the constant m8.v_2.a without
 * using the argument further.
 */
package referral.ui;

import com.welrotix.saathi.data.models.response.referral.TransactionData;

public final class TransactionDataMapper extends A8.j_2 implements z8.l_2 {
    /**
     * Holds the constructor's selector, 0 or 1 for the shared instances, not the value 1 given to
     * super.
     */
    public final int arity;
    public static final TransactionDataMapper mapperZero = new TransactionDataMapper(0);
    public static final TransactionDataMapper mapperOne = new TransactionDataMapper(1);
    /** The listener transaction rows hand a tapped transaction to (mapperOne). */
    public static final callbacks.ItemListener INSTANCE = item -> mapperOne.b(item);

    public TransactionDataMapper(int kind) {
        super(1);
        this.arity = kind;
    }

    /**
     * An argument that is not a TransactionData throws ClassCastException, and apart from that
     * both branches act the same.
     */
    @Override
    public final Object b(Object p) {
        m8.v_2 retUnit = m8.v_2.a;
        switch (this.arity) {
            case 0: {
                TransactionData transactionData = (TransactionData) p;
                j4.a_2.n(transactionData, "it");
                break;
            }
            default: {
                TransactionData transactionData = (TransactionData) p;
                j4.a_2.n(transactionData, "it");
                break;
            }

        }

        return retUnit;

    }

}
