package com.freshchat.consumer.sdk.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;

import java.util.List;

/**
 * Stand-in for the Freshchat SDK's carousel card view: it shows one card of a carousel, selected
 * or not, and keeps the carousel's listeners.
 */
public class CarouselCardView extends FrameLayout {
    private CarouselListener listener;
    private MultiselectCardListener multiselectCardListener;
    private FragmentSelectedListener fragmentSelectedListener;
    private CarouselCardDefaultFragment fragment;

    public CarouselCardView(Context context) {
        super(context);
    }

    public void setListener(CarouselListener listener) {
        this.listener = listener;
    }

    public void setMultiselectCardListener(MultiselectCardListener listener) {
        this.multiselectCardListener = listener;
    }

    public void setOnFragmentSelectedlistener(FragmentSelectedListener listener) {
        this.fragmentSelectedListener = listener;
    }

    /** Shows the card; a read-only card takes no clicks. */
    public void bind(CarouselCardDefaultFragment fragment, List<MessageFragment> fragments) {
        this.fragment = fragment;
        setClickable(!fragment.isReadOnly());
        updateSelection(fragment, fragments);
    }

    public void updateSelection(CarouselCardDefaultFragment fragment, List<MessageFragment> fragments) {
        this.fragment = fragment;
        setSelected(fragment.isSelected());
    }

    public interface CarouselListener {
    }

    public interface MultiselectCardListener {
    }

    public interface FragmentSelectedListener {
    }
}
