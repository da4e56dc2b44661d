package core;

import com.welrotix.saathi.R;

/** The StoriesView's XML attributes (res/values/p18.xml), in the order WidgetAttributes reads them. */
public final class StoriesStyleable {
    public static final int[] storiesViewAttrs = R.styleable.StoriesView;

    private StoriesStyleable() {
    }
}
