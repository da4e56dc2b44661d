package app.story;

import kotlin.Unit;

/**
 * What a slider page does when its web page finished loading: nothing beyond what the web client
 * does itself (it resumes the story when the page is in front).
 */
public final class LoadedCallback implements z8.a_2<Unit> {
    public static final LoadedCallback INSTANCE = new LoadedCallback();

    private LoadedCallback() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
