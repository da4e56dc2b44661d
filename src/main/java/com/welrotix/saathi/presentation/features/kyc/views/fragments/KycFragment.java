package com.welrotix.saathi.presentation.features.kyc.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.kyc.handlers.HelpVideoClickListener;
import app.kyc.handlers.HiltKycFragmentBase;
import app.kyc.handlers.KycActionClickListener;
import app.kyc.handlers.KycFragmentArgs;
import app.kyc.handlers.KycInputWatcher;
import app.kyc.handlers.ResendCountDownTimer;
import app.result.ResultWrapper;
import app.ui.binding.BankDetailsBinding;
import app.ui.binding.KycSectionBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.OtpFormBinding;
import app.ui.binding.PageLayoutBinding;
import app.ui.binding.ScreenBinding;
import app.ui.binding.SlotCardBinding;
import app.util3.SharedUtils;

import com.bumptech.glide.Glide;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.others.MessageResponse;
import com.welrotix.saathi.data.models.others.VideoInfo;
import com.welrotix.saathi.data.models.response.kyc.AadharDataResponse;
import com.welrotix.saathi.data.models.response.kyc.AadharOtpResponse;
import com.welrotix.saathi.data.models.response.kyc.BankVerifyResponse;
import com.welrotix.saathi.data.models.response.kyc.Form;
import com.welrotix.saathi.data.models.response.kyc.KycDataResponse;
import com.welrotix.saathi.data.models.response.kyc.LinkingStatus;
import com.welrotix.saathi.data.models.response.kyc.PanData;
import com.welrotix.saathi.data.models.response.kyc.PanVerifyResponse;
import com.welrotix.saathi.data.models.response.kyc.SectionsData;
import com.welrotix.saathi.data.models.response.upi.UpiVerificationResponse;
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel;
import com.welrotix.saathi.presentation.views.AudioPlayerView;
import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView;
import com.welrotix.smartstaffcommon.models.Error;
import com.welrotix.smartstaffcommon.utils.OtpEditText;

import e6.O_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.ItemClickHandler;

import loading.LoadingMode;

import org.json.JSONObject;

import ui.text.ObservingTextWatcher;

/**
 * The KYC screen: the worker's identity and payment details in three steps (tabs), as the server's
 * sections give them: Aadhaar (12-digit number, an OTP to the mobile it is registered with, then
 * the Aadhaar data is saved), PAN (checked, then saved with a photo of the card when needed) and
 * bank (a UPI id, and an account number with its IFSC). Each step can be skipped; each section
 * has its texts, audio and help video. The buttons are KycActionClickListener, the inputs
 * KycInputWatcher (and ObservingTextWatcher for the OTP), the requests KycViewModel's.
 */
public final class KycFragment extends HiltKycFragmentBase {
   /** Request code of the gallery chooser (the camera is 101, the crop screen 102). */
   public final int pickImageRequestCode = 103;

   public ScreenBinding binding;
   public KycViewModel kycViewModel;
   /** The server's texts by key (button labels, status lines). */
   public HashMap buttonLabels = new HashMap();
   /** The steps, as SectionsData: "aadhar", "pan", "bank". */
   public ArrayList sections = new ArrayList();
   /** The step shown, 1-based. */
   public int currentStep = 1;

   /** Aadhaar: OTP verified and its data ready to save (the bottom button saves). */
   public boolean aadharEditing;
   public boolean aadharVerified;
   public AadharDataResponse aadharData;
   /** The request id of the OTP sent for the Aadhaar number; the OTP box verifies against it. */
   public String pendingValue;
   public android.os.CountDownTimer otpTimer;

   /** PAN: checked and ready to save (the bottom button saves it with its photo). */
   public boolean panEditing;
   public boolean panVerified;
   public PanData panData;
   public File panImageFile;
   /** Whether the PAN's name check against the Aadhaar is still pending (sent with the PAN). */
   public boolean photoPending;

   /** UPI: saved and unchanged since. */
   public boolean upiEditing;
   /** UPI: the worker had one saved when the screen loaded. */
   public boolean upiEntered;
   public boolean upiSaved;

   /** Bank: saved and unchanged since. */
   public boolean bankEditing;
   public boolean bankSaved;
   public boolean bankVerified;

   /** The spinner turning on a status line while a check runs. */
   public Animation rotation;
   /** The video id of the shown step's help video. */
   public String lastQuery;
   public ActivityResultLauncher imagePickerLauncher;

   private ActivityResultLauncher<String[]> permissionLauncher;
   private KycFragmentArgs args;
   private boolean statusBound;

   // Views the sub-bindings do not hold
   private EditText aadharInput;
   private EditText panInput;
   private EditText upiInput;
   private EditText accountInput;
   private EditText ifscInput;
   private TextView inputTitle;
   private TextView sectionTitle;
   private AudioPlayerView sectionAudio;
   private TextView otpTitle;
   private TextView upiTitle;
   private TextView bankTitle;
   private TextView ifscTitle;
   private TextView bankHint;
   private SwipeRefreshLayout swipeRefresh;

   public final KycViewModel getKycViewModel() {
      if (kycViewModel == null) {
         kycViewModel = new ViewModelProvider(this).get(KycViewModel.class);
      }
      return kycViewModel;
   }

   public final String getAadharNumber() {
      return textOf(aadharInput);
   }

   public final String getPanNumber() {
      return textOf(panInput);
   }

   public final String getUpiId() {
      return textOf(upiInput);
   }

   public final String getBankAccountNumber() {
      return textOf(accountInput);
   }

   public final String getIfscCode() {
      return textOf(ifscInput).toUpperCase();
   }

   private static String textOf(EditText input) {
      return input == null || input.getText() == null ? "" : input.getText().toString().trim();
   }

   @Override
   public final SlotCardBinding createBinding() {
      return (SlotCardBinding) binding.fourthView;
   }

   @Override
   public final KycViewModel getViewModels() {
      return getKycViewModel();
   }

   @Override
   public final boolean getShouldShowBottomNav() {
      return false;
   }

   @Override
   public final String getSourceScreen() {
      String source = args != null ? args.sourceScreen : null;
      return source != null ? source : "more";
   }

   @Override
   public final String getTitle2() {
      return getResources().getString(R.string.p09_kyc_title);
   }

   /** The screen draws its own header with a back button. */
   @Override
   public final LoadingMode getUserTier() {
      return LoadingMode.NONE;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = getArguments();
      args = KycFragmentArgs.fromBundle(arguments != null ? arguments : new Bundle());
      // A picked image goes to the crop screen first, as a camera photo does.
      imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
         if (uri != null) {
            openCropScreen((Uri) uri);
         }
      });
      permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
      });
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_kyc, container, false);
      ConstraintLayout root = (ConstraintLayout) view;

      KycSectionBinding section = new KycSectionBinding(
            require(view, R.id.kyc_section),
            require(view, R.id.kyc_video_thumbnail),
            (WebView) require(view, R.id.kyc_video_player),
            require(view, R.id.kyc_input_layout),
            require(view, R.id.kyc_input_hint),
            (AppCompatButton) require(view, R.id.kyc_verify_button),
            (ImageView) require(view, R.id.kyc_loading_icon),
            (TextView) require(view, R.id.kyc_status_text),
            require(view, R.id.kyc_pan_error),
            require(view, R.id.kyc_pan_status_icon),
            require(view, R.id.kyc_pan_success_icon),
            require(view, R.id.kyc_pan_warning_icon),
            (TextView) require(view, R.id.kyc_pan_status_text),
            require(view, R.id.kyc_pan_hint),
            require(view, R.id.kyc_pan_detail),
            require(view, R.id.kyc_pan_field),
            require(view, R.id.kyc_pan_label),
            require(view, R.id.kyc_pan_info),
            require(view, R.id.kyc_pan_badge),
            require(view, R.id.kyc_pan_notice),
            require(view, R.id.kyc_pan_action),
            require(view, R.id.kyc_pan_tip),
            require(view, R.id.kyc_pan_helper),
            require(view, R.id.kyc_pan_extra));

      OtpFormBinding otpForm = new OtpFormBinding(
            (ConstraintLayout) require(view, R.id.kyc_otp_form),
            (OtpEditText) require(view, R.id.kyc_otp_input),
            (ImageView) require(view, R.id.kyc_otp_status_icon),
            (ImageView) require(view, R.id.kyc_otp_spinner),
            (TextView) require(view, R.id.kyc_otp_detail),
            (AppCompatButton) require(view, R.id.kyc_otp_resend));

      swipeRefresh = (SwipeRefreshLayout) require(view, R.id.kyc_swipe_refresh);
      ViewPagerCarouselView carousel = (ViewPagerCarouselView) require(view, R.id.kyc_carousel);
      AppCompatButton upiButton = (AppCompatButton) require(view, R.id.kyc_upi_button);
      AppCompatButton bankButton = (AppCompatButton) require(view, R.id.kyc_bank_button);
      BankDetailsBinding bank = new BankDetailsBinding(
            require(view, R.id.kyc_bank_section),
            upiButton,
            require(view, R.id.kyc_upi_edit_icon),
            require(view, R.id.kyc_upi_spinner),
            require(view, R.id.kyc_upi_status_icon),
            (TextView) require(view, R.id.kyc_upi_status_text),
            require(view, R.id.kyc_upi_hint),
            require(view, R.id.kyc_upi_error),
            require(view, R.id.kyc_upi_success),
            upiButton,
            bankButton,
            require(view, R.id.kyc_account_edit_icon),
            require(view, R.id.kyc_ifsc_edit_icon),
            require(view, R.id.kyc_bank_spinner),
            require(view, R.id.kyc_bank_status_icon),
            require(view, R.id.kyc_bank_status_icon_secondary),
            (TextView) require(view, R.id.kyc_bank_status_text),
            require(view, R.id.kyc_bank_error),
            bankButton,
            carousel,
            swipeRefresh);

      ListItemBinding steps = new ListItemBinding(
            (ConstraintLayout) require(view, R.id.kyc_steps),
            (TextView) require(view, R.id.kyc_step_1),
            (LinearLayout) require(view, R.id.kyc_step_tabs),
            (TextView) require(view, R.id.kyc_step_2),
            (TextView) require(view, R.id.kyc_step_3));

      PageLayoutBinding panPhoto = new PageLayoutBinding(
            (ConstraintLayout) require(view, R.id.kyc_pan_photo),
            (TextView) require(view, R.id.kyc_pan_photo_title),
            (ImageView) require(view, R.id.kyc_pan_photo_sample),
            require(view, R.id.kyc_pan_photo_upload),
            (ImageView) require(view, R.id.kyc_pan_photo_preview),
            (TextView) require(view, R.id.kyc_pan_photo_hint),
            (TextView) require(view, R.id.kyc_pan_photo_status));

      SlotCardBinding progress = SlotCardBinding.bind(require(view, R.id.kyc_progress));

      binding = new ScreenBinding(
            (NestedScrollView) require(view, R.id.kyc_scroll),
            (ImageView) require(view, R.id.kyc_back),
            root,
            carousel,
            steps,
            (AppCompatButton) require(view, R.id.kyc_confirm),
            (ConstraintLayout) require(view, R.id.kyc_bottom_bar),
            otpForm,
            bank,
            section,
            panPhoto,
            progress,
            require(view, R.id.kyc_bottom_shadow),
            (AppCompatButton) require(view, R.id.kyc_skip));

      aadharInput = (EditText) require(view, R.id.kyc_aadhar_input);
      panInput = (EditText) require(view, R.id.kyc_pan_input);
      upiInput = (EditText) require(view, R.id.kyc_upi_input);
      accountInput = (EditText) require(view, R.id.kyc_account_input);
      ifscInput = (EditText) require(view, R.id.kyc_ifsc_input);
      inputTitle = (TextView) require(view, R.id.kyc_input_title);
      sectionTitle = (TextView) require(view, R.id.kyc_section_title);
      sectionAudio = (AudioPlayerView) require(view, R.id.kyc_audio);
      otpTitle = (TextView) require(view, R.id.kyc_otp_title);
      upiTitle = (TextView) require(view, R.id.kyc_upi_title);
      bankTitle = (TextView) require(view, R.id.kyc_bank_title);
      ifscTitle = (TextView) require(view, R.id.kyc_ifsc_title);
      bankHint = (TextView) require(view, R.id.kyc_bank_hint);
      return root;
   }

   /** The view with this id; a layout without it fails as a generated binding does. */
   private static View require(View root, int id) {
      View found = root.findViewById(id);
      if (found == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      }
      return found;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      rotation = AnimationUtils.loadAnimation(requireContext(), R.anim.p09_rotate);
      statusBound = false;
      KycSectionBinding section = (KycSectionBinding) binding.thirdView;
      BankDetailsBinding bank = (BankDetailsBinding) binding.firstView;
      OtpFormBinding otpForm = (OtpFormBinding) binding.tenthView;
      ListItemBinding steps = (ListItemBinding) binding.ninthView;
      PageLayoutBinding panPhoto = (PageLayoutBinding) binding.eleventhView;

      binding.sixthView.setOnClickListener(new KycActionClickListener(this, 0));
      ((View) panPhoto.firstView).setOnClickListener(new KycActionClickListener(this, 1));
      section.verifyButton.setOnClickListener(new KycActionClickListener(this, 2));
      binding.secondView.setOnClickListener(new KycActionClickListener(this, 3));
      ((View) binding.thirteenthView).setOnClickListener(new KycActionClickListener(this, 4));
      steps.textA.setOnClickListener(new KycActionClickListener(this, 5));
      ((View) steps.nestedObject).setOnClickListener(new KycActionClickListener(this, 6));
      steps.middleObject.setOnClickListener(new KycActionClickListener(this, 7));
      ((View) otpForm.actionView).setOnClickListener(new KycActionClickListener(this, 8));
      ((View) bank.verifyAndSaveUpiBtn).setOnClickListener(new KycActionClickListener(this, 9));
      bank.verifyAndSaveBankBtn.setOnClickListener(new KycActionClickListener(this, 10));
      section.thumbnailView.setOnClickListener(new HelpVideoClickListener(binding, this, 1));

      aadharInput.addTextChangedListener(new KycInputWatcher(binding, this, 0));
      aadharInput.addTextChangedListener(new AadharNumberCheck());
      upiInput.addTextChangedListener(new KycInputWatcher(binding, this, 1));
      accountInput.addTextChangedListener(new KycInputWatcher(binding, this, 2));
      ifscInput.addTextChangedListener(new KycInputWatcher(binding, this, 3));
      panInput.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
      panInput.addTextChangedListener(new KycInputWatcher(this, binding));
      ((OtpEditText) otpForm.contentView).addTextChangedListener(new ObservingTextWatcher(this, 1));
      updateButtonState((AppCompatButton) bank.verifyAndSaveUpiBtn, false);
      updateButtonState(bank.verifyAndSaveBankBtn, false);

      swipeRefresh.setOnRefreshListener(() -> getKycViewModel().loadKycStatus());

      KycViewModel vm = getKycViewModel();
      vm.kycStatus.observe(getViewLifecycleOwner(), value -> {
         swipeRefresh.setRefreshing(false);
         KycDataResponse status = (KycDataResponse) ((ResultWrapper) value).peekContent();
         if (status != null) {
            bindStatus(status);
         }
      });
      vm.aadhaarOtpResult.observe(getViewLifecycleOwner(), value -> onOtpSent((AadharOtpResponse) consume(value)));
      vm.aadhaarOtpError.observe(getViewLifecycleOwner(), value -> onOtpFailed(errorText(consume(value))));
      vm.aadhaarCheckResult.observe(getViewLifecycleOwner(), value -> onAadharChecked((AadharOtpResponse) consume(value)));
      vm.aadhaarCheckError.observe(getViewLifecycleOwner(), value -> {
         MessageResponse message = (MessageResponse) consume(value);
         if (message != null) {
            showSectionStatus(message.getMessage(), true);
            updateButtonState((AppCompatButton) binding.secondView, false);
         }
      });
      vm.otpResult.observe(getViewLifecycleOwner(), value -> onOtpVerified((AadharDataResponse) consume(value)));
      vm.aadharSubmitResult.observe(getViewLifecycleOwner(), value -> onSectionSaved((MessageResponse) consume(value), "aadhar"));
      vm.aadharSubmitError.observe(getViewLifecycleOwner(), value -> showSectionStatus(errorText(consume(value)), true));
      vm.panResult.observe(getViewLifecycleOwner(), value -> onPanChecked((PanVerifyResponse) consume(value)));
      vm.panCheckResult.observe(getViewLifecycleOwner(), value -> onPanChecked((PanVerifyResponse) consume(value)));
      vm.panError.observe(getViewLifecycleOwner(), value -> onPanFailed(errorText(consume(value))));
      vm.panCheckError.observe(getViewLifecycleOwner(), value -> onPanFailed(errorText(consume(value))));
      vm.panUploadResult.observe(getViewLifecycleOwner(), value -> onSectionSaved((MessageResponse) consume(value), "pan"));
      vm.upiCheckResult.observe(getViewLifecycleOwner(), value -> onUpiChecked((UpiVerificationResponse) consume(value)));
      vm.upiCheckError.observe(getViewLifecycleOwner(), value -> onUpiFailed(errorText(consume(value))));
      vm.upiResult.observe(getViewLifecycleOwner(), value -> onUpiSaved((UpiVerificationResponse) consume(value)));
      vm.upiError.observe(getViewLifecycleOwner(), value -> onUpiFailed(errorText(consume(value))));
      vm.ifscResult.observe(getViewLifecycleOwner(), value -> onBankChecked((BankVerifyResponse) consume(value)));
      vm.ifscError.observe(getViewLifecycleOwner(), value -> onBankFailed(errorText(consume(value))));
      vm.bankResult.observe(getViewLifecycleOwner(), value -> onBankSaved((BankVerifyResponse) consume(value)));
      vm.bankError.observe(getViewLifecycleOwner(), value -> onBankFailed(errorText(consume(value))));
      // The base class's loading observer (registered first) enables the request's button when the
      // request ends; on the PAN step the step's own rule applies again (Save waits for the photo).
      vm.loadingState.observe(getViewLifecycleOwner(), value -> {
         if (!value.isLoading() && "pan".equals(currentType())) {
            refreshStepUi();
         }
      });

      vm.loadKycStatus();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      if (otpTimer != null) {
         otpTimer.cancel();
         otpTimer = null;
      }
   }

   /** The content of a one-shot result, or null once it has been handled. */
   private static Object consume(Object value) {
      return value instanceof ResultWrapper ? ((ResultWrapper) value).getContentIfNotHandled() : null;
   }

   /** The first error's message of an error list, or a general failure text. */
   private String errorText(Object errors) {
      if (errors instanceof List && !((List) errors).isEmpty()) {
         Object first = ((List) errors).get(0);
         if (first instanceof Error && ((Error) first).getMessage() != null) {
            return ((Error) first).getMessage();
         }
      }
      return errors == null ? null : getString(R.string.string_029c);
   }

   private String label(String key, int fallback) {
      Object value = buttonLabels.get(key);
      return value != null ? value.toString() : getString(fallback);
   }

   private SectionsData currentSection() {
      if (sections.isEmpty()) {
         return null;
      }
      int index = Math.max(1, Math.min(currentStep, sections.size())) - 1;
      return (SectionsData) sections.get(index);
   }

   private String currentType() {
      SectionsData section = currentSection();
      return section != null ? section.getType() : null;
   }

   /**
    * The screen as the server has it: its texts, the carousel, the steps, and what the worker has
    * given so far. The first time, the step in the arguments is shown (else the first one not
    * done); a reload keeps the step shown.
    */
   private void bindStatus(KycDataResponse status) {
      HashMap<String, String> translations = status.getTranslations();
      buttonLabels = translations != null ? new HashMap(translations) : new HashMap();
      sections = status.getSectionsList() != null ? new ArrayList(status.getSectionsList()) : new ArrayList();

      ViewPagerCarouselView carousel = (ViewPagerCarouselView) binding.eighthView;
      carousel.setVisibility(status.getCarouselList().isEmpty() ? View.GONE : View.VISIBLE);
      if (!statusBound && !status.getCarouselList().isEmpty()) {
         carousel.setup(getChildFragmentManager(), new ArrayList<Object>(status.getCarouselList()), new ItemClickHandler() {
            @Override
            public void showVideo(String videoId) {
               lastQuery = videoId;
               new HelpVideoClickListener(binding, KycFragment.this, 1).onClick(null);
            }
         }, 5000L, "kyc_page", 0);
      }

      for (Object item : sections) {
         SectionsData section = (SectionsData) item;
         String type = section.getType();
         if ("aadhar".equals(type)) {
            aadharVerified = section.getAadharValue() != null;
            if (aadharVerified) {
               setIfChanged(aadharInput, section.getAadharValue());
            }
         } else if ("pan".equals(type)) {
            panVerified = section.getPanNumber() != null;
            if (panVerified) {
               setIfChanged(panInput, section.getPanNumber());
            }
         } else if ("bank".equals(type)) {
            upiEntered = section.getUpiId() != null;
            upiEditing = upiEntered;
            if (upiEntered) {
               setIfChanged(upiInput, section.getUpiId());
            }
            bankSaved = section.getBankAccountNumber() != null;
            bankEditing = bankSaved;
            bankVerified = Boolean.TRUE.equals(section.getLinkStatus());
            if (bankSaved) {
               setIfChanged(accountInput, section.getBankAccountNumber());
               setIfChanged(ifscInput, section.getIfscCode());
            }
         }
      }
      // Filling the inputs above ran their watchers, which reset the saved-and-unchanged flags.
      for (Object item : sections) {
         SectionsData section = (SectionsData) item;
         if ("bank".equals(section.getType())) {
            upiEditing = section.getUpiId() != null;
            bankEditing = section.getBankAccountNumber() != null;
            showSavedBank(section);
         }
      }

      if (!statusBound) {
         statusBound = true;
         // Callers name the step by what it asks for (1 Aadhaar, 2 UPI and bank, 3 PAN), not by its tab.
         int step = args != null ? args.step : -1;
         step = sectionPosition(step == 1 ? "aadhar" : step == 2 ? "bank" : step == 3 ? "pan" : null);
         if (step >= 1) {
            currentStep = step;
         } else {
            currentStep = firstOpenStep();
         }
         trackPageView();
      }
      refreshStepUi();
   }

   private static void setIfChanged(EditText input, String value) {
      if (value != null && !value.equals(input.getText().toString())) {
         input.setText(value);
      }
   }

   /** The tab (1-based) of the section of this type, or -1. */
   private int sectionPosition(String type) {
      for (int i = 0; i < sections.size(); i++) {
         if (type != null && type.equals(((SectionsData) sections.get(i)).getType())) {
            return i + 1;
         }
      }
      return -1;
   }

   /** The first step not yet done (1 when all are). */
   private int firstOpenStep() {
      for (int i = 0; i < sections.size(); i++) {
         String type = ((SectionsData) sections.get(i)).getType();
         boolean done = "aadhar".equals(type) ? aadharVerified
               : "pan".equals(type) ? panVerified
               : upiEntered && bankSaved;
         if (!done) {
            return i + 1;
         }
      }
      return 1;
   }

   /** Shows the step in currentStep: its tab, texts, inputs and buttons. */
   public final void refreshStepUi() {
      if (binding == null || sections.isEmpty()) {
         return;
      }
      currentStep = Math.max(1, Math.min(currentStep, sections.size()));
      SectionsData section = currentSection();
      String type = section.getType();
      Form form = section.getForm();
      boolean isAadhar = "aadhar".equals(type);
      boolean isPan = "pan".equals(type);
      boolean isBank = "bank".equals(type);

      ListItemBinding steps = (ListItemBinding) binding.ninthView;
      TextView[] tabs = {steps.textA, (TextView) steps.nestedObject, (TextView) steps.middleObject};
      for (int i = 0; i < tabs.length; i++) {
         boolean present = i < sections.size();
         tabs[i].setVisibility(present ? View.VISIBLE : View.GONE);
         if (present) {
            SectionsData tab = (SectionsData) sections.get(i);
            tabs[i].setText(tab.getTabName() != null ? tab.getTabName() : String.valueOf(i + 1));
            boolean selected = i == currentStep - 1;
            tabs[i].setSelected(selected);
            tabs[i].setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tabs[i].setTextColor(ContextCompat.getColor(requireContext(), selected ? R.color.colorPrimary : R.color.grey_2));
         }
      }

      sectionTitle.setText(section.getTitle());
      sectionTitle.setVisibility(section.getTitle() == null ? View.GONE : View.VISIBLE);
      AudioPlayerView.bindAudio(sectionAudio, form != null ? form.getAudioData() : null, binding.root, "kyc_page", section.getTitle());

      KycSectionBinding kycSection = (KycSectionBinding) binding.thirdView;
      VideoInfo video = section.getVideoInfo();
      lastQuery = video != null ? video.getVideoId() : null;
      kycSection.thumbnailView.setVisibility(lastQuery != null ? View.VISIBLE : View.GONE);
      kycSection.webViewVideoPlayer.setVisibility(View.GONE);
      if (video != null && video.getImageUrl() != null && kycSection.thumbnailView instanceof ImageView) {
         Glide.with(this).load(video.getImageUrl()).into((ImageView) kycSection.thumbnailView);
      }

      kycSection.rootView.setVisibility(isBank ? View.GONE : View.VISIBLE);
      ((BankDetailsBinding) binding.firstView).rootView.setVisibility(isBank ? View.VISIBLE : View.GONE);
      aadharInput.setVisibility(isAadhar ? View.VISIBLE : View.GONE);
      aadharInput.setEnabled(!aadharVerified);
      panInput.setVisibility(isPan ? View.VISIBLE : View.GONE);
      panInput.setEnabled(!panVerified);
      kycSection.verifyButton.setVisibility(isPan && !panVerified && !panEditing ? View.VISIBLE : View.GONE);
      kycSection.verifyButton.setText(label("verify", R.string.p09_verify));
      kycSection.inputLayout.setVisibility(View.VISIBLE);
      inputTitle.setText(form != null ? form.getTitle() : null);
      ((TextView) kycSection.hintView).setText(form != null ? form.getHint() : null);
      kycSection.hintView.setVisibility(form != null && form.getHint() != null ? View.VISIBLE : View.GONE);
      kycSection.loadingIcon.clearAnimation();
      kycSection.loadingIcon.setVisibility(View.GONE);
      if (isAadhar && aadharVerified) {
         showSectionStatus(section.getAadharInfo(), false);
      } else if (isPan && panVerified) {
         showSectionStatus(section.getPanRegisteredName(), false);
      } else if (!(isAadhar && aadharEditing) && !(isPan && panEditing)) {
         kycSection.statusText.setVisibility(View.GONE);
      }

      OtpFormBinding otpForm = (OtpFormBinding) binding.tenthView;
      otpForm.rootView.setVisibility(isAadhar && pendingValue != null && !aadharEditing && !aadharVerified ? View.VISIBLE : View.GONE);
      otpTitle.setText(form != null ? form.getOtpText() : null);

      PageLayoutBinding panPhoto = (PageLayoutBinding) binding.eleventhView;
      boolean photoNeeded = form != null && "true".equalsIgnoreCase(form.getPanPhotoMandatory());
      panPhoto.rootView.setVisibility(isPan && panEditing && !panVerified && (photoNeeded || panImageFile != null) ? View.VISIBLE : View.GONE);
      if (form != null) {
         ((TextView) panPhoto.secondView).setText(form.getPanPhotoTitle());
         ((TextView) panPhoto.thirdView).setText(form.getPanPhotoHint());
         if (form.getPanPhotoImageUrl() != null) {
            Glide.with(this).load(form.getPanPhotoImageUrl()).into((ImageView) panPhoto.sixthView);
         }
         upiTitle.setText(form.getUpiTitle());
         ((TextView) ((BankDetailsBinding) binding.firstView).upiHintView).setText(form.getUpiHint());
         bankTitle.setText(form.getBankTitle());
         bankHint.setText(form.getBankHint());
         ifscTitle.setText(form.getIfscTitle());
      }

      AppCompatButton confirm = (AppCompatButton) binding.secondView;
      ((View) binding.fifthView).setVisibility(View.VISIBLE);
      confirm.setVisibility(isBank ? View.GONE : View.VISIBLE);
      if (isAadhar) {
         confirm.setText(aadharVerified ? label("verified", R.string.p09_verified)
               : aadharEditing ? label("save", R.string.p09_save) : label("send_otp", R.string.p09_send_otp));
         updateButtonState(confirm, !aadharVerified && (aadharEditing || getAadharNumber().length() == 12));
      } else if (isPan) {
         confirm.setText(panVerified ? label("verified", R.string.p09_verified)
               : panEditing ? label("save", R.string.p09_save) : label("verify", R.string.p09_verify));
         updateButtonState(confirm, !panVerified && (panEditing ? panImageFile != null || !photoNeeded
               : getPanNumber().matches("[A-Z]{5}[0-9]{4}[A-Z]")));
      }
      AppCompatButton skip = (AppCompatButton) binding.thirteenthView;
      skip.setText(label("skip_and_continue", R.string.p09_skip_and_continue));
      skip.setVisibility(currentStep < 3 && currentStep < sections.size() ? View.VISIBLE : View.GONE);
   }

   /** Sends the screen view of the step shown. */
   public final void trackPageView() {
      HashMap<String, Object> properties = new HashMap<>();
      properties.put("screen_name", "kyc_page");
      properties.put("source_screen", getSourceScreen());
      properties.put("page_sub_type", currentType());
      O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
      if (!mixpanel.k()) {
         try {
            mixpanel.o("saathi_kyc_page_view", new JSONObject(properties));
         } catch (NullPointerException e) {
            x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
         }
      }
   }

   /** The resend button waits for the section's resend time, counting down on its label. */
   public final void startOtpCountdown() {
      OtpFormBinding otpForm = (OtpFormBinding) binding.tenthView;
      AppCompatButton resend = (AppCompatButton) otpForm.actionView;
      SectionsData section = currentSection();
      Form form = section != null ? section.getForm() : null;
      long waitMillis = form != null && form.getResendTimer() != null ? form.getResendTimer() : 30000L;
      if (otpTimer != null) {
         otpTimer.cancel();
      }
      resend.setEnabled(false);
      resend.setTypeface(null, Typeface.NORMAL);
      resend.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_2));
      otpTimer = new ResendCountDownTimer(waitMillis, otpForm, this);
      otpTimer.start();
   }

   /** A button that cannot be used yet is dimmed as well as disabled. */
   public final void updateButtonState(AppCompatButton button, boolean enabled) {
      button.setEnabled(enabled);
      button.setAlpha(enabled ? 1f : 0.5f);
   }

   /**
    * Whether the permissions can be used now: "do_not_show_permission_dialog" when they are
    * granted, "system_dialog_shown" when the system has just been asked for them, and
    * "system_dialog_not_shown" when the system will not ask again (only the app settings can grant
    * them).
    */
   public final String checkPermissions(String[] permissions) {
      if (Build.VERSION.SDK_INT < 23 || permissions.length == 0) {
         return "do_not_show_permission_dialog";
      }
      for (String permission : permissions) {
         if (permission.length() == 0 || ContextCompat.checkSelfPermission(requireContext(), permission) == 0) {
            continue;
         }
         for (String asked : permissions) {
            if (!shouldShowRequestPermissionRationale(asked)) {
               permissionLauncher.launch(permissions);
               return "system_dialog_shown";
            }
         }
         return "system_dialog_not_shown";
      }
      return "do_not_show_permission_dialog";
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode != Activity.RESULT_OK || data == null) {
         return;
      }
      if (requestCode == 101 || requestCode == 102) {
         // The camera and the crop screen give the saved photo's path.
         String path = data.getStringExtra("pan_image_data");
         if (path != null) {
            onPanImage(new File(path));
         }
      } else if (requestCode == pickImageRequestCode && data.getData() != null) {
         openCropScreen(data.getData());
      }
   }

   private void openCropScreen(Uri uri) {
      Intent intent = new Intent(requireActivity(), ImageUploadActivity.class);
      intent.putExtra("upload_type", "gallery");
      intent.putExtra("image_type", "pan_image");
      intent.putExtra("image_uri", uri.toString());
      startActivityForResult(intent, 102);
   }

   private void onPanImage(File file) {
      panImageFile = file;
      PageLayoutBinding panPhoto = (PageLayoutBinding) binding.eleventhView;
      ImageView preview = (ImageView) panPhoto.fifthView;
      preview.setVisibility(View.VISIBLE);
      Glide.with(this).load(file).into(preview);
      TextView status = (TextView) panPhoto.fourthView;
      status.setText(label("photo_added", R.string.p09_photo_added));
      status.setVisibility(View.VISIBLE);
      refreshStepUi();
   }

   // ── Aadhaar ──

   /** Checks a complete Aadhaar number with the server as soon as it is typed. */
   private final class AadharNumberCheck implements TextWatcher {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
         String number = s.toString();
         ((KycSectionBinding) binding.thirdView).statusText.setVisibility(View.GONE);
         if (!aadharVerified && number.matches("[0-9]{12}")) {
            getKycViewModel().verifyAadhaar(number, (AppCompatButton) binding.secondView);
         }
      }
   }

   private void onAadharChecked(AadharOtpResponse response) {
      if (response != null && Boolean.FALSE.equals(response.isAadharValid())) {
         showSectionStatus(response.getMessage(), true);
         updateButtonState((AppCompatButton) binding.secondView, false);
      }
   }

   private void onOtpSent(AadharOtpResponse response) {
      if (response == null) {
         return;
      }
      OtpFormBinding otpForm = (OtpFormBinding) binding.tenthView;
      ImageView spinner = (ImageView) otpForm.panel;
      spinner.clearAnimation();
      spinner.setVisibility(View.GONE);
      if (!Boolean.TRUE.equals(response.getOtpSentStatus()) || response.getRequestId() == null) {
         onOtpFailed(response.getMessage());
         return;
      }
      pendingValue = response.getRequestId();
      refreshStepUi();
      ImageView statusIcon = (ImageView) otpForm.binder;
      statusIcon.setImageResource(android.R.drawable.checkbox_on_background);
      statusIcon.setVisibility(View.VISIBLE);
      String message = response.getMessage() != null ? response.getMessage() : label("otp_sent", R.string.p09_otp_sent);
      otpForm.detailText.setText(message);
      otpForm.detailText.setVisibility(View.VISIBLE);
      startOtpCountdown();
      ((OtpEditText) otpForm.contentView).requestFocus();
   }

   private void onOtpFailed(String message) {
      if (message == null) {
         return;
      }
      OtpFormBinding otpForm = (OtpFormBinding) binding.tenthView;
      ImageView spinner = (ImageView) otpForm.panel;
      spinner.clearAnimation();
      spinner.setVisibility(View.GONE);
      ImageView statusIcon = (ImageView) otpForm.binder;
      statusIcon.setImageResource(android.R.drawable.ic_dialog_alert);
      statusIcon.setVisibility(View.VISIBLE);
      otpForm.detailText.setText(message);
      otpForm.detailText.setVisibility(View.VISIBLE);
      if (pendingValue == null) {
         showSectionStatus(message, true);
      }
   }

   /** The OTP was right: the Aadhaar data is shown and the bottom button now saves it. */
   private void onOtpVerified(AadharDataResponse data) {
      if (data == null) {
         return;
      }
      aadharData = data;
      aadharEditing = true;
      if (otpTimer != null) {
         otpTimer.cancel();
         otpTimer = null;
      }
      refreshStepUi();
      StringBuilder details = new StringBuilder();
      if (data.getFullName() != null) {
         details.append(data.getFullName());
      }
      if (data.getDob() != null) {
         details.append(details.length() > 0 ? " · " : "").append(data.getDob());
      }
      showSectionStatus(details.length() > 0 ? details.toString() : data.getMessage(), false);
   }

   private void showSectionStatus(String text, boolean error) {
      if (binding == null) {
         return;
      }
      TextView status = ((KycSectionBinding) binding.thirdView).statusText;
      status.setText(text);
      status.setTextColor(error ? 0xFFD32F2F : ContextCompat.getColor(requireContext(), R.color.colorPrimary));
      status.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
   }

   /** A step was saved: the server's message, the screen reloaded, and the next step shown. */
   private void onSectionSaved(MessageResponse response, String type) {
      if (response == null) {
         return;
      }
      if ("aadhar".equals(type)) {
         aadharVerified = true;
         aadharEditing = false;
         pendingValue = null;
      } else {
         panVerified = true;
         panEditing = false;
      }
      if (response.getMessage() != null) {
         showToast(response.getMessage());
      }
      if (type.equals(currentType()) && currentStep < sections.size()) {
         currentStep++;
         trackPageView();
      }
      refreshStepUi();
      getKycViewModel().loadKycStatus();
   }

   // ── PAN ──

   private void onPanChecked(PanVerifyResponse response) {
      if (response == null) {
         return;
      }
      KycSectionBinding section = (KycSectionBinding) binding.thirdView;
      section.loadingIcon.clearAnimation();
      section.loadingIcon.setVisibility(View.GONE);
      section.inputLayout.setVisibility(View.VISIBLE);
      if (!Boolean.TRUE.equals(response.getSuccess()) || response.getPanData() == null) {
         onPanFailed(response.getMessage());
         return;
      }
      panData = response.getPanData();
      panEditing = true;
      LinkingStatus linking = response.getLinkingStatus();
      photoPending = linking == null || !Boolean.TRUE.equals(linking.getSuccess());
      refreshStepUi();
      section.statusText.setVisibility(View.GONE);
      section.panSuccessIcon.setVisibility(photoPending ? View.GONE : View.VISIBLE);
      section.panWarningIcon.setVisibility(photoPending ? View.VISIBLE : View.GONE);
      section.panStatusText.setText(response.getMessage());
      section.panStatusText.setVisibility(View.VISIBLE);
      setDetail(section.panFieldView, section.panDetailView, label("name_on_pan", R.string.p09_name_on_pan),
            response.getRegisteredName() != null ? response.getRegisteredName() : panData.getName());
      setDetail(section.panLabelView, section.panInfoView, label("father_name", R.string.p09_father_name), panData.getFatherName());
      setDetail(section.panBadgeView, section.panActionView, label("date_of_birth", R.string.p09_date_of_birth), panData.getDob());
      if (linking != null) {
         SectionsData current = currentSection();
         Form form = current != null ? current.getForm() : null;
         setDetail(section.panNoticeView, section.panTipView, form != null ? form.getPanAadharTitle() : null, linking.getMessage());
      }
      Form form = currentSection() != null ? currentSection().getForm() : null;
      if (form != null && "true".equalsIgnoreCase(form.getPanPhotoMandatory())) {
         ((TextView) section.panHelperView).setText(form.getPanPhotoHint());
         section.panHelperView.setVisibility(View.VISIBLE);
      }
   }

   private static void setDetail(View labelView, View valueView, String label, String value) {
      boolean shown = value != null && !value.isEmpty();
      ((TextView) labelView).setText(label);
      ((TextView) valueView).setText(value);
      labelView.setVisibility(shown && label != null ? View.VISIBLE : View.GONE);
      valueView.setVisibility(shown ? View.VISIBLE : View.GONE);
   }

   private void onPanFailed(String message) {
      if (message == null || binding == null) {
         return;
      }
      KycSectionBinding section = (KycSectionBinding) binding.thirdView;
      section.loadingIcon.clearAnimation();
      section.loadingIcon.setVisibility(View.GONE);
      section.inputLayout.setVisibility(View.VISIBLE);
      section.statusText.setVisibility(View.GONE);
      ((TextView) section.panErrorView).setText(message);
      section.panErrorView.setVisibility(View.VISIBLE);
      section.panWarningIcon.setVisibility(View.VISIBLE);
   }

   // ── UPI and bank ──

   private void onUpiChecked(UpiVerificationResponse response) {
      if (response == null) {
         return;
      }
      BankDetailsBinding bank = (BankDetailsBinding) binding.firstView;
      String name = response.getNameAtBank() != null ? response.getNameAtBank() : response.getRegisteredName();
      bank.upiStatusText.setText(name);
      bank.upiStatusText.setVisibility(name != null ? View.VISIBLE : View.GONE);
      // The id is known to its bank: it is saved right away ("verify and save").
      getKycViewModel().saveUpi(getUpiId(), (AppCompatButton) bank.upiButton);
   }

   private void onUpiSaved(UpiVerificationResponse response) {
      if (response == null) {
         return;
      }
      BankDetailsBinding bank = (BankDetailsBinding) binding.firstView;
      stopSpinner((ImageView) bank.upiSpinner);
      upiEditing = true;
      upiEntered = true;
      upiSaved = false;
      ImageView icon = (ImageView) bank.upiStatusIcon;
      icon.setImageResource(android.R.drawable.checkbox_on_background);
      icon.setVisibility(View.VISIBLE);
      ((ImageView) bank.upiEditIcon).setVisibility(View.VISIBLE);
      TextView success = (TextView) bank.upiSuccessView;
      success.setText(response.getMessage());
      success.setVisibility(response.getMessage() != null ? View.VISIBLE : View.GONE);
      String name = response.getNameAtBank();
      bank.upiStatusText.setText(name);
      bank.upiStatusText.setVisibility(name != null ? View.VISIBLE : View.GONE);
      updateButtonState((AppCompatButton) bank.verifyAndSaveUpiBtn, false);
   }

   private void onUpiFailed(String message) {
      if (message == null || binding == null) {
         return;
      }
      BankDetailsBinding bank = (BankDetailsBinding) binding.firstView;
      stopSpinner((ImageView) bank.upiSpinner);
      bank.upiStatusText.setVisibility(View.GONE);
      ImageView icon = (ImageView) bank.upiStatusIcon;
      icon.setImageResource(android.R.drawable.ic_dialog_alert);
      icon.setVisibility(View.VISIBLE);
      ((TextView) bank.upiErrorView).setText(message);
      bank.upiErrorView.setVisibility(View.VISIBLE);
   }

   private void onBankChecked(BankVerifyResponse response) {
      if (response == null) {
         return;
      }
      if (!Boolean.TRUE.equals(response.getValid()) || response.getNameAtBank() == null) {
         onBankFailed(response.getMessage() != null ? response.getMessage() : getString(R.string.string_029c));
         return;
      }
      BankDetailsBinding bank = (BankDetailsBinding) binding.firstView;
      bank.bankStatusText.setText(response.getNameAtBank());
      bank.bankStatusText.setVisibility(View.VISIBLE);
      // The account is held in a name its bank gave: it is saved with the penny test's status.
      String pennyStatus = response.getPennyTestingStatus() != null ? response.getPennyTestingStatus() : "pending";
      getKycViewModel().saveBankAccount(getBankAccountNumber(), getIfscCode(), response.getNameAtBank(), pennyStatus, bank.bankButton);
   }

   private void onBankSaved(BankVerifyResponse response) {
      if (response == null) {
         return;
      }
      bankSaved = true;
      bankEditing = true;
      bankVerified = "success".equals(response.getPennyTestingStatus());
      BankDetailsBinding bank = (BankDetailsBinding) binding.firstView;
      stopSpinner((ImageView) bank.bankSpinner);
      ImageView icon = (ImageView) bank.bankStatusIcon;
      icon.setImageResource(bankVerified ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_popup_sync);
      icon.setVisibility(View.VISIBLE);
      ((ImageView) bank.accountEditIcon).setVisibility(View.VISIBLE);
      ((ImageView) bank.ifscEditIcon).setVisibility(View.VISIBLE);
      StringBuilder status = new StringBuilder();
      if (response.getNameAtBank() != null) {
         status.append(response.getNameAtBank());
      }
      if (response.getMessage() != null) {
         status.append(status.length() > 0 ? "\n" : "").append(response.getMessage());
      }
      bank.bankStatusText.setText(status.toString());
      bank.bankStatusText.setVisibility(status.length() > 0 ? View.VISIBLE : View.GONE);
      updateButtonState(bank.verifyAndSaveBankBtn, false);
   }

   /** A bank step that was saved before: its bank and status line. */
   private void showSavedBank(SectionsData section) {
      BankDetailsBinding bank = (BankDetailsBinding) binding.firstView;
      if (section.getUpiId() != null) {
         ((ImageView) bank.upiEditIcon).setVisibility(View.VISIBLE);
         bank.upiStatusText.setText(section.getUpiBankName());
         bank.upiStatusText.setVisibility(section.getUpiBankName() != null ? View.VISIBLE : View.GONE);
      }
      if (section.getBankAccountNumber() != null) {
         ((ImageView) bank.accountEditIcon).setVisibility(View.VISIBLE);
         ((ImageView) bank.ifscEditIcon).setVisibility(View.VISIBLE);
         bank.bankStatusText.setText(section.getLinkMessage());
         bank.bankStatusText.setVisibility(section.getLinkMessage() != null ? View.VISIBLE : View.GONE);
      }
   }

   private void onBankFailed(String message) {
      if (message == null || binding == null) {
         return;
      }
      BankDetailsBinding bank = (BankDetailsBinding) binding.firstView;
      stopSpinner((ImageView) bank.bankSpinner);
      bank.bankStatusText.setVisibility(View.GONE);
      ImageView icon = (ImageView) bank.bankStatusIconSecondary;
      icon.setVisibility(View.VISIBLE);
      ((TextView) bank.bankErrorView).setText(message);
      bank.bankErrorView.setVisibility(View.VISIBLE);
   }

   private static void stopSpinner(ImageView spinner) {
      spinner.clearAnimation();
      spinner.setVisibility(View.GONE);
   }
}
