package J8;

/**
 * Name the code uses for kotlinx.coroutines' MainCoroutineDispatcher as a variable type; the
 * main dispatcher given under the code's names ({@link O8.o_2#a}) implements it.
 */
public interface k0_2 extends kotlin.coroutines.CoroutineContext {
}
