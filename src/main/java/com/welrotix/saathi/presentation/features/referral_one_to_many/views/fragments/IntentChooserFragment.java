/*
 * Lists the apps that can take a text, image or video share in up to three grids. When the
 * navigation arguments name whatsapp, facebook or instagram, the list is limited to that one app's
 * package. inflateContent builds the binding first; onViewCreated then wires the adapters, queries
 * the package manager with SEND intents and hides each section whose argument is empty. The share
 * view model and the navigation arguments are both resolved lazily on first access.
 * trackShareEvent sends a Mixpanel event describing a chosen target, and any pause pops this
 * destination off the back stack.
 */
package com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments;

import navigation.NavigationHelper;

import reflect.ClassRefs;

import navargs.ArgsLazy;

import observers.ObserverAdapter;

import support.LazyUtils;

import sharing.IntentChooserCallback;
import app.share.IntentChooserFragmentArgs;
import app.share.IntentChooserFragmentHiltBase;

import vmlazy.CreationExtrasProducer;
import vmlazy.FactoryProducer;
import vmlazy.ViewModelStoreProducer;

import producers.FragmentValueProducer;

import owners.StoreOwnerProducer;

import app.adapters2.SelectionListAdapter;

import viewutil.ViewHelpers;

import app.util3.SharedUtils;

import app.common.BaseViewModel;

import databinding.IntentChooserBinding;
import databinding.ProgressLayoutBinding;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.presentation.features.referral_one_to_many.viewmodels.ShareViewModel;

import analytics.MixpanelClient;

import java.util.HashMap;
import java.util.List;

import lang.LazyValue;
import lang.LazyMode;
import lang.KeyValuePair;

import collections.MapBuilder;

import org.json.JSONObject;

import logging.Logger;

public final class IntentChooserFragment extends IntentChooserFragmentHiltBase {
    /**
     * Set only by inflateContent; every other method that reads it assumes inflation has already
     * run.
     */
    public IntentChooserBinding binding;
    /**
     * The three adapters are created in onViewCreated, each with its own IntentChooserCallback
     * variant, and are null before that.
     */
    public SelectionListAdapter linkTextAdapter;
    public SelectionListAdapter imageAdapter;
    public SelectionListAdapter videoAdapter;
    public ResolveInfo selectedInfo;
    public String selectedPlatform;
    public final ViewModelLazy shareViewModelProvider;
    public final ArgsLazy shareArgsProvider;

    public IntentChooserFragment() {
        FragmentValueProducer ownerProducer = new FragmentValueProducer(this, 5);
        // The same owner lazy feeds the store, creation-extras and factory producers below, so all
        // three resolve against one owner, and only on first use.
        LazyValue ownerLazy = LazyUtils.createLazy(LazyMode.NONE, new StoreOwnerProducer(ownerProducer, 17));
        this.shareViewModelProvider = com.bumptech.glide.c_2.g(this, ClassRefs.kotlinClassOf(ShareViewModel.class), new ViewModelStoreProducer(ownerLazy, 16), new CreationExtrasProducer(ownerLazy, 16),
                new FactoryProducer(this, ownerLazy, 16));
        // The arguments are resolved into IntentChooserFragmentArgs the first time getShareArgs is
        // called, not here.
        this.shareArgsProvider = new ArgsLazy(ClassRefs.kotlinClassOf(IntentChooserFragmentArgs.class), new FragmentValueProducer(this, 4));
    }

    /**
     * The first call creates ShareViewModel through the lazy provider; later calls return that
     * same instance.
     */
    public final ShareViewModel getShareViewModel() {
        return (ShareViewModel) this.shareViewModelProvider.getValue();
    }

    @Override
    public final ProgressLayoutBinding createViewBinding() {
        // Returns the progress layout nested in the chooser layout; calling this before
        // inflateContent fails because binding is still null.
        IntentChooserBinding binding = this.binding;
        ProgressLayoutBinding progressLayout = (ProgressLayoutBinding) binding.progressLayout;
        return progressLayout;
    }

    @Override
    public final int getLayoutTheme() {
        return 2132082700;
    }

    @Override
    public final BaseViewModel getViewModels() {
        // The base class receives the share view model as this screen's view model.
        return getShareViewModel();
    }

    public final IntentChooserFragmentArgs getShareArgs() {
        return (IntentChooserFragmentArgs) this.shareArgsProvider.getValue();
    }

    @Override
    public final void onPause() {
        // Any pause, including one caused by starting another activity, removes this destination,
        // so the chooser is not shown again when the user returns.
        super.onPause();
        // Leave the chooser once the fragment is paused
        NavigationHelper.findController(this).popBackStack();
    }

    public static final void trackShareEvent(IntentChooserFragment fragment, ResolveInfo resolveInfo) {
        // share_type is the target's user-visible label from the package manager, identifier_type
        // is the class name of its activity, and platform_type comes from the navigation
        // arguments.
        CharSequence label = resolveInfo.loadLabel(fragment.requireContext().getPackageManager());
        KeyValuePair shareTypePair = new KeyValuePair("share_type", label);
        String platformType = fragment.getShareArgs().platformType;
        HashMap properties = MapBuilder.hashMapOf(shareTypePair, new KeyValuePair("platform_type", platformType), new KeyValuePair("identifier_type", resolveInfo.activityInfo.name));
        WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
        MixpanelClient mixpanel = SharedUtils.getApplication().getMixpanel();
        // Nothing is sent when the user has opted out of tracking.
        if (!mixpanel.hasOptedOutTracking()) {
            try {
                // The JSONObject constructor throws NullPointerException on a null map key; that
                // is caught and logged as a warning, so the event is dropped and the share flow
                // continues.
                mixpanel.track("saathi_referral_link_share_share_type", new JSONObject(properties));
            } catch (NullPointerException unused) {
                Logger.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
            }
        }
    }

    @Override
    public final View inflateContent(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = getLayoutInflater().inflate(2131558488, viewGroup, false);
        // missingId is set to each view's ID before that view is looked up. When any of the eleven
        // lookups returns null, the nested checks fall through, and the exception names exactly
        // the first missing view.
        int missingId = 2131362184;
        View firstDivider = ViewHelpers.findChildView(view, 2131362184);
        if (firstDivider != null) {
            missingId = 2131362187;
            View secondDivider = ViewHelpers.findChildView(view, 2131362187);
            if (secondDivider != null) {
                missingId = 2131362627;
                RecyclerView imageList = (RecyclerView) ViewHelpers.findChildView(view, 2131362627);
                if (imageList != null) {
                    missingId = 2131362630;
                    TextView imageLabel = (TextView) ViewHelpers.findChildView(view, 2131362630);
                    if (imageLabel != null) {
                        missingId = 2131362721;
                        RecyclerView linkList = (RecyclerView) ViewHelpers.findChildView(view, 2131362721);
                        if (linkList != null) {
                            missingId = 2131362723;
                            TextView linkLabel = (TextView) ViewHelpers.findChildView(view, 2131362723);
                            if (linkLabel != null) {
                                missingId = 2131363053;
                                View progressView = ViewHelpers.findChildView(view, 2131363053);
                                if (progressView != null) {
                                    // The progress child is wrapped in its own
                                    // ProgressLayoutBinding, which createViewBinding later
                                    // returns.
                                    ProgressLayoutBinding progressLayout = ProgressLayoutBinding.bind(progressView);
                                    missingId = 2131363214;
                                    TextView titleView = (TextView) ViewHelpers.findChildView(view, 2131363214);
                                    if (titleView != null) {
                                        missingId = 2131363259;
                                        View thirdDivider = ViewHelpers.findChildView(view, 2131363259);
                                        if (thirdDivider != null) {
                                            missingId = 2131363482;
                                            RecyclerView videoList = (RecyclerView) ViewHelpers.findChildView(view, 2131363482);
                                            if (videoList != null) {
                                                missingId = 2131363489;
                                                TextView videoLabel = (TextView) ViewHelpers.findChildView(view, 2131363489);
                                                if (videoLabel != null) {
                                                    // This point is reached only when every lookup
                                                    // succeeded; the root is cast to ConstraintLayout,
                                                    // which throws for any other root type.
                                                    this.binding = new IntentChooserBinding((ConstraintLayout) view,
                                                            firstDivider, secondDivider, imageList, imageLabel, linkList,
                                                            linkLabel, progressLayout, titleView, thirdDivider, videoList,
                                                            videoLabel);
                                                    ConstraintLayout constraintLayout = this.binding.getRoot();
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the numeric ID into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed rather than when the fragment is.
        getShareViewModel().imageUrl.observe(getViewLifecycleOwner(), new ObserverAdapter(17, new IntentChooserCallback(this, 3)));
        // Each adapter gets a different IntentChooserCallback variant (0 for the text list, 1 for
        // images, 2 for videos), so each list reports through its own callback; all three grids
        // use four columns.
        this.linkTextAdapter = new SelectionListAdapter(4, new IntentChooserCallback(this, 0));
        this.imageAdapter = new SelectionListAdapter(4, new IntentChooserCallback(this, 1));
        this.videoAdapter = new SelectionListAdapter(4, new IntentChooserCallback(this, 2));
        RecyclerView linkTextList = (RecyclerView) this.binding.linkTextList;
        linkTextList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        linkTextList.setAdapter(this.linkTextAdapter);
        RecyclerView imageList = (RecyclerView) this.binding.imageList;
        imageList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        imageList.setAdapter(this.imageAdapter);
        RecyclerView videoList = (RecyclerView) this.binding.videoList;
        videoList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        videoList.setAdapter(this.videoAdapter);
        // Limit share targets to the app of the chosen platform
        String platform = getShareArgs().platformType;
        // The hash codes only narrow the choice; each branch still checks equals, so any other
        // string, including a colliding one, leaves packageName null.
        int hashCode = platform.hashCode();
        String packageName;
        if (hashCode != 28903346) {
            if (hashCode != 497130182) {
                if (hashCode == 1934780818 && platform.equals("whatsapp")) {
                    packageName = "com.whatsapp";
                } else {
                    packageName = null;
                }
            } else if (platform.equals("facebook")) {
                packageName = "com.facebook.katana";
            } else {
                packageName = null;
            }
        } else if (platform.equals("instagram")) {
            packageName = "com.instagram.android";
        } else {
            packageName = null;
        }
        // With a null package, setPackage leaves the intent unrestricted, so the queries list
        // every app that handles SEND for that MIME type; with a package, only that app's
        // activities match.
        Intent textIntent = new Intent("android.intent.action.SEND").setPackage(packageName);
        Intent imageIntent = new Intent("android.intent.action.SEND").setPackage(packageName);
        Intent videoIntent = new Intent("android.intent.action.SEND").setPackage(packageName);
        textIntent.setType("text/plain");
        imageIntent.setType("image/*");
        videoIntent.setType("video/*");
        // All three queries run with no flags, even for sections that are hidden below.
        List<ResolveInfo> textActivities = requireActivity().getPackageManager().queryIntentActivities(textIntent, 0);
        List<ResolveInfo> imageActivities = requireActivity().getPackageManager().queryIntentActivities(imageIntent, 0);
        List<ResolveInfo> videoActivities = requireActivity().getPackageManager().queryIntentActivities(videoIntent, 0);
        // Each section is filled only when its argument is non-empty; otherwise its views are set
        // to GONE (8) and take no space. TextUtils.isEmpty also treats a null argument as empty.
        if (!TextUtils.isEmpty(getShareArgs().shareText)) {
            this.linkTextAdapter.setItems(textActivities);
        } else {
            IntentChooserBinding binding = this.binding;
            binding.linkTextLabel.setVisibility(8);
            binding.linkTextDivider.setVisibility(8);
            ((RecyclerView) binding.linkTextList).setVisibility(8);
        }
        if (!TextUtils.isEmpty(getShareArgs().imageUri)) {
            this.imageAdapter.setItems(imageActivities);
        } else {
            IntentChooserBinding binding = this.binding;
            ((View) binding.imageLabel).setVisibility(8);
            binding.imageDivider.setVisibility(8);
            ((RecyclerView) binding.imageList).setVisibility(8);
        }
        if (!TextUtils.isEmpty(getShareArgs().videoUri)) {
            this.videoAdapter.setItems(videoActivities);
        } else {
            IntentChooserBinding binding = this.binding;
            binding.videoLabel.setVisibility(8);
            ((RecyclerView) binding.videoList).setVisibility(8);
        }
    }

}
