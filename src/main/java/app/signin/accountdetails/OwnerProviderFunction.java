/*
 * Wraps a no-argument block and returns its result. For kinds 0 to 10 the result is cast to a
 * ViewModelStoreOwner. For any other kind it is cast to a List, and an SSLPeerUnverifiedException
 * from the block turns into an empty list.
 */
package app.signin.accountdetails;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProviderFunction extends Lambda implements Function0 {
    public final int kind;
    /**
     * Runs on every call; its result is not cached, so each invoke may give a new object.
     */
    public final Function0 block;

    public OwnerProviderFunction(Function0 function0, int kind) {
        super(0);
        this.kind = kind;
        this.block = function0;
    }

    /**
     * Each case, including the default that kind 10 reaches, is the same invoke-and-cast; a block
     * that returns a non-owner throws a ClassCastException.
     */
    public final ViewModelStoreOwner getOwner() {
        Function0 function0 = this.block;
        switch (this.kind) {
            case 0:
                return (ViewModelStoreOwner) function0.invoke();
            case 1:
                return (ViewModelStoreOwner) function0.invoke();
            case 2:
                return (ViewModelStoreOwner) function0.invoke();
            case 3:
                return (ViewModelStoreOwner) function0.invoke();
            case 4:
                return (ViewModelStoreOwner) function0.invoke();
            case 5:
                return (ViewModelStoreOwner) function0.invoke();
            case 6:
                return (ViewModelStoreOwner) function0.invoke();
            case 7:
                return (ViewModelStoreOwner) function0.invoke();
            case 8:
                return (ViewModelStoreOwner) function0.invoke();
            case 9:
                return (ViewModelStoreOwner) function0.invoke();
            default:
                return (ViewModelStoreOwner) function0.invoke();
        }
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 10 are owner providers; every other kind falls to the list branch below.
        switch (this.kind) {
            case 0:
                return getOwner();
            case 1:
                return getOwner();
            case 2:
                return getOwner();
            case 3:
                return getOwner();
            case 4:
                return getOwner();
            case 5:
                return getOwner();
            case 6:
                return getOwner();
            case 7:
                return getOwner();
            case 8:
                return getOwner();
            case 9:
                return getOwner();
            case 10:
                return getOwner();
            default:
                List list;
                try {
                    // the block may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.block.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // Only this exception type is turned into an empty list; any other exception
                    // from the block reaches the caller.
                    list = EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
