package referral;

import android.os.Bundle;

import app.navigation.NavArgs;

/**
 * Navigation arguments of the report-issue screen: the referral the issue is about
 * (worker_request_id) and what the worker sees of it, sent with the report's analytics event:
 * title (referral_name), subtitle (referral_contact), status (referral_business_name), timestamp
 * (referral_shifts, -1 when unknown) and source (referral_stage).
 */
public final class IssueViewModel implements NavArgs {
    public final int id;
    public final String title;
    public final String subtitle;
    public final String status;
    public final long timestamp;
    public final String source;

    public IssueViewModel(int id, String title, String subtitle, String status, long timestamp, String source) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.timestamp = timestamp;
        this.source = source;
    }

    public static IssueViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(IssueViewModel.class.getClassLoader());
        if (!bundle.containsKey("worker_request_id")) {
            throw new IllegalArgumentException("Required argument \"worker_request_id\" is missing and does not have an android:defaultValue");
        }
        return new IssueViewModel(
                bundle.getInt("worker_request_id"),
                bundle.getString("referral_name"),
                bundle.getString("referral_contact"),
                bundle.getString("referral_business_name"),
                bundle.getLong("referral_shifts", -1L),
                bundle.getString("referral_stage"));
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSource() {
        return source;
    }
}
