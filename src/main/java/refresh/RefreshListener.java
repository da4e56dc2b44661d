package refresh;

import callbacks.RefreshCallback;

/** The pull-to-refresh listener under the name the notifications screen uses; see RefreshCallback. */
public class RefreshListener extends RefreshCallback {
    public RefreshListener(Object target, int kind) {
        super(target, kind);
    }
}
