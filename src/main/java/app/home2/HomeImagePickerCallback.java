/*
 * Receives the picked image Uri and the swipe-to-refresh events for the home fragment. A picked
 * Uri goes to ImageUploadActivity as a gallery profile picture upload. A refresh resumes the
 * carousel, asks the home and user view models to reload, and starts a SwipeRefreshJob for the
 * refresh layout on an IO scope.
 */
package app.home2;

import activityresult.ResultCallback;

import android.content.Intent;
import android.net.Uri;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.FeedScreenBinding;

import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment;
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;

import coroutines.CoroutineDispatchers;

import coroutinescope.CoroutineUtils;

import dispatchers.IoDispatcher;

import swiperefresh.RefreshListener;

import tasks.SwipeRefreshJob;

public final class HomeImagePickerCallback implements ResultCallback<Uri>, RefreshListener {
    public final HomeFragment homeFragment;

    public HomeImagePickerCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onResult(Uri obj) {
        Uri uri = (Uri) obj;
        int i = HomeFragment.STABLE;
        HomeFragment homeFragment = this.homeFragment;
        j4.a_2.n(homeFragment, "this$0");
        // A null Uri means nothing was picked, so the user gets a toast and no activity starts.
        if (uri != null) {
            Intent intent = new Intent(homeFragment.requireActivity(), ImageUploadActivity.class);
            intent.putExtra("upload_type", "gallery");
            intent.putExtra("image_type", "profile_picture_image");
            intent.putExtra("image_uri", uri.toString());
            // The upload result comes back to the fragment under request code 102, with the Uri
            // passed as a string extra.
            homeFragment.startActivityForResult(intent, 102);
            return;
        }
        homeFragment.showToast("No images selected!");
    }

    @Override
    public final void onRefresh() {
        int i = HomeFragment.STABLE;
        HomeFragment homeFragment = this.homeFragment;
        j4.a_2.n(homeFragment, "this$0");
        FeedScreenBinding binding = homeFragment.binding;
        // A missing binding ends the refresh in j4.a_2.a0("binding") and throw null before any
        // reload is requested.
        if (binding == null) {
            j4.a_2.a0("binding");
            throw null;
        }
        binding.carousel.resume();
        homeFragment.getHomeViewModel().loadData();
        homeFragment.getUserViewModel().loadData();
        FeedScreenBinding currentBinding = homeFragment.binding;
        if (currentBinding != null) {
            SwipeRefreshLayout swipeRefresh = currentBinding.refresher;
            j4.a_2.m(swipeRefresh, "swipeRefresh");
            P8.d_2 defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            // The job receives the SwipeRefreshLayout and runs on a scope built from
            // IoDispatcher.dispatcher, started only after both reloads have been requested.
            CoroutineUtils.launch(CoroutineUtils.createScope(IoDispatcher.dispatcher), null, 0, new SwipeRefreshJob(swipeRefresh, null), 3);
            return;
        }
        j4.a_2.a0("binding");
        throw null;
    }
}
