/*
 * Supplies a new ContactPagingSource on each invoke call, built from a stored query and holder.
 * The two constructors take the same arguments in opposite order and record that order in mode.
 */
package app.api2;

import functions.Supplier;
import lambdas.LambdaBase;
import pagination.ContactPagingSource;

/** Creates a paging source, passing the arguments in the order this factory was built with. */
public final class PairFactory extends LambdaBase implements Supplier {
    public final int mode;
    public final String query;
    public final ApiServiceHolder holder;

    public PairFactory(String query, ApiServiceHolder holder) {
        super(0);
        this.mode = 0;
        this.query = query;
        this.holder = holder;
    }

    public PairFactory(ApiServiceHolder holder, String query) {
        super(0);
        this.mode = 1;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        // Mode 0 comes from the (query, holder) constructor; any other value uses the (holder,
        // query) overload.
        switch (mode) {
            case 0:
                return new ContactPagingSource(query, holder);
            default:
                return new ContactPagingSource(holder, query);
        }
    }
}
