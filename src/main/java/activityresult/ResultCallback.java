package activityresult;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result callback whose handler is named onResult: the result of a launched contract
 * (a picked image, a permission answer ...) reaches onResult.
 */
public interface ResultCallback<O> extends ActivityResultCallback<O> {
    void onResult(O result);

    @Override
    default void onActivityResult(O result) {
        onResult(result);
    }
}
