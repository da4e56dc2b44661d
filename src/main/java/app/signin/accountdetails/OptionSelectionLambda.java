/*
 * Reacts to the third account-details step in two ways, chosen by the kind number. Kind 0 takes an
 * option key and toggles that option as a single choice among the fragment's options. It recolours
 * the continue button and sets the fragment's isLoaded flag to match, then refreshes the options
 * adapter. Any other kind takes a result wrapper and moves to the next screen once it carries
 * data.
 */
package app.signin.accountdetails;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.adapters2.SelectionListAdapter;
import app.ui.binding.SelectorBinding;

import com.welrotix.saathi.data.models.response.signIn.OptionInfo;
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepThreeFragment;

import helpers.NavigationHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.result.ResultWrapper;

import java.util.ArrayList;
import java.util.Iterator;

public final class OptionSelectionLambda extends Lambda implements Function1 {
    /**
     * 0 expects a String key; every other value expects a ResultWrapper, and the argument is cast
     * to that type.
     */
    public final int kind;
    public final AccountDetailsStepThreeFragment fragment;

    public OptionSelectionLambda(AccountDetailsStepThreeFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AccountDetailsStepThreeFragment accountDetailsStepThreeFragment = this.fragment;
        switch (i) {
            case 0:
                String key = (String) obj;
                // A null key throws a NullPointerException before any option changes.
                Intrinsics.checkNotNullParameter(key, "key");
                ArrayList arrayList = new ArrayList();
                // Options are changed in place in the fragment's own list, so the new list passed
                // to the adapter holds the same objects, not copies.
                ArrayList arrayList2 = accountDetailsStepThreeFragment.selectedOptions;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    OptionInfo optionInfo = (OptionInfo) it.next();
                    if (Intrinsics.areEqual(optionInfo.getKey(), key)) {
                        // The matching option flips and every other option is cleared, giving at
                        // most one selection. Example: with A selected, key "A" leaves none
                        // selected, while key "B" leaves only B selected; a key that matches no
                        // option clears them all.
                        optionInfo.setSelected(!optionInfo.isSelected());
                    } else {
                        optionInfo.setSelected(false);
                    }
                    arrayList3.add(Boolean.valueOf(arrayList.add(optionInfo)));
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                // True as soon as any option in the rebuilt list is selected.
                boolean z = false;
                while (it2.hasNext()) {
                    if (((OptionInfo) ((Object) it2.next())).isSelected()) {
                        z = true;
                    }
                    arrayList4.add(unit);
                }
                // isLoaded follows the selection: true with one option chosen, false with none,
                // and the button background switches between two drawables to match.
                if (z) {
                    SelectorBinding selectorBinding = accountDetailsStepThreeFragment.binding;
                    if (selectorBinding != null) {
                        ((AppCompatButton) selectorBinding.listView.statusText).setBackground(ContextCompat.getDrawable(accountDetailsStepThreeFragment.requireContext(), 2131230949));
                        accountDetailsStepThreeFragment.isLoaded = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    SelectorBinding selectorBinding2 = accountDetailsStepThreeFragment.binding;
                    if (selectorBinding2 != null) {
                        ((AppCompatButton) selectorBinding2.listView.statusText).setBackground(ContextCompat.getDrawable(accountDetailsStepThreeFragment.requireContext(), 2131230945));
                        accountDetailsStepThreeFragment.isLoaded = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                SelectionListAdapter selectionListAdapter = accountDetailsStepThreeFragment.optionsAdapter;
                if (selectionListAdapter != null) {
                    // Throws if the options adapter has not been set yet; otherwise the adapter
                    // gets the whole list again, not just the changed items.
                    selectionListAdapter.replaceItems(arrayList);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("optionsAdapter");
                throw null;
            default:
                // Navigation happens only when the wrapper carries data; a wrapper with null data
                // leaves the screen as it is.
                if (((ResultWrapper) obj).getData() != null) {
                    NavController findNavController = NavigationHelper.findNavController(accountDetailsStepThreeFragment);
                    Bundle bundle = new Bundle();
                    findNavController.navigate(2131361855, bundle, null);
                }
                return unit;
        }
    }
}
