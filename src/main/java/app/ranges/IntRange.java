package app.ranges;

public final class IntRange extends IntProgression {
    /**
     * Empty because first 1 is greater than last 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Every empty range equals every other empty range, e.g. 5..2 equals 1..0, which
            // matches the shared hash of -1.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                int otherFirst = ((IntRange) obj).first;
                int thisFirst = this.first;
                if (thisFirst != otherFirst || this.last != ((IntRange) obj).last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
