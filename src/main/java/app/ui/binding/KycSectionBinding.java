package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import app.binding.LayoutBinding;

/**
 * Aadhaar/PAN block of the KYC screen: the help video (thumbnail and web player), the Aadhaar
 * input with its verify button, hint, loading icon and status, and the PAN status views.
 */
public final class KycSectionBinding implements LayoutBinding {
  @NonNull public final View rootView;

  @NonNull public final View thumbnailView;

  @NonNull public final WebView webViewVideoPlayer;

  @NonNull public final View inputLayout;

  @NonNull public final View hintView;

  @NonNull public final AppCompatButton verifyButton;

  @NonNull public final ImageView loadingIcon;

  @NonNull public final TextView statusText;

  @NonNull public final View panErrorView;

  @NonNull public final View panStatusIcon;

  @NonNull public final View panSuccessIcon;

  @NonNull public final View panWarningIcon;

  @NonNull public final TextView panStatusText;

  @NonNull public final View panHintView;

  @NonNull public final View panDetailView;

  @NonNull public final View panFieldView;

  @NonNull public final View panLabelView;

  @NonNull public final View panInfoView;

  @NonNull public final View panBadgeView;

  @NonNull public final View panNoticeView;

  @NonNull public final View panActionView;

  @NonNull public final View panTipView;

  @NonNull public final View panHelperView;

  @NonNull public final View panExtraView;

  public KycSectionBinding(@NonNull View rootView,
      @NonNull View thumbnailView,
      @NonNull WebView webViewVideoPlayer,
      @NonNull View inputLayout,
      @NonNull View hintView,
      @NonNull AppCompatButton verifyButton,
      @NonNull ImageView loadingIcon,
      @NonNull TextView statusText,
      @NonNull View panErrorView,
      @NonNull View panStatusIcon,
      @NonNull View panSuccessIcon,
      @NonNull View panWarningIcon,
      @NonNull TextView panStatusText,
      @NonNull View panHintView,
      @NonNull View panDetailView,
      @NonNull View panFieldView,
      @NonNull View panLabelView,
      @NonNull View panInfoView,
      @NonNull View panBadgeView,
      @NonNull View panNoticeView,
      @NonNull View panActionView,
      @NonNull View panTipView,
      @NonNull View panHelperView,
      @NonNull View panExtraView) {
    this.rootView = rootView;
    this.thumbnailView = thumbnailView;
    this.webViewVideoPlayer = webViewVideoPlayer;
    this.inputLayout = inputLayout;
    this.hintView = hintView;
    this.verifyButton = verifyButton;
    this.loadingIcon = loadingIcon;
    this.statusText = statusText;
    this.panErrorView = panErrorView;
    this.panStatusIcon = panStatusIcon;
    this.panSuccessIcon = panSuccessIcon;
    this.panWarningIcon = panWarningIcon;
    this.panStatusText = panStatusText;
    this.panHintView = panHintView;
    this.panDetailView = panDetailView;
    this.panFieldView = panFieldView;
    this.panLabelView = panLabelView;
    this.panInfoView = panInfoView;
    this.panBadgeView = panBadgeView;
    this.panNoticeView = panNoticeView;
    this.panActionView = panActionView;
    this.panTipView = panTipView;
    this.panHelperView = panHelperView;
    this.panExtraView = panExtraView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
