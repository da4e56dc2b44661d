package com.welrotix.saathi.presentation.features.referrals.viewmodels;

import C4.CameraProviderFuture;

import J8.CoroutineDispatchers;

import L0.ViewModelCoroutineScope;

import O6.BaseAppViewModel;

import P8.IoDispatcher;

import Q3.CoroutineBuilders;

import T6.LoadReferralsBlock;

import app.api2.ApiServiceHolder;
import androidx.lifecycle.ViewModelKt;

import j4.NullChecks;

import java.util.ArrayList;

import app.viewmodel.ViewModelCallbacks;

/**
 * Holds the referral screen's state as separate LiveData streams; referralItems is a plain list,
 * so changes to it notify no observer.
 */
public final class ReferralViewModel extends BaseAppViewModel {
    public final ApiServiceHolder repository;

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

    /** The repository under the name the paged list reads it by. */
    public final ApiServiceHolder referralRepository;
    /** The handler every request of this view model is launched with (exceptionHandler). */
    public final ViewModelCallbacks errorHandler;

    /** The referral dashboard (ReferralSummaryResponse); header is the same stream. */
    public final MutableLiveData referralInfo;
    public final MutableLiveData header;
    /** Posted with true when the dashboard could not be loaded. */
    public final MutableLiveData referralInfoFailed;
    /** The first page of referrals for the selected filter; error is the same stream. */
    public final MutableLiveData referrals;
    public final MutableLiveData error;
    /** One referral with its share text (ShareReferralResponse). */
    public final MutableLiveData referralById;

    /** The outcome of adding a referral (ReferralAddedStatus); successState and pageTexts are the same stream. */
    public final MutableLiveData referralAdded;
    public final MutableLiveData pageTexts;
    /** The texts and field rules of the new-referral form (ReferralCreationData). */
    public final MutableLiveData pageState;
    /** True once the phone's contacts are read into referralItems (the panState stream). */
    public final MutableLiveData submitResult;

    /** The points of contact for the latest referral (SpocResponse). */
    public final MutableLiveData referralStatus;
    /** The outcome of choosing a point of contact (bannerState). */
    public final MutableLiveData referralError;
    /** The errors of a failed point-of-contact update (navigationState). */
    public final MutableLiveData referralLoading;
    /** The outcome of reporting an issue (referralsState). */
    public final MutableLiveData reportIssueState;

    /** The payout screen's settlement of a day (ReferralSettlementResponse): the shareState stream. */
    public final MutableLiveData payoutData;
    /** The payout screen's earnings breakdown for the picked filter (EarningsData). */
    public final MutableLiveData referralData;

    /**
     * cameraProviderFuture must be non-null but is only checked, never stored.
     */
    /** The texts of the transactions screen (its "translations"), set when that screen opens. */
    public com.welrotix.saathi.data.models.others.HashMapWrapper stringMapWrapper;

    public ReferralViewModel(ApiServiceHolder repository, CameraProviderFuture cameraProviderFuture) {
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

        this.referralRepository = repository;
        this.errorHandler = exceptionHandler;
        this.referralInfo = new MutableLiveData();
        this.header = this.referralInfo;
        this.referralInfoFailed = new MutableLiveData();
        this.referrals = new MutableLiveData();
        this.error = this.referrals;
        this.referralById = new MutableLiveData();
        this.referralAdded = this.successState;
        this.pageTexts = this.successState;
        this.pageState = new MutableLiveData();
        this.submitResult = this.panState;
        this.referralStatus = new MutableLiveData();
        this.referralError = this.bannerState;
        this.referralLoading = this.navigationState;
        this.reportIssueState = this.referralsState;
        this.payoutData = this.shareState;
        this.referralData = new MutableLiveData();
    }

    /**
     * Runs LoadReferralsBlock on the IO dispatcher in viewModelScope, so the load is cancelled
     * when this view model is cleared and failures reach the inherited exceptionHandler.
     */
    public final void loadReferrals(String mobileNumber) {
        ViewModelCoroutineScope scope = L0.a_2.of(ViewModelKt.getViewModelScope(this));
        IoDispatcher dispatcher = CoroutineDispatchers.io;
        // Dereferences the dispatcher so a null fails here rather than inside launch.
        dispatcher.getClass();
        CoroutineBuilders.launch(scope, CoroutineBuilders.plusContext(dispatcher, exceptionHandler), 0, new LoadReferralsBlock(this, mobileNumber, null), 2);
    }

    /** Loads the payout screen's settlement of a day (yyyy-MM-dd) into payoutData. */
    public final void getReferralsByDate(String date) {
        loadReferrals(date);
    }
}
