package app.support;

import java.util.AbstractSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A live view of an AvlTreeMap in insertion order: kind 0 is its entry set, kind 1 its key set.
 * Iterators walk the node list and fail fast on a structural change made outside them.
 */
public final class EntryView extends AbstractSet {
    public final AvlTreeMap map;
    public final int kind;

    public EntryView(AvlTreeMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            AvlNode next = map.header.next;
            AvlNode lastReturned = null;
            int expectedModCount = map.modCount;

            @Override
            public boolean hasNext() {
                return next != map.header;
            }

            @Override
            public Object next() {
                AvlNode node = next;
                if (node == map.header) {
                    throw new NoSuchElementException();
                }
                if (map.modCount != expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                next = node.next;
                lastReturned = node;
                return kind == 0 ? node : node.key;
            }

            @Override
            public void remove() {
                if (lastReturned == null) {
                    throw new IllegalStateException();
                }
                map.removeInternal(lastReturned, true);
                lastReturned = null;
                expectedModCount = map.modCount;
            }
        };
    }

    @Override
    public boolean contains(Object o) {
        if (kind == 1) {
            return map.containsKey(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        return value != null ? value.equals(entry.getValue())
                : entry.getValue() == null && map.containsKey(entry.getKey());
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        map.remove(kind == 1 ? o : ((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
