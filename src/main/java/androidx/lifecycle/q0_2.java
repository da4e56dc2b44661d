package androidx.lifecycle;

/** Name the code uses for {@link ViewModel}. */
public abstract class q0_2 extends ViewModel {
    public q0_2() {
        super();
    }
}
