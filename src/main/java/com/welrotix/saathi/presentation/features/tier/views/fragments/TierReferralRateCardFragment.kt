/*
 * Shows a referral rate card screen built entirely from navigation arguments, with no bottom nav,
 * no title and no view model of its own. onCreate works out a density scale first. onCreateView
 * then inflates the layout and builds the binding by finding each required child view by ID.
 * onViewCreated uses that binding and scale to attach click listeners, fill the header, title,
 * audio, video and story views, and feed the amount distribution to a RateCardAdapter. The binding
 * and the adapter are lateinit fields, so they can only be read after onCreateView and
 * onViewCreated have set them.
 */
package com.welrotix.saathi.presentation.features.tier.views.fragments

import app.referral.RateCardAdapter
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.welrotix.saathi.R
import databinding.FragmentTierReferralRateCardBinding
import databinding.LayoutProgressBinding
import databinding.LayoutTierRateCardBinding
import extensions.formatAmount
import extensions.loadImage
import extensions.setGradientBackground
import extensions.setupCtaText
import extensions.visible
import loading.LoadingMode
import app.referral.ui.BaseTierReferralRateCardFragment
import app.referral.ui.TierRateCardClickListener
import app.referral.ui.TierReferralRateCardFragmentArgs
import app.common.BaseViewModel

class TierReferralRateCardFragment : BaseTierReferralRateCardFragment() {

    /**
     * Assigned only on the success path of onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTierReferralRateCardBinding

    /**
     * Navigation arguments, resolved on first access; referNowText and referralRateCardData supply
     * all the content shown in onViewCreated.
     */
    val viewModel: TierReferralRateCardFragmentArgs by navArgs()

    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    /**
     * Multiplier handed to RateCardAdapter. It stays 1 on devices below API 24, and otherwise is
     * only raised by onCreate when the current density is higher than the stable one.
     */
    var densityScale = 1f
    lateinit var rateCardAdapter: RateCardAdapter
    override fun getModelReferral(): LoadingMode {
        return LoadingMode.NONE
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getViewModels(): BaseViewModel? {
        return null
    }

    override fun getProgressLayout(): LayoutProgressBinding {
        return binding.progressLayout
    }

    override fun getSourceScreen(): String {
        return "tiers_rate_card"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Rate card items are scaled up when the current density is above the device's stable density.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val dm: DisplayMetrics? = requireContext().resources.displayMetrics
            if (dm == null || dm.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                // Ratio of current to stable density: for example, 480 dpi against a stable 420
                // gives about 1.14. A null DisplayMetrics falls back to 1.
                densityScale = if (dm != null) dm.densityDpi / DisplayMetrics.DENSITY_DEVICE_STABLE.toFloat() else 1f
            }
            // Clamps the scale so that a lower current density never shrinks items: 360 against
            // 420 would give about 0.86, but the scale is reset to 1.
            if (densityScale < 1f) {
                densityScale = 1f
            }
        }
    }

    /**
     * Inflates the screen layout and binds its required views into [binding].
     *
     * @throws NullPointerException if a required view is missing from the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_detail_screen_designer, container, false);
        // Holds the ID of the lookup in progress. Each nested step updates it before searching, so
        // if any lookup returns null, the exception below names that view. Only a complete set of
        // views reaches the return.
        var missingId = 2131362030
        val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362030)
        if (imageView != null) {
            missingId = 2131362701
            val rateCardView = ViewBindings.findChildViewById<View>(view, 2131362701)
            if (rateCardView != null) {
                val rateCardLayout = LayoutTierRateCardBinding.bind(rateCardView)
                missingId = 2131363053
                val progressView = ViewBindings.findChildViewById<View>(view, 2131363053)
                if (progressView != null) {
                    val progressLayout = LayoutProgressBinding.bind(progressView)
                    missingId = 2131363081
                    val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363081)
                    if (contentLayout != null) {
                        missingId = 2131363086
                        val referNowRateCardButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131363086)
                        if (referNowRateCardButton != null) {
                            missingId = 2131363209
                            val firstView = ViewBindings.findChildViewById<View>(view, 2131363209)
                            if (firstView != null) {
                                missingId = 2131363459
                                val secondView = ViewBindings.findChildViewById<View>(view, 2131363459)
                                if (secondView != null) {
                                    missingId = 2131363484
                                    val bottomLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363484)
                                    if (bottomLayout != null) {
                                        missingId = 2131363514
                                        val webView = ViewBindings.findChildViewById<WebView>(view, 2131363514)
                                        if (webView != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the layout's root element must be one, or this cast
                                            // throws.
                                            binding = FragmentTierReferralRateCardBinding(
                                                view as ConstraintLayout, imageView, rateCardLayout, progressLayout,
                                                contentLayout, referNowRateCardButton, firstView, secondView,
                                                bottomLayout, webView
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. Turning missingId into its resource name makes the
        // exception message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each clickable view gets its own TierRateCardClickListener, which carries this fragment
        // and a distinct integer code from 0 to 3.
        binding.rateCardLayout.backView.setOnClickListener(TierRateCardClickListener(this, 0));
        binding.rateCardLayout.videoLayout.setOnClickListener(TierRateCardClickListener(this, 1))
        binding.rateCardLayout.storyTv.setOnClickListener(TierRateCardClickListener(this, 2));

        binding.referNowRateCardButton.setOnClickListener(TierRateCardClickListener(this, 3))

        // Built here and not as a field initializer, because densityScale is only settled once
        // onCreate has run.
        rateCardAdapter = RateCardAdapter(densityScale)
        binding.rateCardLayout.rateCardRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rateCardAdapter
        }
        binding.referNowRateCardButton.setupCtaText(viewModel.referNowText)
        // When minGHeader is present, its header layout is shown and filled. Otherwise that layout
        // is hidden, and the plain title, formatted maxAmount and title audio are filled instead.
        if (viewModel.referralRateCardData.minGHeader != null) {
            binding.rateCardLayout.minGHeaderLayout.root.visibility = View.VISIBLE
            binding.rateCardLayout.minGHeaderLayout.titleTv.setupCtaText(viewModel.referralRateCardData.minGHeader?.title)
            // The amount view is shown only when the header carries an amount. Its text is still
            // set on the next line either way.
            binding.rateCardLayout.minGHeaderLayout.amountTv.visible(viewModel.referralRateCardData.minGHeader?.amount != null)
            binding.rateCardLayout.minGHeaderLayout.amountTv.text = formatAmount(viewModel.referralRateCardData.minGHeader?.amount.toString())
            binding.rateCardLayout.minGHeaderLayout.descriptionTv.setupCtaText(viewModel.referralRateCardData.minGHeader?.subtitle)
            binding.rateCardLayout.minGHeaderLayout.guaranteeIv.loadImage(viewModel.referralRateCardData.minGHeader?.guaranteeIv, false)
        } else {
            binding.rateCardLayout.minGHeaderLayout.root.visibility = View.GONE
            binding.rateCardLayout.titleTv.setupCtaText(viewModel.referralRateCardData.rateCardViewTitle)
            binding.rateCardLayout.amountTv.setupCtaText(formatAmount(viewModel.referralRateCardData.maxAmount?.toString()))
            // The audio is bound with the rate card root, a fixed "tier_screen" string and the
            // audio's own name, which is null when the audio is null.
            binding.rateCardLayout.titleAudioView.bindAudio(viewModel.referralRateCardData.rateCardViewTitleAudio, binding.rateCardLayout.root, "tier_screen", viewModel.referralRateCardData.rateCardViewTitleAudio?.name)
        }
        // Subtitle text and subtitle audio are filled in both branches above.
        binding.rateCardLayout.subtitleTv.setupCtaText(viewModel.referralRateCardData.rateCardViewSubtitle)
        binding.rateCardLayout.subtitleAudioView.bindAudio(viewModel.referralRateCardData.rateCardViewSubtitleAudio, binding.rateCardLayout.root, "tier_screen", viewModel.referralRateCardData.rateCardViewSubtitleAudio?.name)

        // The video block is shown if either videoInfo or graceData has a non-empty videoId, but
        // the thumbnail is always loaded from videoInfo's imageUrl.
        binding.rateCardLayout.videoLayout.visible(!viewModel.referralRateCardData.videoInfo?.videoId.isNullOrEmpty() || !viewModel.referralRateCardData.graceData?.videoId.isNullOrEmpty())
        Glide.with(requireContext()).load(viewModel.referralRateCardData.videoInfo?.imageUrl).into(binding.rateCardLayout.videoThumbnailIv)

        // Story visibility depends only on storyHandle being non-empty. The gradient background
        // and the storyText are applied whether or not the view is shown.
        binding.rateCardLayout.storyTv.visible(!viewModel.referralRateCardData.graceData?.storyHandle.isNullOrEmpty())
        binding.rateCardLayout.storyTv.setGradientBackground(
            intArrayOf(
                ContextCompat.getColor(binding.rateCardLayout.root.context, R.color.colorPrimaryTextWhite),
                ContextCompat.getColor(binding.rateCardLayout.root.context, R.color.yellowishColor)
            )
        )
        binding.rateCardLayout.storyTv.text = viewModel.referralRateCardData.graceData?.storyText

        // The list takes precedence over the content image. setItems receives the items and a flag
        // that is true only when there is no minGHeader, which matches the branch that fills the
        // plain title.
        if (!viewModel.referralRateCardData.amountDistribution.isNullOrEmpty()) {
            binding.rateCardLayout.rateCardRv.visibility = View.VISIBLE
            rateCardAdapter.setItems(viewModel.referralRateCardData.amountDistribution!!, viewModel.referralRateCardData.minGHeader == null)
        } else {
            binding.rateCardLayout.rateCardRv.visibility = View.GONE
            // Fallback when there is no distribution: contentImage is loaded with Glide if
            // present. If neither the list nor the image is present, both views stay hidden.
            if (!viewModel.referralRateCardData.contentImage.isNullOrEmpty()) {
                binding.rateCardLayout.contentIv.visibility = View.VISIBLE
                Glide.with(requireContext()).load(viewModel.referralRateCardData.contentImage).into(binding.rateCardLayout.contentIv)
            } else {
                binding.rateCardLayout.contentIv.visibility = View.GONE
            }
        }

    }

}
