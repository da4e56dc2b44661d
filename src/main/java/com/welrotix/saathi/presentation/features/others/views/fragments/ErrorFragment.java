/*
 * Inflates a fixed error layout, confirms that it holds the required message text view, and
 * returns its root as the fragment's view; if that view is missing, the exception names the absent
 * resource.
 */
package com.welrotix.saathi.presentation.features.others.views.fragments;

import viewutil.ViewHelpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

public final class ErrorFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558486, viewGroup, false);
        // The layout must contain its message text view
        if ((TextView) ViewHelpers.findChildView(view, 2131363257) == null) {
            String resourceName = view.getResources().getResourceName(2131363257);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a ConstraintLayout, or this cast throws.
        ConstraintLayout root = (ConstraintLayout) view;
        return root;
    }
}
