package c8;

import androidx.lifecycle.q0_2;

/**
 * Name the code uses for Hilt's ActivityRetainedComponentViewModel: the view model that keeps an
 * activity's retained component (a) and its extras holder (b) across configuration changes.
 */
public final class d_2 extends q0_2 {
    public final Object a;
    public final i_2 b;

    public d_2(Object retainedComponent, i_2 holder) {
        this.a = retainedComponent;
        this.b = holder;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        b.a = null;
    }
}
