package app.presentation.callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The no-argument callbacks of several screens in one class; kind picks the behaviour:
 * <ul>
 * <li>10: the array factory of a combined flow: a new array with one slot per flow in target
 * (an array of flows);</li>
 * <li>17, 19, 21: the retry action of a paged list's load-state footer (notifications, referral
 * list, scratch cards): every paged adapter shown in target's view (a fragment) retries its
 * failed page load;</li>
 * <li>22: the base fragment's lazily looked-up input method manager.</li>
 * </ul>
 */
public final class Initializer implements Function0<Object> {
    public final Object target;
    public final int kind;

    public Initializer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return new Object[((Object[]) this.target).length];
            case 17:
            case 19:
            case 21: {
                View root = ((Fragment) this.target).getView();
                // Before the view exists, or after it is gone, there is no list to retry.
                if (root != null) {
                    retryPagedLists(root);
                }
                return Unit.INSTANCE;
            }
            case 22:
                return ((Fragment) this.target).requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            default:
                throw new IllegalArgumentException("Unknown initializer kind: " + this.kind);
        }
    }

    /** Retries the paged adapters of every RecyclerView under view, inside ConcatAdapters too. */
    private static void retryPagedLists(View view) {
        if (view instanceof RecyclerView) {
            retryAdapter(((RecyclerView) view).getAdapter());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                retryPagedLists(group.getChildAt(i));
            }
        }
    }

    private static void retryAdapter(RecyclerView.Adapter<?> adapter) {
        if (adapter instanceof PagingDataAdapter) {
            ((PagingDataAdapter<?, ?>) adapter).retry();
        } else if (adapter instanceof ConcatAdapter) {
            for (RecyclerView.Adapter<?> part : ((ConcatAdapter) adapter).getAdapters()) {
                retryAdapter(part);
            }
        }
    }
}
