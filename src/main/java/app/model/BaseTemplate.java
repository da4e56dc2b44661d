/*
 * Immutable pair of a template id and its HTML text, equal only when both match; html is checked
 * at construction.
 */
package app.model;

import app.runtime.Intrinsics;

public final class BaseTemplate {

    public final long id;

    public final String html;

    public BaseTemplate(long id, String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        this.id = id;
        this.html = html;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof BaseTemplate) {
            BaseTemplate personFont = (BaseTemplate) other;
            if (this.id != personFont.id) return false;
            return Intrinsics.areEqual(this.html, personFont.html);
        }
        return false;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into 32 bits (high XOR low) before mixing in html, which has no null
        // guard here, matching the constructor check.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + this.html.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BaseTemplate(id=" + this.id + ", html=" + this.html + ')';
    }
}
