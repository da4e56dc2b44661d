/*
 * Reacts to values delivered as ResultWrapper objects for the image upload activity, with the
 * constructor's code choosing the reaction. Code 0 treats the value as the camera provider future,
 * stores it on the activity, calls c() on its result and starts the camera. Any other code treats
 * it as ImageUploadInfo: it fills button and title texts from its translations, caches three
 * messages on the activity, then shows either the camera page or the gallery crop page according
 * to the upload_type extra and wires their click listeners. b is the entry point; it runs invoke
 * and returns v_2.a.
 */
package imageupload;

import A8.j_2;

import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import advance.salary.ui.ClickDispatcher;

import com.welrotix.saathi.data.models.others.ImageUploadInfo;
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;
import com.welrotix.saathi.presentation.views.CropImageView;

import app.ui.binding.DetailScreenBinding;
import app.ui.binding.PageLayoutBinding;

import app.result.ResultWrapper;

import java.util.HashMap;

import m8.v_2;

import x.p_2;

import z8.l_2;

public final class ImageUploadObserver extends j_2 implements l_2 {

    /**
     * Chooses the branch in invoke: 0 for the camera provider value, anything else for the
     * ImageUploadInfo value.
     */
    public final int configMetadata;

    /**
     * The activity whose binding, camera fields and cached message strings invoke reads and
     * writes.
     */
    public final ImageUploadActivity baseViewModel;


    public ImageUploadObserver(ImageUploadActivity viewModel, int value) {
        // Passes 1 to the superclass, the same value NoOpConsumer.INSTANCE is built with for its
        // arity parameter.
        super(1);
        this.configMetadata = value;
        this.baseViewModel = viewModel;
    }

    public final void invoke(ResultWrapper p1) {
        switch (this.configMetadata) {

            case 0:
                try {

                    ResultWrapper it = p1;
                    C4.b_2 cameraProviderFuture = (C4.b_2) it.getValue();
                    // A null value leaves cameraProviderFuture unchanged and the camera is not
                    // started.
                    if (cameraProviderFuture != null) {
                        this.baseViewModel.cameraProviderFuture = cameraProviderFuture;
                        ((K.d_2) cameraProviderFuture.get()).c();
                        this.baseViewModel.startCamera();
                    }

                    return;
                } catch (Throwable throwable) {
                    // Any Throwable, checked or not, is rethrown as is; writing throw before the
                    // call lets the compiler accept this branch even though sneakyThrow never
                    // returns normally.
                    throw sneakyThrow(throwable);
                }

            default:
                {

                    ResultWrapper it = p1;
                    ImageUploadInfo userLoginResponse = (ImageUploadInfo) it.getValue();
                    // A null ImageUploadInfo changes nothing on the screen and wires no listeners.
                    if (userLoginResponse != null) {
                        if (this.baseViewModel.binding == null) {
                            j4.a_2.a0("binding");
                        }
                        DetailScreenBinding binding = (DetailScreenBinding) this.baseViewModel.binding.firstObject;
                        TextView textView = (TextView) binding.subtitleText;

                        HashMap<String, String> map = userLoginResponse.getTranslations();
                        // Each label is read from the translation map; when the map is null the
                        // view's text is cleared rather than left at its layout value. The save
                        // label goes to both the camera page's footerText and the gallery page's
                        // thirdView.
                        if (map != null) {
                            textView.setText(map.get("retake"));
                        }
                        else {
                            textView.setText(null);
                        }

                        HashMap<String, String> map2 = userLoginResponse.getTranslations();

                        TextView textView1 = (TextView) binding.footerText;
                        if (map2 != null) {
                            textView1.setText(map2.get("save"));
                        }
                        else {
                            textView1.setText(null);
                        }

                        HashMap<String, String> map3 = userLoginResponse.getTranslations();
                        TextView textView2 = (TextView) ((PageLayoutBinding) this.baseViewModel.binding.secondObject).thirdView;
                        if (map3 != null) {
                            textView2.setText(map3.get("save"));
                        }
                        else {
                            textView2.setText(null);
                        }

                        // These three strings are kept on the activity for later messages;
                        // pendingPath, from image_blurry, is what ImageUploadClickListener toasts
                        // when save is pressed on a cropped image. Each is null when the map or
                        // its key is missing.
                        this.baseViewModel.pendingPath = userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("image_blurry") : null;
                        this.baseViewModel.savedPath = userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("photo_unclear") : null;
                        this.baseViewModel.tempPath = userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("click_photo_again") : null;

                        // upload_type selects the page: "camera" shows the first binding's root
                        // and hides the gallery root, "gallery" does the reverse, and any other
                        // value leaves both visibilities, the titles and the listeners untouched.
                        if (j4.a_2.e(baseViewModel.getIntent().getStringExtra("upload_type"), "camera")) {

                            ((DetailScreenBinding) this.baseViewModel.binding.firstObject).rootLayout.setVisibility(View.VISIBLE);
                            ((PageLayoutBinding) this.baseViewModel.binding.secondObject).getConstraintRoot().setVisibility(View.GONE);

                            String imageTextType = this.baseViewModel.getIntent().getStringExtra("image_type");
                            TextView textView3 = (TextView) ((DetailScreenBinding) this.baseViewModel.binding.firstObject).titleText;
                            if (imageTextType != null) {
                                // The title uses the translation for the image_type and is hidden
                                // (8 is View.GONE) when that text is null or empty; for example
                                // pan_image with no "pan" entry gives a null text and a GONE
                                // title. An unknown or null image_type leaves the title as it was.
                                switch (imageTextType) {

                                    case "aadhar_front_image":
                                        textView3.setText(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("aadhar_front") : null);
                                        textView3.setVisibility((TextUtils.isEmpty(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("aadhar_front") : null)) ? 8 : View.VISIBLE);
                                        break;

                                    case "aadhar_back_image":


                                        textView3.setText(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("aadhar_back") : null);
                                        textView3.setVisibility((TextUtils.isEmpty(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("aadhar_back") : null)) ? 8 : View.VISIBLE);
                                        break;

                                    case "pan_image":


                                        textView3.setText(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("pan") : null);
                                        textView3.setVisibility((TextUtils.isEmpty(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("pan") : null)) ? 8 : View.VISIBLE);
                                        break;

                                    case "profile_picture_image":


                                        textView3.setText(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("profile_picture") : null);
                                        textView3.setVisibility((TextUtils.isEmpty(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("profile_picture") : null)) ? 8 : View.VISIBLE);
                                        break;

                                    default:
                                        break;
                                }
                            }
                            // Only profile_picture_image shows webContent and selects p_2.b; every
                            // other image_type hides it and selects p_2.c.
                            if (j4.a_2.e(this.baseViewModel.getIntent().getStringExtra("image_type"), "profile_picture_image")) {
                                ((DetailScreenBinding) this.baseViewModel.binding.firstObject).webContent.setVisibility(View.VISIBLE);
                                // p_2.b is the front camera
                                this.baseViewModel.cameraSelector = p_2.b;
                            } else {
                                ((DetailScreenBinding) this.baseViewModel.binding.firstObject).webContent.setVisibility(View.GONE);
                                // p_2.c is the back camera
                                this.baseViewModel.cameraSelector = p_2.c;
                            }

                            DetailScreenBinding binding3 = (DetailScreenBinding) this.baseViewModel.binding.firstObject;
                            // Codes 0, 1 and 2 make coverImage delete any capture and close,
                            // actionButton start a capture, and footerText save or warn;
                            // subtitleText gets a ClickDispatcher with code 5, the activity and
                            // the binding.
                            binding3.coverImage.setOnClickListener(new ImageUploadClickListener(this.baseViewModel, 0));
                            binding3.actionButton.setOnClickListener(new ImageUploadClickListener(this.baseViewModel, 1));
                            binding3.subtitleText.setOnClickListener(new ClickDispatcher(5, this.baseViewModel, binding3));
                            ((View) binding3.footerText).setOnClickListener(new ImageUploadClickListener(this.baseViewModel, 2));
                            // Called only after cameraSelector has been assigned above for this
                            // image_type.
                            this.baseViewModel.setupCamera();

                        } else if (j4.a_2.e(this.baseViewModel.getIntent().getStringExtra("upload_type"), "gallery")) {
                            ((DetailScreenBinding) this.baseViewModel.binding.firstObject).rootLayout.setVisibility(View.GONE);
                            ((PageLayoutBinding) this.baseViewModel.binding.secondObject).getConstraintRoot().setVisibility(View.VISIBLE);

                            String imageTextType = this.baseViewModel.getIntent().getStringExtra("image_type");
                            TextView textView3 = (TextView) ((PageLayoutBinding) this.baseViewModel.binding.secondObject).secondView;
                            if (imageTextType != null) {
                                // Same title rule as the camera page, applied to the gallery
                                // page's secondView.
                                switch (imageTextType) {
                                    case "aadhar_back_image":
                                        textView3.setText(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("aadhar_back") : null);
                                        textView3.setVisibility((TextUtils.isEmpty(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("aadhar_back") : null)) ? 8 : View.VISIBLE);
                                        break;
                                    case "pan_image":
                                        textView3.setText(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("pan") : null);
                                        textView3.setVisibility((TextUtils.isEmpty(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("pan") : null)) ? 8 : View.VISIBLE);
                                        break;
                                    case "profile_picture_image":
                                        textView3.setText(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("profile_picture") : null);
                                        textView3.setVisibility((TextUtils.isEmpty(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("profile_picture") : null)) ? 8 : View.VISIBLE);
                                        break;
                                    case "aadhar_front_image":
                                        textView3.setText(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("aadhar_front") : null);
                                        textView3.setVisibility((TextUtils.isEmpty(userLoginResponse.getTranslations() != null ? userLoginResponse.getTranslations().get("aadhar_front") : null)) ? 8 : View.VISIBLE);
                                        break;
                                    default:
                                        break;
                                }
                            }

                            PageLayoutBinding binding2 = (PageLayoutBinding) this.baseViewModel.binding.secondObject;
                            ImageView galleryCoverImage = (ImageView) binding2.fifthView;
                            // The image_uri extra is shown both in fifthView and in the crop view
                            // below.
                            galleryCoverImage.setImageURI(Uri.parse(this.baseViewModel.getIntent().getStringExtra("image_uri")));
                            CropImageView cropImageView = (CropImageView) binding2.fourthView;
                            // -1 is the color int with all bits set, opaque white; the outline is
                            // a 10 pixel stroke, the dots are filled and the dividing lines are 2
                            // pixel strokes.
                            cropImageView.paint.setColor(-1);
                            cropImageView.paint.setStyle(Paint.Style.STROKE);
                            cropImageView.paint.setStrokeWidth(10.0F);
                            cropImageView.paintDots.setColor(-1);
                            cropImageView.paintDots.setStyle(Paint.Style.FILL);
                            cropImageView.dividingLinePaint.setColor(-1);
                            cropImageView.dividingLinePaint.setStyle(Paint.Style.STROKE);
                            cropImageView.dividingLinePaint.setStrokeWidth(2.0F);
                            // Each corner, center and lastTouch field gets a fresh Point at (0,
                            // 0), replacing any earlier ones.
                            cropImageView.topLeft = new Point();
                            cropImageView.bottomLeft = new Point();
                            cropImageView.topRight = new Point();
                            cropImageView.bottomRight = new Point();
                            cropImageView.center = new Point();
                            cropImageView.lastTouch = new Point();
                            cropImageView.setImageURI(Uri.parse(this.baseViewModel.getIntent().getStringExtra("image_uri")));
                            // The crop view is loaded with the image but hidden, so at first only
                            // fifthView shows it.
                            cropImageView.setVisibility(View.GONE);
                            // sixthView gets code 3 to close without a result, thirdView, which
                            // carries the save label, gets a ClickDispatcher with code 6, and
                            // firstView gets a listener from the material date picker package with
                            // code 9.
                            PageLayoutBinding binding3 = (PageLayoutBinding) this.baseViewModel.binding.secondObject;
                            ((View) binding3.sixthView).setOnClickListener(new ImageUploadClickListener(this.baseViewModel, 3));
                            ((View) binding3.firstView).setOnClickListener(new com.google.android.material.datepicker.l_2(binding3, 9));
                            ((View) binding3.thirdView).setOnClickListener(new ClickDispatcher(6, binding3, this.baseViewModel));
                        }
                    }

                    return;
                }
        }
    }

    /**
     * Both branches do the same thing: cast the argument to ResultWrapper, so any other type
     * throws ClassCastException, run invoke and return v_2.a.
     */
    @Override
    public final Object b(Object o) {
        v_2 unit = v_2.a;
        switch (this.configMetadata) {
            case 0:
                invoke((ResultWrapper) o);
                return unit;
            default:
                invoke((ResultWrapper) o);
                return unit;
        }
    }

    // Rethrows checked exceptions (e.g. from the camera provider future) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable object is thrown without
        // wrapping; the RuntimeException return type exists only to allow throw at the call site.
        throw (T) thrown;
    }

}
