package u5;

import dagger.internal.Factory;

/** Name the code uses for Dagger's {@link Factory}. */
public interface a_2<T> extends Factory<T> {
}
