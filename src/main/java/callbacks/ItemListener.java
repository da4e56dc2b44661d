package callbacks;

/**
 * Receives the item of a list row the user acted on (a tapped card, a report link ...). It is a
 * one-argument function: onItem(item) is invoke(item), so a listener can be handed on wherever a
 * function of the item is expected.
 */
public interface ItemListener extends functions.Function1<Object, Object> {
    default void onItem(Object item) {
        invoke(item);
    }
}
