package config;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a StoriesView asks its widget for: the tags its stories are filtered by (the widget is
 * stored once per tag set, under getName()) and extra query parameters the story pages get.
 */
public final class StoriesConfig implements Parcelable {
    public static final Parcelable.Creator<StoriesConfig> CREATOR = new Parcelable.Creator<StoriesConfig>() {
        @Override
        public StoriesConfig createFromParcel(Parcel in) {
            ArrayList<String> tags = new ArrayList<>();
            in.readStringList(tags);
            int count = in.readInt();
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                params.put(in.readString(), in.readString());
            }
            return new StoriesConfig(tags, params);
        }

        @Override
        public StoriesConfig[] newArray(int size) {
            return new StoriesConfig[size];
        }
    };

    public final List<String> tags;
    public final Map<String, String> queryParams;

    public StoriesConfig(List<String> tags, Map<String, String> queryParams) {
        this.tags = tags == null ? new ArrayList<>() : new ArrayList<>(tags);
        this.queryParams = queryParams == null ? new LinkedHashMap<>() : new LinkedHashMap<>(queryParams);
    }

    /** The tag set key: the tags joined by commas, "" for none. */
    public String getName() {
        return String.join(",", tags);
    }

    /** The query the story pages are opened with (tags and extra parameters), null when empty. */
    public String a() {
        StringBuilder query = new StringBuilder();
        if (!tags.isEmpty()) {
            query.append("tags=").append(Uri.encode(getName()));
        }
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(Uri.encode(param.getKey())).append('=').append(Uri.encode(param.getValue()));
        }
        return query.length() == 0 ? null : query.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(tags);
        out.writeInt(queryParams.size());
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            out.writeString(param.getKey());
            out.writeString(param.getValue());
        }
    }
}
