package sharing;

import app.share.ShareTargetHandler;

import com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments.IntentChooserFragment;

import z8.l_2;

/**
 * The intent chooser's callbacks under the name its screen uses; index as in
 * {@link ShareTargetHandler}, which runs them: 0, 1 and 2 a share target picked in the text,
 * image or video list, any other index the recorded share (the text to send and to copy).
 */
public final class IntentChooserCallback implements l_2<Object, Object> {
    private final ShareTargetHandler handler;

    public IntentChooserCallback(IntentChooserFragment fragment, int index) {
        this.handler = new ShareTargetHandler(fragment, index);
    }

    @Override
    public Object b(Object value) {
        return handler.b(value);
    }
}
