package inject;

/** A marker the merged SharedUtils class carries (its provider role has no get() of its own). */
public interface Provider {
}
