package com.freshchat.consumer.sdk.beans.fragment;

/**
 * Stand-in for the Freshchat SDK's carousel card: whether the user picked it, and the flags the
 * carousel's selection mode writes on it.
 */
public class CarouselCardDefaultFragment extends MessageFragment {
    private boolean selected;
    private boolean readOnly;
    private boolean multiSelect;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }
}
