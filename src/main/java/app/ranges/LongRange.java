package app.ranges;

public final class LongRange extends LongProgression {
    public LongRange(long first, long last) {
        super(first, last);
    }

    public final boolean contains(long value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            // Every empty range equals every other empty range, matching the shared hash of -1.
            if (!isEmpty() || !((LongRange) obj).isEmpty()) {
                long otherFirst = ((LongRange) obj).first;
                long thisFirst = this.first;
                if (thisFirst != otherFirst || this.last != ((LongRange) obj).last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long hash;
        if (isEmpty()) {
            hash = -1;
        } else {
            long first = this.first;
            long last = this.last;
            // Each long is folded by XOR-ing its high 32 bits into its low 32 bits, then the two
            // are combined with 31, e.g. 2..5 gives 67.
            hash = 31 * (first ^ (first >>> 32)) + (last ^ (last >>> 32));
        }
        // The long result is truncated to an int.
        return (int) hash;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
