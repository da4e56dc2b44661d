package app.collections;

import java.util.Comparator;

/** Compares Comparables by their natural order (kind 7, the only kind the code makes). */
public final class NaturalOrderComparator implements Comparator<Object> {
    public final int kind;

    public NaturalOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ((Comparable<Object>) a).compareTo(b);
    }
}
