/*
 * Bundles a Widget, a list of Story items and a WidgetBaseTemplate, any of which may be null, into
 * one Parcelable value with field-wise equals, hashCode and toString. writeToParcel writes the
 * widget, the stories and the template in that order, each behind a 0/1 presence flag, so a reader
 * must follow the same sequence.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import parcelables.ParcelCreator;

public final class StoriesResponse implements Parcelable {
    public static final Parcelable.Creator<StoriesResponse> CREATOR = new ParcelCreator(25);
    public final List stories;
    public final Widget widget;
    public final WidgetBaseTemplate widgetBaseTemplate;

    /**
     * Stores the given list itself without copying it, so later changes to that ArrayList show
     * through stories.
     */
    public StoriesResponse(Widget widget, ArrayList stories, WidgetBaseTemplate widgetBaseTemplate) {
        this.widget = widget;
        this.stories = stories;
        this.widgetBaseTemplate = widgetBaseTemplate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoriesResponse)) {
            return false;
        }
        StoriesResponse storiesResponse = (StoriesResponse) obj;
        if (!Intrinsics.areEqual(this.widget, storiesResponse.widget)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stories, storiesResponse.stories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetBaseTemplate, storiesResponse.widgetBaseTemplate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Widget widget = this.widget;
        // The hash is ((h(widget)*31 + h(stories))*31 + h(template)), with null counting as 0. For
        // example, hashes 2, null and 5 give (2*31+0)*31+5 = 1927.
        int hashCode = (widget == null ? 0 : widget.hashCode()) * 31;
        List list = this.stories;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        WidgetBaseTemplate widgetBaseTemplate = this.widgetBaseTemplate;
        int i;
        if (widgetBaseTemplate != null) {
            i = widgetBaseTemplate.hashCode();
        } else {
            i = 0;
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "StoriesResponse(widget=" + this.widget + ", stories=" + this.stories + ", widgetBaseTemplate=" + this.widgetBaseTemplate + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Widget widget = this.widget;
        if (widget == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            widget.writeToParcel(parcel, i);
        }
        List list = this.stories;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // A present list writes flag 1, then its size, then each element. An empty list writes
            // 1 and 0 and nothing more. Each element is cast to Story, so any other element type
            // throws ClassCastException partway through the write.
            parcel.writeInt(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((Story) it.next()).writeToParcel(parcel, i);
            }
        }
        WidgetBaseTemplate widgetBaseTemplate = this.widgetBaseTemplate;
        // The early return after flag 0 means a null template adds nothing further to the parcel.
        if (widgetBaseTemplate == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        widgetBaseTemplate.writeToParcel(parcel, i);
    }
}
