package J8;

/**
 * Name the code uses for kotlinx.coroutines' CoroutineScope, the receiver the suspend-lambda
 * bodies cast their scope to; the code's scopes ({@link O8.e_2}) implement it.
 */
public interface z_2 extends kotlinx.coroutines.CoroutineScope {
}
