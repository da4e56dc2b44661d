package com.welrotix.saathi.presentation.features.referrals.viewmodels;

import androidx.lifecycle.N_2;

/**
 * The LiveData the referral view model holds its streams in: a settable LiveData (N_2) with the
 * short names the code calls (e = observe, i = postValue), so the referral screens and request
 * blocks can observe and post to every stream. The request blocks set their results from the
 * view model's background scope, so a value set off the main thread is posted to it.
 */
public class MutableLiveData<T> extends N_2<T> {
    public MutableLiveData() {
        super();
    }

    @Override
    public void setValue(T value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }
}
