package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * Name the code uses for {@link ViewModelProvider.Factory}: implementors give a = create(Class),
 * b = create(KClass, extras) and c = create(Class, extras), with the view model, the class and the
 * extras under their code names ({@link q0_2}, {@link F8.b_2}, {@link K0.c_2}, {@link K0.f_2}). The
 * library's create calls reach them.
 */
public interface u0_2 extends ViewModelProvider.Factory {
    q0_2 a(Class modelClass);

    q0_2 b(F8.b_2 modelClass, K0.f_2 extras);

    q0_2 c(Class modelClass, K0.c_2 extras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) c(modelClass, K0.c_2.of(extras));
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) b(F8.b_2.of(modelClass), K0.f_2.of(extras));
    }
}
