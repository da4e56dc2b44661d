/*
 * Shows a referral-link share screen and sends the link, with optional per-platform text, image
 * and video, to the chosen app. onViewCreated wires observers and click listeners, shows the
 * progress bar and starts loading the share content in the view model. A share request enters
 * startShareFlow, which picks a media mode from the platform's URLs, records it in the mode flags,
 * and either shares text at once or starts image and video preparation. sharePlatformContent later
 * finishes the share from imageUri and videoUri. Keys "instagram" and "facebook" go through
 * navigation, "whatsapp" through a package-targeted intent, and anything else through a system
 * chooser whose receiver onResume unregisters.
 */
package com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments;

import analytics.MixpanelClient;

import app.notifications.ui.FragmentArgumentsProvider;

import app.common.BaseViewModel;

import app.ui.binding.PlayerCardBinding;
import bindings.ToolbarBinding;

import checks.NullChecks;

import collections.MapBuilder;

import core.KeyValuePair;
import core.LazyMode;
import core.LazyValue;

import crash.CrashReporter;

import dispatchers.CoroutineDispatchers;

import helpers.CoroutineUtils;
import helpers.LazyProvider;

import logging.Logger2;

import media.HiltHelper;

import metadata.MetadataProvider;

import navigation.NavigationHelper;

import observers.FunctionObserver;

import producers.OwnerProducerLambda;

import receivers.ContextCompatRegistrar;

import reflection.FragmentLeaderboardBinding;

import schedulers.WorkerDispatcher;

import scopes.ViewModelScope;

import app.share.ReferralLinkLandingTracker;
import app.share.ShareFragmentHiltBase;
import app.share.ShareOptionClickListener;
import app.share.ShareResultHandler;
import app.share.ShareTargetReceiver;

import referral.share.FetchShareLinkCoroutine;

import app.util3.SharedUtils;

import viewmodel.ViewModelExtrasLambda;
import viewmodel.ViewModelFactoryLambda;
import viewmodel.ViewModelStoreLambda;

import views.ViewLookup;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.response.referral_one_to_many.BranchLinkInfo;
import com.welrotix.saathi.data.models.response.referral_one_to_many.ShareContent;
import com.welrotix.saathi.data.models.response.referral_one_to_many.SocialMediaData;
import com.welrotix.saathi.presentation.features.referral_one_to_many.viewmodels.ShareViewModel;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Its overrides inflateView, getToolbarBinding, getThemeResId and getBaseViewModel supply the
 * view, toolbar, theme and view model to ShareFragmentHiltBase. The public fields below hold the
 * state of one share in progress.
 */
public final class ShareFragment extends ShareFragmentHiltBase implements MetadataProvider {
   /**
    * When true, startShareFlow makes subtitleText visible once it gets non-null link info. When
    * false, it leaves subtitleText's visibility as it is.
    */
   public boolean isLinkButtonVisible;
   /**
    * Assigned in inflateView. Every method here that reads it throws while it is still null, so
    * any method that touches views needs inflateView to have run first.
    */
   public PlayerCardBinding binding;
   /**
    * Holds per-platform text and media URLs. While it is null, every lookup yields null, so
    * startShareFlow falls through to a text-only share with a null text.
    */
   public ShareContent shareContent;
   public BranchLinkInfo branchLinkInfo;

   /**
    * Registered for the custom share action in launchShareChooser each time the chooser opens, and
    * unregistered in onResume. The field is final, so the instance onResume unregisters is the one
    * that was registered.
    */
   public final ShareTargetReceiver shareReceiver;
   /**
    * Holds the prepared media URI that sharePlatformContent reads. Null means this medium isn't
    * ready yet or isn't used. resetShareState clears it.
    */
   public Uri imageUri;
   /**
    * Follows the same rules as imageUri, but for the video.
    */
   public Uri videoUri;
   /**
    * Mode chosen by startShareFlow when the platform has both an image URL and a video URL. In
    * this mode sharePlatformContent waits until both URIs are non-null before it shares.
    */
   public boolean useImageAndVideo;
   /**
    * Image-only mode. startShareFlow sets it when the platform has an image URL but an empty or
    * null video URL.
    */
   public boolean useImageOnly;
   /**
    * Video-only mode. startShareFlow sets it when the video URL is set and the image URL is empty,
    * because a set image and video pair selects useImageAndVideo first.
    */
   public boolean useVideoOnly;
   /**
    * The link sent with every message. It starts as a fixed store link and is replaced by
    * saathiLink whenever startShareFlow gets non-null link info. resetShareState leaves it alone,
    * so it carries over to later shares.
    */
   public String appLink;

   /**
    * Produces the ShareViewModel on first getValue and is read through getViewModel.
    */
   public final ViewModelLazy viewModelLazy;

   public static final int DEFAULT_INT = 0;

   /**
    * Sets the fallback link and creates the receiver and the lazy view model holder. The view
    * model itself is not requested here.
    */
   public ShareFragment() {
      this.appLink = "https://play.google.com/store/apps/details?id=com.welrotix.worker";
      this.shareReceiver = new ShareTargetReceiver();
      FragmentArgumentsProvider provider = new FragmentArgumentsProvider(this, 6);

      // A single lazy owner is passed to the store, factory and extras producers below, so all
      // three resolve against the same owner.
      final LazyValue lazyOwner = LazyProvider.lazy(LazyMode.NONE, new OwnerProducerLambda(provider, 18));
      this.viewModelLazy = com.bumptech.glide.c_2.g(this, FragmentLeaderboardBinding.viewModelClass(ShareViewModel.class),
              new ViewModelStoreLambda(lazyOwner, 17), new ViewModelFactoryLambda(lazyOwner, 17),
              new ViewModelExtrasLambda(this, lazyOwner, 17));
   }

   /**
    * Expects inflateView to have set binding before it runs. The observers use the view lifecycle
    * owner, so LiveData stops delivering to them once this view is destroyed.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Each emission of linkText, and below of videoUrl, goes to its own ShareResultHandler built
      // with this fragment.
      this.getViewModel().linkText.observe(this.getViewLifecycleOwner(), new FunctionObserver(18, new ShareResultHandler(this, 0)));
      this.getViewModel().videoUrl.observe(this.getViewLifecycleOwner(), new FunctionObserver(18, new ShareResultHandler(this, 1)));
      PlayerCardBinding shareBinding = this.binding;
      // If the helper returns instead of throwing, throw null still raises a NullPointerException,
      // so a null binding never reaches the listener setup.
      if (shareBinding == null) {
         NullChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((ImageView)shareBinding.playerView).setOnClickListener(new ShareOptionClickListener(this, 0));

      ((ImageView)shareBinding.iconView).setOnClickListener(new ShareOptionClickListener(this, 1));

      ((ImageView)shareBinding.firstBinding).setOnClickListener(new ShareOptionClickListener(this, 2));

      // Like the three image views above, these two text views each get a
      // ShareOptionClickListener. The five listeners differ only by the index passed, 0 to 4.
      shareBinding.dateText.setOnClickListener(new ShareOptionClickListener(this, 3));

      shareBinding.subtitleText.setOnClickListener(new ShareOptionClickListener(this, 4));

      // binding is read and checked again here, although nothing in between assigns it.
      PlayerCardBinding currentBinding = this.binding;
      if (currentBinding == null) {
         NullChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((ProgressBar)currentBinding.startGuide).setVisibility(View.VISIBLE);

      // Loads the share content in the view model's scope.
      ShareViewModel model = this.getViewModel();
      ViewModelScope scope = androidx.lifecycle.l0_2.f(model);
      // The load runs on the background dispatcher combined with the model's exceptionHandler, so
      // failures inside FetchShareLinkCoroutine are passed to that handler.
      WorkerDispatcher dispatcher = CoroutineDispatchers.background;
      CoroutineUtils.launch(scope, CoroutineUtils.plus(dispatcher, model.exceptionHandler), 0, new FetchShareLinkCoroutine(model, null), 2);
      Logger2.forFragment(this).launch(new ReferralLinkLandingTracker(2, null));
   }

   /**
    * Sends one analytics event naming this screen and the chosen platform. For example, "whatsapp"
    * produces properties screen_name referral_link_share and app_options whatsapp. It is static
    * and needs only the application singleton.
    */
   public static void trackSharePlatform(String platformType) {
      HashMap trackMap = MapBuilder.mapOf(new KeyValuePair("screen_name", "referral_link_share"),
              new KeyValuePair("app_options", platformType));
      WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
      final MixpanelClient mpClient = SharedUtils.getApplication().getMixpanel();
      // Nothing is sent while the user has opted out of tracking.
      if (!mpClient.isOptedOut()) {
         try {
            mpClient.track("saathi_referral_link_share_platform_type", new JSONObject(trackMap));
         }
         catch (NullPointerException exception) {
            Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
         }
      }
   }

   /**
    * Runs on every resume, including the first, to drop the receiver that launchShareChooser
    * registered before the chooser opened.
    */
   @Override
   public final void onResume() {
      super.onResume();

      // When no registration is active, for example on first display or after a "whatsapp" or
      // navigation share, Android's unregisterReceiver throws IllegalArgumentException. The catch
      // records the message in a crash report instead, or the text null when there is no message.
      try {
         this.requireContext().unregisterReceiver(this.shareReceiver);
      }
      catch (Exception exception) {
         CrashReporter crashReporter = CrashReporter.get();
         String message = exception.getMessage();
         crashReporter.record(String.valueOf(message));
      }

   }

   /**
    * Returns null, so this screen supplies no toolbar binding.
    */
   @Override
   public final ToolbarBinding getToolbarBinding() {
      return null;
   }

   @Override
   public final int getThemeResId() {
      return 2132082700;
   }

   /**
    * Hands the base class the same ShareViewModel instance that getViewModel returns.
    */
   @Override
   public final BaseViewModel getBaseViewModel() {
      return this.getViewModel();
   }

   /**
    * Every call goes through viewModelLazy. The cast holds because the lazy was created for
    * ShareViewModel.class.
    */
   public final ShareViewModel getViewModel() {
      return (ShareViewModel)this.viewModelLazy.getValue();
   }

   /**
    * Returns true when the package manager has info for packageName and false when it throws
    * NameNotFoundException. requireActivity throws IllegalStateException if the fragment isn't
    * attached.
    */
   public final boolean isPackageInstalled(String packageName) {
      boolean installed;
      try {
         // Flags 0 requests no extra package details; only whether the lookup succeeds matters.
         this.requireActivity().getPackageManager().getPackageInfo(packageName, 0);
         installed = true;
      } catch (PackageManager.NameNotFoundException e) {
         installed = false;
      }

      return installed;
   }

   /**
    * Shows the progress bar, then asks the view model to build a link for the platform's image
    * URL. It uses the matching SocialMediaData for the three known keys and the generic entry for
    * any other value. A null shareContent or platform entry passes a null image URL on.
    */
   public final void shareImageForPlatform(String platformType) {
      PlayerCardBinding shareBinding = this.binding;
      ShareViewModel model;
      Context context;
      String imageUrl;
      if (shareBinding == null) {
         NullChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((ProgressBar)shareBinding.startGuide).setVisibility(0);
      // Switching on hashCode and then calling equals matches the exact string. A value whose hash
      // matches but whose text differs breaks out to the generic branch below, as does any
      // platform not listed.
      switch (platformType.hashCode()) {
         case 28903346:
            if (platformType.equals("instagram")) {
               model = this.getViewModel();
               // requireContext throws IllegalStateException when the fragment has no context, so
               // this method must run while the fragment is attached.
               context = this.requireContext();
               NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
               ShareContent content = this.shareContent;
               imageUrl = null;
               if (content != null) {
                  SocialMediaData instagram = content.getInstagram();
                  if (instagram != null) {
                     imageUrl = instagram.getImageUrl();
                  }
               }

               // Returning here means the generic call below runs only for platforms that no case
               // handled.
               model.setDynamicLink(context, imageUrl, platformType);
               return;
            }
            break;
         case 497130182:
            if (platformType.equals("facebook")) {
               model = this.getViewModel();
               context = this.requireContext();
               NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
               ShareContent content = this.shareContent;
               imageUrl = null;
               if (content != null) {
                  SocialMediaData facebook = content.getFacebook();
                  if (facebook != null) {
                     imageUrl = facebook.getImageUrl();
                  }
               }

               model.setDynamicLink(context, imageUrl, platformType);
               return;
            }
            break;
         case 1934780818:
            if (platformType.equals("whatsapp")) {
               model = this.getViewModel();
               context = this.requireContext();
               NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
               ShareContent content = this.shareContent;
               imageUrl = null;
               if (content != null) {
                  SocialMediaData whatsapp = content.getWhatsapp();
                  if (whatsapp != null) {
                     imageUrl = whatsapp.getImageUrl();
                  }
               }

               model.setDynamicLink(context, imageUrl, platformType);
               return;
            }
      }

      // Reached for any platform other than the three keys, including an empty string, and uses
      // the generic entry.
      model = this.getViewModel();
      context = this.requireContext();
      NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
      ShareContent content = this.shareContent;
      imageUrl = null;
      if (content != null) {
         SocialMediaData generic = content.getGeneric();
         if (generic != null) {
            imageUrl = generic.getImageUrl();
         }
      }

      model.setDynamicLink(context, imageUrl, platformType);
   }

   /**
    * Shows the progress bar, parses the platform's video URL to a Uri, and passes it with the
    * context and platform to HiltHelper.shareMedia. It chooses the platform entry the same way
    * shareImageForPlatform does.
    */
   public final void shareVideoForPlatform(String platformType) {
      PlayerCardBinding shareBinding = this.binding;
      if (shareBinding == null) {
         NullChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((ProgressBar)shareBinding.startGuide).setVisibility(0);
      Uri uri;
      Context context;
      ShareContent content;
      String videoUrl;
      switch (platformType.hashCode()) {
         case 28903346:
            if (platformType.equals("instagram")) {
               content = this.shareContent;
               videoUrl = null;
               if (content != null) {
                  SocialMediaData instagram = content.getInstagram();
                  if (instagram != null) {
                     videoUrl = instagram.getVideoUrl();
                  }
               }

               // Uri.parse throws on a null string, so callers must make sure the platform's video
               // URL is set. startShareFlow calls this only after TextUtils.isEmpty has found that
               // URL non-empty.
               uri = Uri.parse(videoUrl);
               NullChecks.checkNotNullExpressionValue(uri, "parse(...)");
               context = this.requireContext();
               NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
               HiltHelper.shareMedia(this, uri, context, platformType);
               return;
            }
            break;
         case 497130182:
            if (platformType.equals("facebook")) {
               content = this.shareContent;
               videoUrl = null;
               if (content != null) {
                  SocialMediaData facebook = content.getFacebook();
                  if (facebook != null) {
                     videoUrl = facebook.getVideoUrl();
                  }
               }

               uri = Uri.parse(videoUrl);
               NullChecks.checkNotNullExpressionValue(uri, "parse(...)");
               context = this.requireContext();
               NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
               HiltHelper.shareMedia(this, uri, context, platformType);
               return;
            }
            break;
         case 1934780818:
            if (platformType.equals("whatsapp")) {
               content = this.shareContent;
               videoUrl = null;
               if (content != null) {
                  SocialMediaData whatsapp = content.getWhatsapp();
                  if (whatsapp != null) {
                     videoUrl = whatsapp.getVideoUrl();
                  }
               }

               uri = Uri.parse(videoUrl);
               NullChecks.checkNotNullExpressionValue(uri, "parse(...)");
               context = this.requireContext();
               NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
               HiltHelper.shareMedia(this, uri, context, platformType);
               return;
            }
      }

      content = this.shareContent;
      videoUrl = null;
      if (content != null) {
         SocialMediaData generic = content.getGeneric();
         if (generic != null) {
            videoUrl = generic.getVideoUrl();
         }
      }

      uri = Uri.parse(videoUrl);
      NullChecks.checkNotNullExpressionValue(uri, "parse(...)");
      context = this.requireContext();
      NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
      HiltHelper.shareMedia(this, uri, context, platformType);
   }

   /**
    * Finishes a share from the mode flags and the prepared URIs, then resets the state. The text
    * comes from the platform's own entry, or from the generic entry for other platforms.
    */
   public final void sharePlatformContent(String platformType) {
      switch (platformType.hashCode()) {
         case 28903346:
            if (platformType.equals("instagram")) {
               // Branches are tried in order: both media, image only, video only, then text only.
               // If useImageAndVideo is set and only imageUri is ready, no branch matches, so the
               // call returns with flags and URIs intact and a later call finishes the share once
               // videoUri is set.
               if (this.useImageAndVideo && this.imageUri != null && this.videoUri != null) {
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData instagram = content.getInstagram();
                     if (instagram != null) {
                        text = instagram.getText();
                     }
                  }

                  // "instagram" and "facebook" pass the raw text and the link as separate
                  // arguments to the navigation destination rather than joining them.
                  this.navigateToShare("instagram", text, this.imageUri, this.videoUri, this.appLink);
                  // Clearing the mode after each share keeps the next startShareFlow from
                  // inheriting stale URIs or flags.
                  this.resetShareState();
               } else if (this.useImageOnly && this.imageUri != null) {
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData instagram = content.getInstagram();
                     if (instagram != null) {
                        text = instagram.getText();
                     }
                  }

                  this.navigateToShare("instagram", text, this.imageUri, null, this.appLink);
                  this.resetShareState();
               } else if (this.useVideoOnly && this.videoUri != null) {
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData instagram = content.getInstagram();
                     if (instagram != null) {
                        text = instagram.getText();
                     }
                  }

                  this.navigateToShare("instagram", text, null, this.videoUri, this.appLink);
                  this.resetShareState();
               } else if (!this.useImageAndVideo && !this.useImageOnly && !this.useVideoOnly && this.imageUri == null && this.videoUri == null) {
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData instagram = content.getInstagram();
                     if (instagram != null) {
                        text = instagram.getText();
                     }
                  }

                  this.navigateToShare("instagram", text, null, null, this.appLink);
                  this.resetShareState();
               }

               return;
            }
            break;
         case 497130182:
            if (platformType.equals("facebook")) {
               if (this.useImageAndVideo && this.imageUri != null && this.videoUri != null) {
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData facebook = content.getFacebook();
                     if (facebook != null) {
                        text = facebook.getText();
                     }
                  }

                  this.navigateToShare("facebook", text, this.imageUri, this.videoUri, this.appLink);
                  this.resetShareState();
               } else if (this.useImageOnly && this.imageUri != null) {
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData facebook = content.getFacebook();
                     if (facebook != null) {
                        text = facebook.getText();
                     }
                  }

                  this.navigateToShare("facebook", text, this.imageUri, null, this.appLink);
                  this.resetShareState();
               } else if (this.useVideoOnly && this.videoUri != null) {
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData facebook = content.getFacebook();
                     if (facebook != null) {
                        text = facebook.getText();
                     }
                  }

                  this.navigateToShare("facebook", text, null, this.videoUri, this.appLink);
                  this.resetShareState();
               } else if (!this.useImageAndVideo && !this.useImageOnly && !this.useVideoOnly && this.imageUri == null && this.videoUri == null) {
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData facebook = content.getFacebook();
                     if (facebook != null) {
                        text = facebook.getText();
                     }
                  }

                  this.navigateToShare("facebook", text, null, null, this.appLink);
                  this.resetShareState();
               }

               return;
            }
            break;
         case 1934780818:
            if (platformType.equals("whatsapp")) {
               if (this.useImageAndVideo && this.imageUri != null && this.videoUri != null) {
                  // "whatsapp" joins text and link with a newline into one message. With text
                  // "Join" and appLink A, the message is "Join\nA". A null text gives "null\nA",
                  // because StringBuilder appends null as that word.
                  StringBuilder builder = new StringBuilder();
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData whatsapp = content.getWhatsapp();
                     if (whatsapp != null) {
                        text = whatsapp.getText();
                     }
                  }

                  String shareText = builder.append(text).append('\n').append(this.appLink).toString();
                  this.shareToWhatsApp(shareText, this.imageUri, this.videoUri);
                  this.resetShareState();
               } else if (this.useImageOnly && this.imageUri != null) {
                  StringBuilder builder = new StringBuilder();
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData whatsapp = content.getWhatsapp();
                     if (whatsapp != null) {
                        text = whatsapp.getText();
                     }
                  }

                  String shareText = builder.append(text).append('\n').append(this.appLink).toString();
                  this.shareToWhatsApp(shareText, this.imageUri, null);
                  this.resetShareState();
               } else if (this.useVideoOnly && this.videoUri != null) {
                  StringBuilder builder = new StringBuilder();
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData whatsapp = content.getWhatsapp();
                     if (whatsapp != null) {
                        text = whatsapp.getText();
                     }
                  }

                  String shareText = builder.append(text).append('\n').append(this.appLink).toString();
                  this.shareToWhatsApp(shareText, null, this.videoUri);
                  this.resetShareState();
               } else if (!this.useImageAndVideo && !this.useImageOnly && !this.useVideoOnly && this.imageUri == null && this.videoUri == null) {
                  StringBuilder builder = new StringBuilder();
                  ShareContent content = this.shareContent;
                  String text = null;
                  if (content != null) {
                     SocialMediaData whatsapp = content.getWhatsapp();
                     if (whatsapp != null) {
                        text = whatsapp.getText();
                     }
                  }

                  String shareText = builder.append(text).append('\n').append(this.appLink).toString();
                  this.shareToWhatsApp(shareText, null, null);
                  this.resetShareState();
               }

               return;
            }
      }

      // Reached for platforms other than the three keys. The same branch rules apply, but the
      // message goes through launchShareChooser with the generic text.
      if (this.useImageAndVideo && this.imageUri != null && this.videoUri != null) {
         StringBuilder builder = new StringBuilder();
         ShareContent content = this.shareContent;
         String text = null;
         if (content != null) {
            SocialMediaData generic = content.getGeneric();
            if (generic != null) {
               text = generic.getText();
            }
         }

         String shareText = builder.append(text).append('\n').append(this.appLink).toString();
         // Opening the system chooser also registers shareReceiver, which the next onResume
         // unregisters.
         this.launchShareChooser(shareText, this.imageUri, this.videoUri);
         this.resetShareState();
      } else if (this.useImageOnly && this.imageUri != null) {
         StringBuilder builder = new StringBuilder();
         ShareContent content = this.shareContent;
         String text = null;
         if (content != null) {
            SocialMediaData generic = content.getGeneric();
            if (generic != null) {
               text = generic.getText();
            }
         }

         String shareText = builder.append(text).append('\n').append(this.appLink).toString();
         this.launchShareChooser(shareText, this.imageUri, null);
         this.resetShareState();
      } else if (this.useVideoOnly && this.videoUri != null) {
         StringBuilder builder = new StringBuilder();
         ShareContent content = this.shareContent;
         String text = null;
         if (content != null) {
            SocialMediaData generic = content.getGeneric();
            if (generic != null) {
               text = generic.getText();
            }
         }

         String shareText = builder.append(text).append('\n').append(this.appLink).toString();
         this.launchShareChooser(shareText, null, this.videoUri);
         this.resetShareState();
      } else if (!this.useImageAndVideo && !this.useImageOnly && !this.useVideoOnly && this.imageUri == null && this.videoUri == null) {
         StringBuilder builder = new StringBuilder();
         ShareContent content = this.shareContent;
         String text = null;
         if (content != null) {
            SocialMediaData generic = content.getGeneric();
            if (generic != null) {
               text = generic.getText();
            }
         }

         String shareText = builder.append(text).append('\n').append(this.appLink).toString();
         this.launchShareChooser(shareText, null, null);
         this.resetShareState();
      }

   }

   /**
    * Packs the share into a Bundle under platform_type, share_text, image_uri, video_uri and
    * branch_link, then navigates to a fixed destination id. Absent URIs are stored as null values
    * rather than omitted.
    */
   public final void navigateToShare(String platformType, String text, Uri imageUri, Uri videoUri, String appLink) {
      Bundle bundle = new Bundle();
      bundle.putString("platform_type", platformType);
      bundle.putString("share_text", text);
      bundle.putString("image_uri", imageUri != null ? imageUri.toString() : null);
      bundle.putString("video_uri", videoUri != null ? videoUri.toString() : null);
      bundle.putString("branch_link", appLink);
      NavigationHelper.from(this).navigate(2131362648, bundle, null);
   }

   /**
    * Hides the progress bar and clears all three mode flags and both URIs. appLink and
    * shareContent are kept. It throws if binding is still null.
    */
   public final void resetShareState() {
      PlayerCardBinding shareBinding = this.binding;
      if (shareBinding == null) {
         NullChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((ProgressBar)shareBinding.startGuide).setVisibility(8);
      this.useImageAndVideo = false;
      this.useImageOnly = false;
      this.useVideoOnly = false;
      this.imageUri = null;
      this.videoUri = null;
   }

   /**
    * Decides the media mode for one share. Empty and null URLs both count as absent because of
    * TextUtils.isEmpty. Each mode flag is set before its media calls, since sharePlatformContent
    * reads it to know which URIs to wait for.
    */
   public final void startShareFlow(BranchLinkInfo branchLinkInfo, String platformType) {
      // With null link info, appLink keeps its previous value (the store link on first use) and
      // subtitleText is left alone.
      if (branchLinkInfo != null) {
         String saathiLink = branchLinkInfo.getSaathiLink();
         // Only a null saathiLink falls back to the fixed store link; an empty one is used as it
         // is.
         this.appLink = saathiLink == null ? "https://play.google.com/store/apps/details?id=com.welrotix.worker" : saathiLink;
         if (this.isLinkButtonVisible) {
            PlayerCardBinding shareBinding = this.binding;
            if (shareBinding == null) {
               NullChecks.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            shareBinding.subtitleText.setVisibility(View.VISIBLE);
         }
      }

      // Prefers image and video together, then video only, then image only, then text only.
      switch (platformType.hashCode()) {
         case 28903346:
            if (platformType.equals("instagram")) {
               ShareContent content = this.shareContent;
               SocialMediaData instagram;
               // Example: an image URL with an empty video URL fails both the pair check and the
               // video check, then sets useImageOnly. An empty image URL with a set video URL sets
               // useVideoOnly.
               String imageUrl = content != null && (instagram = content.getInstagram()) != null ? instagram.getImageUrl() : null;
               if (!TextUtils.isEmpty(imageUrl)) {
                  content = this.shareContent;
                  String bothVideoUrl = content != null && (instagram = content.getInstagram()) != null ? instagram.getVideoUrl() : null;
                  if (!TextUtils.isEmpty(bothVideoUrl)) {
                     // Image and video preparation both start here, one after the other. The flag
                     // set first tells sharePlatformContent to wait for both URIs.
                     this.useImageAndVideo = true;
                     this.shareImageForPlatform(platformType);
                     this.shareVideoForPlatform(platformType);
                     return;
                  }
               }

               content = this.shareContent;
               String videoUrl = content != null && (instagram = content.getInstagram()) != null ? instagram.getVideoUrl() : null;
               if (!TextUtils.isEmpty(videoUrl)) {
                  this.useVideoOnly = true;
                  this.shareVideoForPlatform(platformType);
                  return;
               }

               content = this.shareContent;
               String imageOnlyUrl = content != null && (instagram = content.getInstagram()) != null ? instagram.getImageUrl() : null;
               if (!TextUtils.isEmpty(imageOnlyUrl)) {
                  this.useImageOnly = true;
                  this.shareImageForPlatform(platformType);
                  return;
               }

               content = this.shareContent;
               String text = null;
               if (content != null) {
                  instagram = content.getInstagram();
                  if (instagram != null) {
                     text = instagram.getText();
                  }
               }

               // With no media, "instagram" skips preparation and navigates at once with null
               // image and video, then resets.
               this.navigateToShare("instagram", text, null, null, this.appLink);
               this.resetShareState();
               return;
            }
            break;
         case 497130182:
            if (platformType.equals("facebook")) {
               ShareContent content = this.shareContent;
               SocialMediaData facebook;
               String imageUrl = content != null && (facebook = content.getFacebook()) != null ? facebook.getImageUrl() : null;
               if (!TextUtils.isEmpty(imageUrl)) {
                  content = this.shareContent;
                  String bothVideoUrl = content != null && (facebook = content.getFacebook()) != null ? facebook.getVideoUrl() : null;
                  if (!TextUtils.isEmpty(bothVideoUrl)) {
                     this.useImageAndVideo = true;
                     this.shareImageForPlatform(platformType);
                     this.shareVideoForPlatform(platformType);
                     return;
                  }
               }

               content = this.shareContent;
               String videoUrl = content != null && (facebook = content.getFacebook()) != null ? facebook.getVideoUrl() : null;
               if (!TextUtils.isEmpty(videoUrl)) {
                  this.useVideoOnly = true;
                  this.shareVideoForPlatform(platformType);
                  return;
               }

               content = this.shareContent;
               String imageOnlyUrl = content != null && (facebook = content.getFacebook()) != null ? facebook.getImageUrl() : null;
               if (!TextUtils.isEmpty(imageOnlyUrl)) {
                  this.useImageOnly = true;
                  this.shareImageForPlatform(platformType);
                  return;
               }

               content = this.shareContent;
               String text = null;
               if (content != null) {
                  facebook = content.getFacebook();
                  if (facebook != null) {
                     text = facebook.getText();
                  }
               }

               this.navigateToShare("facebook", text, null, null, this.appLink);
               this.resetShareState();
               return;
            }
            break;
         case 1934780818:
            if (platformType.equals("whatsapp")) {
               ShareContent content = this.shareContent;
               SocialMediaData whatsapp;
               String imageUrl = content != null && (whatsapp = content.getWhatsapp()) != null ? whatsapp.getImageUrl() : null;
               if (!TextUtils.isEmpty(imageUrl)) {
                  content = this.shareContent;
                  String bothVideoUrl = content != null && (whatsapp = content.getWhatsapp()) != null ? whatsapp.getVideoUrl() : null;
                  if (!TextUtils.isEmpty(bothVideoUrl)) {
                     this.useImageAndVideo = true;
                     this.shareImageForPlatform(platformType);
                     this.shareVideoForPlatform(platformType);
                     return;
                  }
               }

               content = this.shareContent;
               String videoUrl = content != null && (whatsapp = content.getWhatsapp()) != null ? whatsapp.getVideoUrl() : null;
               if (!TextUtils.isEmpty(videoUrl)) {
                  this.useVideoOnly = true;
                  this.shareVideoForPlatform(platformType);
                  return;
               }

               content = this.shareContent;
               String imageOnlyUrl = content != null && (whatsapp = content.getWhatsapp()) != null ? whatsapp.getImageUrl() : null;
               if (!TextUtils.isEmpty(imageOnlyUrl)) {
                  this.useImageOnly = true;
                  this.shareImageForPlatform(platformType);
                  return;
               }

               // The "whatsapp" text-only path joins text and link with a newline and opens the
               // whatsapp-targeted intent directly.
               StringBuilder builder = new StringBuilder();
               content = this.shareContent;
               String text = content != null && (whatsapp = content.getWhatsapp()) != null ? whatsapp.getText() : null;
               this.shareToWhatsApp(builder.append(text).append('\n').append(this.appLink).toString(), null, null);
               this.resetShareState();
               return;
            }
      }

      // Platforms other than the three keys use the generic entry in the same order. This includes
      // a key whose hash matches but whose text doesn't. Text-only shares finish through
      // launchShareChooser.
      ShareContent content = this.shareContent;
      SocialMediaData generic;
      String imageUrl = content != null && (generic = content.getGeneric()) != null ? generic.getImageUrl() : null;
      if (!TextUtils.isEmpty(imageUrl)) {
         content = this.shareContent;
         String bothVideoUrl = content != null && (generic = content.getGeneric()) != null ? generic.getVideoUrl() : null;
         if (!TextUtils.isEmpty(bothVideoUrl)) {
            this.useImageAndVideo = true;
            this.shareImageForPlatform(platformType);
            this.shareVideoForPlatform(platformType);
            return;
         }
      }

      content = this.shareContent;
      String videoUrl = content != null && (generic = content.getGeneric()) != null ? generic.getVideoUrl() : null;
      if (!TextUtils.isEmpty(videoUrl)) {
         this.useVideoOnly = true;
         this.shareVideoForPlatform(platformType);
      } else {
         content = this.shareContent;
         String imageOnlyUrl = content != null && (generic = content.getGeneric()) != null ? generic.getImageUrl() : null;
         if (!TextUtils.isEmpty(imageOnlyUrl)) {
            this.useImageOnly = true;
            this.shareImageForPlatform(platformType);
         } else {
            StringBuilder builder = new StringBuilder();
            content = this.shareContent;
            String text = content != null && (generic = content.getGeneric()) != null ? generic.getText() : null;
            // Generic text-only shares go straight to launchShareChooser, so shareReceiver is
            // registered and the next onResume unregisters it.
            this.launchShareChooser(builder.append(text).append('\n').append(this.appLink).toString(), null, null);
            this.resetShareState();
         }
      }
   }

   public final void shareToWhatsApp(String text, Uri imageUri, Uri videoUri) {
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setPackage("com.whatsapp");
      intent.putExtra("android.intent.extra.TEXT", text);
      if (videoUri != null) {
         intent.putExtra("android.intent.extra.STREAM", videoUri);
         intent.setType("video/*");
      } else if (imageUri != null) {
         intent.putExtra("android.intent.extra.STREAM", imageUri);
         intent.setType("image/*");
      } else {
         intent.setType("text/plain");
      }

      intent.addFlags(1);
      // A null from resolveActivity means no installed activity handles the targeted intent. In
      // that case a toast is shown instead of the chooser.
      if (this.requireActivity().getPackageManager().resolveActivity(intent, 0) != null) {
         this.requireActivity().startActivity(Intent.createChooser(intent, "Share via"));
      } else {
         showToast("Whatsapp have not been installed.");
      }
   }

   /**
    * Builds the same intent as shareToWhatsApp without a package restriction, registers
    * shareReceiver for the custom share action, and opens the system chooser titled by a string
    * resource.
    */
   public final void launchShareChooser(String text, Uri imageUri, Uri videoUri) {
      Intent intent = new Intent("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.TEXT", text);
      if (videoUri != null) {
         intent.putExtra("android.intent.extra.STREAM", videoUri);
         intent.setType("video/*");
      } else if (imageUri != null) {
         intent.putExtra("android.intent.extra.STREAM", imageUri);
         intent.setType("image/*");
      } else {
         intent.setType("text/plain");
      }

      intent.addFlags(1);
      // This action string must match the IntentFilter used to register shareReceiver below.
      // Otherwise the receiver never hears the broadcast.
      Intent shareIntent = new Intent("com.welrotix.worker.share.SHARE_ACTION");
      PendingIntent pendingIntent = PendingIntent.getBroadcast(this.requireContext(), 0, shareIntent, 201326592);
      int sdkInt = Build.VERSION.SDK_INT;
      ShareTargetReceiver receiver = this.shareReceiver;
      // On API level 34 and above, registration goes through
      // ContextCompatRegistrar.registerExported; below that, it uses the plain registerReceiver.
      // In both cases onResume does the unregistering.
      if (sdkInt >= 34) {
         ContextCompatRegistrar.registerExported(this.requireActivity(), receiver, new IntentFilter("com.welrotix.worker.share.SHARE_ACTION"));
      } else {
         this.requireActivity().registerReceiver(receiver, new IntentFilter("com.welrotix.worker.share.SHARE_ACTION"));
      }

      // The pending intent reports the chosen target back to the share receiver.
      if (sdkInt >= 22) {
         this.requireActivity().startActivity(Intent.createChooser(intent, this.getResources().getString(2132017813), pendingIntent.getIntentSender()));
      } else {
         // Below API level 22 the chooser opens without an IntentSender, so no chosen target is
         // broadcast back.
         this.requireActivity().startActivity(Intent.createChooser(intent, this.getResources().getString(2132017813)));
      }

   }

   /**
    * Inflates the layout, builds the binding from twelve required child views looked up by id, and
    * returns the root. Any successful return has assigned binding first.
    */
   @Override
   public final View inflateView(LayoutInflater inflater, ViewGroup container) {
      NullChecks.checkNotNullParameter(inflater, "inflater");
      // The view is inflated against container but not attached to it.
      View view = this.getLayoutInflater().inflate(2131558514, container, false);
      // missingId is moved to each id just before its lookup, so it still holds that id when a
      // lookup returns null. For example, if the second lookup fails, the exception names that
      // resource.
      int missingId = 2131362031;
      TextView firstTextView = (TextView)ViewLookup.findChildView(view, 2131362031);
      if (firstTextView != null) {
         missingId = 2131362137;
         ProgressBar progressBar = (ProgressBar)ViewLookup.findChildView(view, 2131362137);
         if (progressBar != null) {
            missingId = 2131362295;
            ImageView firstImageView = (ImageView)ViewLookup.findChildView(view, 2131362295);
            if (firstImageView != null) {
               missingId = 2131362619;
               ConstraintLayout innerLayout = (ConstraintLayout)ViewLookup.findChildView(view, 2131362619);
               if (innerLayout != null) {
                  missingId = 2131362646;
                  ImageView secondImageView = (ImageView)ViewLookup.findChildView(view, 2131362646);
                  if (secondImageView != null) {
                     missingId = 2131362722;
                     TextView secondTextView = (TextView)ViewLookup.findChildView(view, 2131362722);
                     if (secondTextView != null) {
                        missingId = 2131362742;
                        ImageView thirdImageView = (ImageView)ViewLookup.findChildView(view, 2131362742);
                        if (thirdImageView != null) {
                           missingId = 2131363210;
                           TextView thirdTextView = (TextView)ViewLookup.findChildView(view, 2131363210);
                           if (thirdTextView != null) {
                              missingId = 2131363259;
                              View divider = ViewLookup.findChildView(view, 2131363259);
                              if (divider != null) {
                                 missingId = 2131363313;
                                 TextView fourthTextView = (TextView)ViewLookup.findChildView(view, 2131363313);
                                 if (fourthTextView != null) {
                                    missingId = 2131363396;
                                    TextView fifthTextView = (TextView)ViewLookup.findChildView(view, 2131363396);
                                    if (fifthTextView != null) {
                                       missingId = 2131363516;
                                       ImageView fourthImageView = (ImageView)ViewLookup.findChildView(view, 2131363516);
                                       if (fourthImageView != null) {
                                          // The root is cast to ConstraintLayout, so the layout
                                          // root must be one or this throws ClassCastException.
                                          ConstraintLayout root = (ConstraintLayout)view;
                                          this.binding = new PlayerCardBinding(root, firstTextView, progressBar, firstImageView, innerLayout, secondImageView, secondTextView, thirdImageView, thirdTextView, divider, fourthTextView, fifthTextView, fourthImageView);
                                          NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                                          return root;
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
      }

      // getResourceName turns the id into its name for the error message. It throws
      // Resources.NotFoundException if the id has no name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /*
    * The share buttons' names for the steps above (ShareOptionClickListener, ShareResultHandler).
    */

   /** Request code of the share flow. */
   public static final int REQUEST_CODE = 101;

   /** What the copy button copies: the worker's link (set with the share content). */
   public String shareText;

   /**
    * Static alias of trackSharePlatform that sends the same event.
    */
   public static void trackShare(String platformType) {
      trackSharePlatform(platformType);
   }

   /**
    * Alias of isPackageInstalled; returns false when the package isn't found.
    */
   public final boolean isAppInstalled(String packageName) {
      return isPackageInstalled(packageName);
   }

   /**
    * Alias of startShareFlow with the same argument order.
    */
   public final void shareToApp(BranchLinkInfo branchLinkInfo, String platformType) {
      startShareFlow(branchLinkInfo, platformType);
   }

   /** The platform's image is saved (imageUri): share what the platform gets. */
   public final void shareImage(String platformType) {
      // If the URIs the chosen mode needs aren't all present yet, this returns without sharing and
      // keeps the state for a later call.
      sharePlatformContent(platformType);
   }
}
