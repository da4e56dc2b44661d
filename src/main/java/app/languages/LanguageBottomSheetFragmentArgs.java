package app.languages;

import helpers.ToStringHelper;

import android.os.Bundle;

import app.navigation.NavArgs;

import internal.Intrinsics;

import ui.text.BundleArgsHelper;

/**
 * Navigation arguments for the language sheet. sourceScreen may be null.
 */
public final class LanguageBottomSheetFragmentArgs implements NavArgs {
    public final String sourceScreen;

    public LanguageBottomSheetFragmentArgs(String str) {
        this.sourceScreen = str;
    }

    public static final LanguageBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // A bundle without "source_screen" gives null instead of failing.
        if (BundleArgsHelper.hasArgument(bundle, "bundle", LanguageBottomSheetFragmentArgs.class, "source_screen")) {
            string = bundle.getString("source_screen");
        } else {
            string = null;
        }
        return new LanguageBottomSheetFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash depend only on sourceScreen. Two null values are equal, and null
        // hashes to 0.
        if (this != obj) {
            if (obj instanceof LanguageBottomSheetFragmentArgs) {
                return Intrinsics.areEqual(this.sourceScreen, ((LanguageBottomSheetFragmentArgs) obj).sourceScreen);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.sourceScreen;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("LanguageBottomSheetFragmentArgs(sourceScreen="), this.sourceScreen, ')');
    }
}
