/*
 * Starts a background fill of the shared audio cache for one URL and reports success without
 * waiting for the fill to finish. doWork reads "audio_url" from the input data and builds an
 * upstream source from a t_2 factory. It wraps that source with Logger2.cache in a d_2, then
 * launches PreloadCoroutine through F_2.a0 with the worker itself, an m_2 spec for the URL and a
 * B3.a_2 listener. Both fields are assigned before that launch, and Logger2.cache must already be
 * set elsewhere.
 */
package com.welrotix.saathi.presentation.utils;

import J8.I_2;
import J8.T_2;

import O3.j_2;
import O3.m_2;
import O3.r_2;
import O3.t_2;
import O3.y_2;

import P3.b_2;
import P3.d_2;

import Q3.F_2;

import android.content.Context;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import common.Logger2;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import tasks.PreloadCoroutine;

public final class AudioPreLoadWorker extends Worker {

    public t_2 httpDataSourceFactory;
    public d_2 cacheDataSource;

    public final Context appContext;


    public AudioPreLoadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        appContext = context;
    }

    @Override
    public final ListenableWorker.Result doWork() {

        try {

            Data inputData = getInputData();
            Object obj = inputData.getKeyValueMap().get("audio_url");
            // A missing key or a non-String value leaves audioUrl null, and nothing checks it
            // before Uri.parse.
            String audioUrl = obj instanceof String ? (String) obj : null;

            // Using HttpDataSource
            t_2 httpFactory = new t_2();
            httpFactory.e = true;
            httpDataSourceFactory = httpFactory;

            new r_2(appContext, httpFactory, 1);

            P3.t_2 cache = Logger2.cache;
            // An unset Logger2.cache makes throwUninitializedPropertyAccessException throw a
            // RuntimeException, which the catch below turns into Failure.
            if (cache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cache");
                throw null;
            }

            t_2 upstreamFactory = httpDataSourceFactory;
            // The field was assigned just above, so this check cannot fail here.
            if (upstreamFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mHttpDataSourceFactory");
                throw null;
            }
            j_2 upstreamDataSource = upstreamFactory.a();

            // Create cache data source
            b_2 cacheSink = new b_2(cache, 5 * 1024 * 1024L, 20480);
            cacheDataSource = new d_2(cache, upstreamDataSource, new y_2(false), cacheSink, 0);

            Uri uri = Uri.parse(audioUrl);
            m_2 dataSpec = new m_2(uri, 0L, 1, null, Collections.emptyMap(), 0L, -1L, null, 0, null);

            B3.a_2 progressListener = new B3.a_2(17);

            // Fill the cache in the background
            F_2.a0(T_2.a, I_2.b, 0, new PreloadCoroutine(this, dataSpec, progressListener, null), 2);

            return new ListenableWorker.Result.Success(Data.EMPTY);

        } catch (Exception ignore) {
            // Any exception during setup ends in Failure, and the exception itself is dropped.
            return new ListenableWorker.Result.Failure();
        }
    }
}
