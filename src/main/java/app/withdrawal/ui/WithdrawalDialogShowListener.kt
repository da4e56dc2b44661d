/*
 * When the bottom sheet dialog appears, opens its sheet fully expanded, sizes it to its content
 * and sets how the window reacts to the keyboard. Mode 0 treats the owner as a
 * WithdrawalOtpFragment and resizes the window when the keyboard appears. Any other mode pans the
 * window and keeps the keyboard hidden. Each branch then adds a d_2 callback to the sheet's
 * behaviour, built with the fragment and 2 or 3. The dialog must be a BottomSheetDialog, or the
 * cast throws.
 */
package app.withdrawal.ui

import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalOtpFragment
import app.common.BaseDialogFragment
import b4.d_2

internal class WithdrawalDialogShowListener(
    private val dialogFragment: BaseDialogFragment,
    private val mode: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (mode) {
            0 -> {
                // Mode 0 casts the owner, so passing it for any other fragment type throws
                // ClassCastException.
                val fragment = dialogFragment as WithdrawalOtpFragment
                (dialog as BottomSheetDialog).apply {
                    // This looks up the sheet container by the Material library's id; the !!
                    // throws if the dialog has no such view.
                    val sheet =
                        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!! as FrameLayout

                    sheet.apply {
                        val behavior = BottomSheetBehavior.from(sheet)
                        // Sets the sheet to open fully rather than stopping at its peek height.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.setPeekHeight(WindowManager.LayoutParams.WRAP_CONTENT, true)
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                        // Resizing the window keeps the focused input above the keyboard.
                        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                        behavior.addBottomSheetCallback(d_2(fragment, 2))
                    }
                }
            }
            else -> {
                (dialog as BottomSheetDialog).apply {
                    val sheet =
                        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!! as FrameLayout

                    sheet.apply {
                        val behavior = BottomSheetBehavior.from(sheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.setPeekHeight(WindowManager.LayoutParams.WRAP_CONTENT, true)
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                        // Here the window pans rather than resizes, and the keyboard stays hidden
                        // when the sheet opens.
                        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                        behavior.addBottomSheetCallback(d_2(dialogFragment, 3))
                    }
                }
            }
        }
    }
}
