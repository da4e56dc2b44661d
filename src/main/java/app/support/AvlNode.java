package app.support;

import java.util.Map;
import java.util.Objects;

/**
 * A node of AvlTreeMap (Gson's LinkedTreeMap.Node): its place in the AVL tree (parent, left,
 * right, height) and in the insertion-ordered circular list (next, prev), with the entry's key
 * and value. The no-argument form is the list header, linked to itself.
 */
public final class AvlNode implements Map.Entry {
    public AvlNode parent;
    public AvlNode left;
    public AvlNode right;
    public AvlNode next;
    public AvlNode prev;
    public final Object key;
    public Object value;
    public int height;

    public AvlNode() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }

    public AvlNode(AvlNode parent, Object key, AvlNode next, AvlNode prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
