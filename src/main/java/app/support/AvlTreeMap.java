/*
 * A map whose entries sit in a self-balancing AVL tree ordered by the comparator, which is natural
 * ordering by default. Every read and write goes through findNode, which walks from the root and
 * can append a new leaf. After an insert or a removal, rebalance climbs parent links, fixing
 * heights and rotating where one subtree is two levels taller. A header node also anchors a
 * circular list of entries. Null keys are never stored, and incomparable keys make lookups report
 * absence.
 */
package app.support;

import app.collections.NaturalOrderComparator;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Set;

/** Map backed by an AVL tree whose keys are ordered by their natural ordering. */
public final class AvlTreeMap extends AbstractMap implements Serializable {

    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator(7);

    /**
     * The root is null exactly when the map is empty.
     */
    public AvlNode root;
    public final Comparator comparator;
    public int size = 0;
    /**
     * modCount increases on structural changes only (insert, remove, clear); replacing the value
     * of an existing key does not change it.
     */
    public int modCount = 0;
    public final AvlNode header = new AvlNode();
    public EntryView entrySetCache;
    public EntryView keySetCache;

    public AvlTreeMap() {
        this.comparator = NATURAL_ORDER;
    }

    /**
     * After a failed search, nearest is the last node visited and c is its final comparison, which
     * decides whether the new leaf becomes its left or right child.
     */
    public final AvlNode findNode(Object key, boolean insertIfMissing) {
        AvlNode nearest = root;
        Comparator cmp = comparator;
        int c = 0;
        if (nearest != null) {
            boolean useNaturalOrder = (cmp == NATURAL_ORDER);
            // Under natural ordering the key is cast once up front, so a non-Comparable key throws
            // ClassCastException here, as soon as the tree is non-empty.
            Comparable keyComparableSafe = useNaturalOrder ? (Comparable) key : null;
            while (true) {
                Object other = nearest.key;
                if (keyComparableSafe != null) {
                    c = keyComparableSafe.compareTo(other);
                } else {
                    c = cmp.compare(key, other);
                }
                if (c == 0) {
                    return nearest;
                }
                AvlNode link = c < 0 ? nearest.left : nearest.right;
                if (link == null) {
                    break;
                }
                nearest = link;
            }
        }
        if (!insertIfMissing) {
            return null;
        }
        AvlNode h = this.header;
        AvlNode created;
        if (nearest == null) {
            // In an empty tree no comparison has happened yet, so the Comparable check is done
            // explicitly here to reject a key that could never be compared later.
            if (cmp == NATURAL_ORDER && !(key instanceof Comparable)) {
                throw new ClassCastException(key.getClass().getName() + " is not Comparable");
            }
            created = new AvlNode(nearest, key, h, h.prev);
            this.root = created;
        } else {
            created = new AvlNode(nearest, key, h, h.prev);
            if (c < 0) {
                nearest.left = created;
            } else {
                nearest.right = created;
            }
            // Rebalancing starts at the new leaf's parent, because that is the first node whose
            // height may have changed.
            rebalance(nearest, true);
        }
        this.size++;
        this.modCount++;
        return created;
    }

    /**
     * When insertionRebalance is true, the climb stops after one rotation, or at a node that is
     * now balanced, because its height is unchanged. During removal, the climb continues past
     * rotations and stops at a node whose balance is plus or minus 1, because that node's height
     * did not change.
     */
    public final void rebalance(AvlNode n, boolean insertionRebalance) {
        while (n != null) {
            AvlNode l = n.left;
            AvlNode r = n.right;
            int lh = l != null ? l.height : 0;
            int rh = r != null ? r.height : 0;
            int delta = lh - rh;
            if (delta == -2) {
                AvlNode rl = r.left;
                AvlNode rr = r.right;
                int rrh = rr != null ? rr.height : 0;
                int rlh = rl != null ? rl.height : 0;
                int rdelta = rlh - rrh;
                // A right-right shape needs one left rotation; a right-left shape needs a right
                // rotation of the child first. For example, inserting 1, 2, 3 gives delta -2 at 1
                // and rdelta -1 at 2, so a single left rotation makes 2 the root.
                if (rdelta == -1 || (rdelta == 0 && !insertionRebalance)) {
                    rotateLeft(n);
                } else {
                    rotateRight(r);
                    rotateLeft(n);
                }
                if (insertionRebalance) {
                    return;
                }
            } else if (delta == 2) {
                AvlNode ll = l.left;
                AvlNode lr = l.right;
                int lrh = lr != null ? lr.height : 0;
                int llh = ll != null ? ll.height : 0;
                int ldelta = llh - lrh;
                if (ldelta == 1 || (ldelta == 0 && !insertionRebalance)) {
                    rotateRight(n);
                } else {
                    rotateLeft(l);
                    rotateRight(n);
                }
                if (insertionRebalance) {
                    return;
                }
            } else if (delta == 0) {
                // An insertion that leaves the node evenly balanced means it filled the shorter
                // side, so the subtree height is unchanged and no ancestor needs fixing.
                n.height = lh + 1;
                if (insertionRebalance) {
                    return;
                }
            } else {
                // A balance of plus or minus 1 after an insert means the subtree grew taller, so
                // the climb continues; after a removal it means the height held, so the climb
                // stops.
                n.height = Math.max(lh, rh) + 1;
                if (!insertionRebalance) {
                    return;
                }
            }
            n = n.parent;
        }
    }

    @Override
    public final void clear() {
        this.root = null;
        this.size = 0;
        this.modCount++;
        AvlNode h = this.header;
        // The header linked to itself is the empty state of the circular entry list.
        h.next = h.prev = h;
    }

    @Override
    public final boolean containsKey(Object key) {
        try {
            return key != null && findNode(key, false) != null;
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * When the flag is true, the node is first unlinked from the header's list; the recursive call
     * for the replacement passes false, so the replacement keeps its place in that list.
     */
    public final void removeInternal(AvlNode node, boolean leaveLinked) {
        if (leaveLinked) {
            node.next.prev = node.prev;
            node.prev.next = node.next;
        }
        AvlNode originalNode = node;
        AvlNode left = node.left;
        AvlNode right = node.right;
        AvlNode originalParent = node.parent;
        if (left != null && right != null) {
            AvlNode replacement;
            // The replacement is taken from the taller side: the in-order predecessor when the
            // left subtree is taller, otherwise the successor. This keeps the later rebalancing
            // small.
            if (left.height > right.height) {
                for (replacement = left; (left = replacement.right) != null; replacement = left) {
                }
            } else {
                for (replacement = right; (right = replacement.left) != null; replacement = right) {
                }
            }
            // Removing the replacement first detaches it and decrements size once, so the
            // two-child case returns without a second decrement.
            removeInternal(replacement, false);
            left = originalNode.left;
            int leftHeight = 0;
            if (left != null) {
                leftHeight = left.height;
                replacement.left = left;
                left.parent = replacement;
                originalNode.left = null;
            }
            right = originalNode.right;
            int rightHeight = 0;
            if (right != null) {
                rightHeight = right.height;
                replacement.right = right;
                right.parent = replacement;
                originalNode.right = null;
            }
            // The replacement takes the removed node's children and a height recomputed from them,
            // then takes its place under the old parent.
            replacement.height = Math.max(leftHeight, rightHeight) + 1;
            replaceInParent(originalNode, replacement);
            return;
        }
        if (left != null) {
            replaceInParent(originalNode, left);
            originalNode.left = null;
        } else if (right != null) {
            replaceInParent(originalNode, right);
            originalNode.right = null;
        } else {
            replaceInParent(originalNode, null);
        }
        // Rebalancing starts at the removed node's old parent, since that is the lowest subtree
        // that lost height.
        rebalance(originalParent, false);
        this.size--;
        this.modCount++;
    }

    /**
     * The node's parent link is cleared, and the parent's matching child pointer is redirected to
     * the replacement; a node without a parent was the root, so the root is updated instead.
     */
    public final void replaceInParent(AvlNode node, AvlNode replacement) {
        AvlNode parent = node.parent;
        node.parent = null;
        if (replacement != null) {
            replacement.parent = parent;
        }
        if (parent != null) {
            if (parent.left == node) {
                parent.left = replacement;
            } else {
                parent.right = replacement;
            }
        } else {
            this.root = replacement;
        }
    }

    @Override
    public final Set entrySet() {
        EntryView s = this.entrySetCache;
        if (s == null) {
            s = new EntryView(this, 0);
            this.entrySetCache = s;
        }
        return s;
    }

    /** Left rotation. */
    public final void rotateLeft(AvlNode root) {
        AvlNode left = root.left;
        AvlNode pivot = root.right;
        AvlNode pivotLeft = pivot.left;
        AvlNode pivotRight = pivot.right;
        root.right = pivotLeft;
        if (pivotLeft != null) {
            pivotLeft.parent = root;
        }
        replaceInParent(root, pivot);
        pivot.left = root;
        root.parent = pivot;
        int rootLeftH = left != null ? left.height : 0;
        int rootRightH = pivotLeft != null ? pivotLeft.height : 0;
        int rootH = Math.max(rootLeftH, rootRightH) + 1;
        root.height = rootH;
        pivot.height = Math.max(rootH, pivotRight != null ? pivotRight.height : 0) + 1;
    }

    /** Right rotation. */
    public final void rotateRight(AvlNode root) {
        AvlNode left = root.left;
        AvlNode pivot = root.right;
        AvlNode pivotLeft = left.left;
        AvlNode pivotRight = left.right;
        root.left = pivotRight;
        if (pivotRight != null) {
            pivotRight.parent = root;
        }
        replaceInParent(root, left);
        left.right = root;
        root.parent = left;
        int rootLeftH = pivot != null ? pivot.height : 0;
        int rootRightH = pivotRight != null ? pivotRight.height : 0;
        int rootH = Math.max(rootLeftH, rootRightH) + 1;
        root.height = rootH;
        left.height = Math.max(rootH, pivotLeft != null ? pivotLeft.height : 0) + 1;
    }

    @Override
    public final Object get(Object k) {
        // A null key, an unknown key or an incomparable key all yield null, the same result as a
        // key mapped to null.
        AvlNode n = null;
        if (k != null) {
            try {
                n = findNode(k, false);
            } catch (ClassCastException e) {
                n = null;
            }
        }
        return n != null ? n.value : null;
    }

    @Override
    public final Set keySet() {
        EntryView view = keySetCache;
        if (view == null) {
            view = new EntryView(this, 1);
            keySetCache = view;
        }
        return view;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Null keys are refused up front, so findNode never has to compare a null.
        if (key == null) throw new NullPointerException("key == null");
        AvlNode node = findNode(key, true);
        // findNode has already inserted the key if it was missing, so only the value is swapped
        // here; the old value is what is returned.
        Object oldValue = node.value;
        node.value = value;
        return oldValue;
    }

    @Override
    public final Object remove(Object key) {
        AvlNode node = null;
        if (key != null) {
            try {
                node = findNode(key, false);
            } catch (ClassCastException e) {
                node = null;
            }
        }
        // The node is removed and relinked out of the entry list first; its value is still read
        // afterwards to return it.
        if (node != null) {
            removeInternal(node, true);
        }
        return node != null ? node.value : null;
    }

    @Override
    public final int size() {
        return size;
    }
}
