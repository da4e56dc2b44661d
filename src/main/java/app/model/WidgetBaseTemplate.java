package app.model;

/**
 * The stored widget script template (table widget_base_template, one row with id 1): the mode,
 * the URL of the widget script and the hash of the last story page template, which tells the SDK
 * when to fetch the page template again.
 */
public final class WidgetBaseTemplate {
    public final long id;
    public final String mode;
    public final String baseWidgetJsUrl;
    public final String baseTemplateLastHash;

    public WidgetBaseTemplate(long id, String mode, String baseWidgetJsUrl, String baseTemplateLastHash) {
        this.id = id;
        this.mode = mode;
        this.baseWidgetJsUrl = baseWidgetJsUrl;
        this.baseTemplateLastHash = baseTemplateLastHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetBaseTemplate)) {
            return false;
        }
        WidgetBaseTemplate that = (WidgetBaseTemplate) other;
        return id == that.id && java.util.Objects.equals(mode, that.mode)
                && java.util.Objects.equals(baseWidgetJsUrl, that.baseWidgetJsUrl)
                && java.util.Objects.equals(baseTemplateLastHash, that.baseTemplateLastHash);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, mode, baseWidgetJsUrl, baseTemplateLastHash);
    }

    @Override
    public String toString() {
        return "WidgetBaseTemplate(id=" + id + ", mode=" + mode + ", baseWidgetJsUrl=" + baseWidgetJsUrl
                + ", baseTemplateLastHash=" + baseTemplateLastHash + ")";
    }
}
