/*
 * Holds a payload plus a flag recording whether it has been handled, with value-based equality
 * over both public fields. Because the fields are mutable, equality and hash code change whenever
 * either field is set.
 */
package app.cache;

public final class ConsumableEvent {
    public boolean isConsumed;
    public Object value;

    /** Whether an observer has already handled the event (the isConsumed field). */
    public final boolean getConsumed() {
        return this.isConsumed;
    }

    public final void setConsumed(boolean consumed) {
        this.isConsumed = consumed;
    }

    /** What the event carries (the value field). */
    public final Object getContent() {
        return this.value;
    }

    public final void setContent(Object content) {
        this.value = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumableEvent)) {
            return false;
        }
        ConsumableEvent consumableEvent = (ConsumableEvent) obj;
        // Two events are equal only when both flags match and the values are equal, with two null
        // values counting as equal.
        if (this.isConsumed != consumableEvent.isConsumed) {
            return false;
        }
        Object ownValue = this.value;
        Object otherValue = consumableEvent.value;
        return ownValue == null ? otherValue == null : ownValue.equals(otherValue);
    }

    public final int hashCode() {
        // The flag maps to 1231 or 1237 before the multiply by 31, so a handled event with a null
        // value hashes to 1231 * 31 = 38161.
        int i = (this.isConsumed ? 1231 : 1237) * 31;
        Object obj = this.value;
        return i + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "ConsumableEvent(isConsumed=" + this.isConsumed + ", value=" + this.value + ")";
    }
}
