package dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Name the code uses for Material's {@link BottomSheetDialogFragment}: the base of the app's
 * bottom-sheet screens (app.common.BaseDialogFragment), shown as a BottomSheetDialog.
 */
public abstract class BaseDialog extends BottomSheetDialogFragment {
}
