package collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

/**
 * Name the code uses for Guava's RegularImmutableList (not public): an immutable list over an
 * ImmutableList; EMPTY is the empty one.
 */
public final class RegularImmutableList<E> extends AbstractList<E> {
    public static final RegularImmutableList EMPTY = new RegularImmutableList<>(ImmutableList.of());

    private final ImmutableList<E> list;

    public RegularImmutableList(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
