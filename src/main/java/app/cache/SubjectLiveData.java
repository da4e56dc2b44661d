/*
 * Keeps the shared live-data registry in step with observers by removing a subject's entry once
 * the registered instance has no observers left.
 */
package app.cache;

import androidx.lifecycle.K_2;
import androidx.lifecycle.O_2;

import java.util.HashMap;

public final class SubjectLiveData extends K_2 {
    public final String subject;

    public SubjectLiveData(String subject) {
        this.subject = subject;
    }

    @Override
    public final void j(O_2 observer) {
        super.j(observer);
        String subject = this.subject;
        if (!this.hasObservers()) {
            // Drops the registry entry for this subject once its live data has no observers left.
            HashMap<String, SubjectLiveData> cache = LiveDataRegistry.cache;
            SubjectLiveData liveData = cache.get(subject);
            // An absent entry is created and stored, then removed at once because a new instance
            // has no observers. The check uses the registered instance for the subject, which may
            // not be this one.
            if (liveData == null) {
                liveData = new SubjectLiveData(subject);
                cache.put(subject, liveData);
            }
            if (!liveData.hasObservers()) {
                cache.remove(subject);
            }
        }
    }
}
