package com.welrotix.saathi.presentation.features.leaderboard.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.api2.ApiServiceHolder;
import app.common.BaseViewModel;
import app.leaderboard.LeaderboardFetchIdJob;
import app.leaderboard.LeaderboardFetchPageJob;
import app.leaderboard.LeaderboardTypeFetchJob;
import app.util.CoroutineUtils;
import app.viewmodel.coroutines.CoroutineDispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds leaderboard, ranking and prize data with their errors. loading2 is what
 * LeaderboardPrizesFragment observes for its content.
 */
public final class LeaderboardViewModel extends BaseViewModel {
    public final ApiServiceHolder repository;
    public final MutableLiveData leaderboardData = new MutableLiveData();
    public final MutableLiveData leaderboardError = new MutableLiveData();
    public final MutableLiveData rankings = new MutableLiveData();
    public final MutableLiveData prizes = new MutableLiveData();
    public final MutableLiveData prizesError = new MutableLiveData();
    public final MutableLiveData loading2 = new MutableLiveData();

    /*
     * What each LiveData carries (every value is a ResultWrapper of the answer):
     * leaderboardData (read as header): the LeaderboardSettings of a type (loadPrizes);
     * leaderboardError (read as error): the LeaderboardInfo of a board (loadLeaderboard);
     * rankings: the ExplanationData of "about the leaderboard";
     * prizes: the PositionRangeData list of a board (fetchUserPosition);
     * prizesError: the WorkerInfo list of one position range (LeaderboardFetchRangeJob);
     * loading2: the LeaderboardPrizesResponse of a campaign (the prizes screen).
     */

    /** The settings of the leaderboard type last asked for by loadPrizes. */
    public final MutableLiveData header = leaderboardData;

    /** The board last loaded by loadLeaderboard. */
    public final MutableLiveData error = leaderboardError;

    /**
     * type must be non-null or the check throws. campaignId may be null and is passed to the job
     * unchanged.
     */
    public final void loadLeaderboard(final String type, final Integer campaignId) {
        Intrinsics.checkNotNullParameter(type, "type");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
        CoroutineUtils.launch(scope, CoroutineUtils.plus(dispatcher, exceptionHandler), 0, new LeaderboardFetchIdJob(this, type, campaignId, null), 2);
    }

    /**
     * Fetches by type alone, with no campaign ID, unlike loadLeaderboard.
     */
    public final void loadPrizes(final String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
        CoroutineUtils.launch(scope, CoroutineUtils.plus(dispatcher, exceptionHandler), 0, new LeaderboardTypeFetchJob(this, type, null), 2);
    }

    /**
     * Loads the position ranges of a board (type and campaign as for loadLeaderboard); the range
     * holding the worker comes back selected with its workers.
     */
    public final void fetchUserPosition(final String type, final Integer campaignId) {
        Intrinsics.checkNotNullParameter(type, "type");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
        CoroutineUtils.launch(scope, CoroutineUtils.plus(dispatcher, exceptionHandler), 0, new LeaderboardFetchPageJob(this, type, campaignId, null), 2);
    }

    /** The repository under the name the leaderboard jobs use. */
    public final ApiServiceHolder getLeaderboardRepository() {
        return repository;
    }

    public LeaderboardViewModel(final ApiServiceHolder repository) {
        this.repository = repository;
    }
}
