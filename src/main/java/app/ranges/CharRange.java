package app.ranges;

import internal.Intrinsics;

public final class CharRange extends CharProgression {

    static {
        new CharRange('\u0001', '\u0000');
    }

    public CharRange(char first, char last) {
        super(first, last);
    }

    public final boolean contains(char c) {
        return Intrinsics.compare(this.first, c) <= 0 && Intrinsics.compare(c, this.last) <= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (!isEmpty() || !((CharRange) obj).isEmpty()) {
                char otherFirst = ((CharRange) obj).first;
                char thisFirst = this.first;
                if (thisFirst != otherFirst || this.last != ((CharRange) obj).last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return Intrinsics.compare(this.first, this.last) > 0;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
