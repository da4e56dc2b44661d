package com.welrotix.saathi.presentation.features.scratch_cards.viewmodels;

import J8.I_2;

import coroutinemodels.BaseCoroutineViewModel;

import Q3.F_2;

import coroutineblocks.LoadCardsBlock;
import coroutineblocks.ScratchCardBlock;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.HashMap;

import app.api2.ApiServiceHolder;

import m8.g_2;

import n8.x_2;

/**
 * Scratch-card screen state. Each LiveData is created once here and lives as long as the view
 * model.
 */
public final class TelvoRioViewModel extends BaseCoroutineViewModel {
    public final ApiServiceHolder repository;
    public final MutableLiveData resultLiveData;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData successLiveData;
    public final MutableLiveData messageLiveData;
    /**
     * True while a card's reward is on its way or on the screen: a second reveal is not sent
     * until the screen has shown the reward (setCollecting(false)).
     */
    public volatile boolean collecting;

    public TelvoRioViewModel(ApiServiceHolder apiServiceHolder) {
        this.repository = apiServiceHolder;
        this.resultLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
        this.successLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
    }

    public final void loadCards(boolean z) {
        // starts the block in the view model scope, on the dispatcher combined with the base context
        F_2.a0(ViewModelKt.getViewModelScope(this), F_2.i0(I_2.b, contextElement), 0, new LoadCardsBlock(this, z, null), 2);
    }

    public final void scratchCard(int i, AppCompatButton appCompatButton) {
        // Request body has a single entry mapping "id" to the card number passed in.
        HashMap requestData = x_2.x(new g_2("id", Integer.valueOf(i)));
        // Uses the same scope and context as loadCards. viewModelScope cancels the block when the
        // view model is cleared.
        F_2.a0(ViewModelKt.getViewModelScope(this), F_2.i0(I_2.b, contextElement), 0,
                new ScratchCardBlock(this, appCompatButton, requestData, null), 2);
    }

    public final void setCollecting(boolean collecting) {
        this.collecting = collecting;
    }
}
