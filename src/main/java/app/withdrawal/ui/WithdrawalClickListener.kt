/*
 * Handles clicks in one of two ways, chosen by which constructor built it; the two public
 * constructors differ only in parameter order. Mode 0 launches the view model's withdraw with the
 * slider and the argument id on the IO dispatcher, with the view model's exception handler. Any
 * other mode swaps the amount label for the editable amount field, fills it, moves the cursor to
 * the end, focuses it and asks for the soft keyboard.
 */
package app.withdrawal.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.ui.binding.WithdrawalBinding
import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WithdrawalClickListener private constructor(
    private val mode: Int,
    private val fragment: WithdrawalFragment,
    private val binding: WithdrawalBinding
) : View.OnClickListener {

    // Submits the withdrawal
    constructor(fragment: WithdrawalFragment, binding: WithdrawalBinding) : this(0, fragment, binding)

    // Replaces the amount label with the editable amount field
    constructor(binding: WithdrawalBinding, fragment: WithdrawalFragment) : this(1, fragment, binding)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val model: WithdrawalViewModel = fragment.viewModel
                val id = fragment.args.id
                val slider = binding.withdrawalSlider
                // Launched in viewModelScope, so the work ends when the view model is cleared, and
                // failures go to exceptionHandler.
                model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
                    model.withdraw(slider, id)
                }
            }
            else -> {
                binding.tvAmount.visibility = View.GONE
                val etAmount: EditText = binding.etAmount
                etAmount.visibility = View.VISIBLE
                // The stored amount is in paise, the field shows rupees
                etAmount.setText((fragment.withdrawalAmount / 100).toString())
                // Puts the cursor after the last character, e.g. index 3 for "250", so typing
                // appends to the amount.
                etAmount.setSelection(etAmount.text.toString().length)
                // The field takes focus before the keyboard request, because showSoftInput targets
                // the view that has focus.
                etAmount.requestFocus()
                val inputMethodManager = fragment.requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(etAmount, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
