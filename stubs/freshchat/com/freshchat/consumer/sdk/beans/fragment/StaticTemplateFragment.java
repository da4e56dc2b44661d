package com.freshchat.consumer.sdk.beans.fragment;

/** Stand-in for the Freshchat SDK's bot message fragment of a fixed template: its label. */
public class StaticTemplateFragment extends MessageFragment {
    private final String label;

    public StaticTemplateFragment(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
