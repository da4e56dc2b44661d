package O8;

/**
 * Name the code uses for kotlinx.coroutines' ContextScope (the scope CoroutineScope(context)
 * makes) as a variable type; the code's scopes ({@link L0.a_2}) implement it.
 */
public interface e_2 extends J8.z_2 {
}
