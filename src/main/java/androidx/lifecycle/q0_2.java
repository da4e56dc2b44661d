package androidx.lifecycle;

/**
 * Name the code uses for {@link ViewModel}. The graph's view-model factory registers the view
 * model's lifecycle registry in {@code a}, whose closeables are closed when the view model is
 * cleared.
 */
public abstract class q0_2 extends ViewModel {
    public final L0.b_2 a = new L0.b_2();

    public q0_2() {
        super();
    }

    @Override
    protected void onCleared() {
        a.clear();
        super.onCleared();
    }
}
