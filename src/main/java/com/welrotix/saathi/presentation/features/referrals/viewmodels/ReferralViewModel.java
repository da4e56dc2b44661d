package com.welrotix.saathi.presentation.features.referrals.viewmodels;

import C4.CameraProviderFuture;

import J8.CoroutineDispatchers;

import L0.ViewModelCoroutineScope;

import O6.BaseAppViewModel;

import P8.IoDispatcher;

import Q3.CoroutineBuilders;

import T6.LoadReferralsBlock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import j4.NullChecks;

import java.util.ArrayList;

import app.api2.ReferralRepository;

/**
 * Holds the referral screen's state as separate LiveData streams; referralItems is a plain list,
 * so changes to it notify no observer.
 */
public final class ReferralViewModel extends BaseAppViewModel {
    public final ReferralRepository repository;

    public final MutableLiveData loadingState;
    public final MutableLiveData errorState;
    public final MutableLiveData successState;

    public final MutableLiveData emptyState;
    public final MutableLiveData referralsState;

    public final MutableLiveData shareState;
    public final MutableLiveData withdrawState;
    public final MutableLiveData panState;
    public final ArrayList referralItems;
    public final MutableLiveData copyState;
    public final MutableLiveData rewardState;
    public final MutableLiveData inviteState;
    public final MutableLiveData historyState;
    public final MutableLiveData bannerState;
    public final MutableLiveData navigationState;

    /**
     * cameraProviderFuture must be non-null but is only checked, never stored.
     */
    public ReferralViewModel(ReferralRepository repository, CameraProviderFuture cameraProviderFuture) {
        super();
        NullChecks.checkParameter(cameraProviderFuture, "cameraProviderFuture");
        this.repository = repository;
        this.loadingState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.successState = new MutableLiveData();
        new MutableLiveData();
        this.emptyState = new MutableLiveData();
        this.referralsState = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        this.shareState = new MutableLiveData();
        this.withdrawState = new MutableLiveData();
        this.panState = new MutableLiveData();
        this.referralItems = new ArrayList();
        this.copyState = new MutableLiveData();
        this.rewardState = new MutableLiveData();
        this.inviteState = new MutableLiveData();
        this.historyState = new MutableLiveData();
        this.bannerState = new MutableLiveData();
        this.navigationState = new MutableLiveData();
    }

    /**
     * Runs LoadReferralsBlock on the IO dispatcher in viewModelScope, so the load is cancelled
     * when this view model is cleared and failures reach the inherited exceptionHandler.
     */
    public final void loadReferrals(String mobileNumber) {
        ViewModelCoroutineScope scope = ViewModelKt.getViewModelScope(this);
        IoDispatcher dispatcher = CoroutineDispatchers.io;
        // Dereferences the dispatcher so a null fails here rather than inside launch.
        dispatcher.getClass();
        CoroutineBuilders.launch(scope, CoroutineBuilders.plusContext(dispatcher, exceptionHandler), 0, new LoadReferralsBlock(this, mobileNumber, null), 2);
    }
}
