package K0;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Name the code uses for androidx.lifecycle's MutableCreationExtras, the extras the framework
 * passes to Factory.create(KClass, extras); {@link #of} gives real extras under this name and
 * under {@link c_2}.
 */
public class f_2 extends c_2 {
    protected f_2(CreationExtras delegate) {
        super(delegate);
    }

    public static f_2 of(CreationExtras extras) {
        if (extras == null || extras instanceof f_2) {
            return (f_2) extras;
        }
        return new f_2(extras);
    }
}
