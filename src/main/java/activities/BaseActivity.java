package activities;

import app.navigation3.HiltActivityBase;

/**
 * The injected activity base under the name the image upload screen extends: HiltActivityBase,
 * whose variant picks the screen (2 = image upload).
 */
public abstract class BaseActivity extends HiltActivityBase {
    public BaseActivity(int variant) {
        super(variant);
    }
}
