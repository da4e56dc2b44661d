package com.welrotix.saathi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.tls.PrefsHolder
import app.ui.binding.DetailScreenBinding
import app.ui.binding.PageLayoutBinding
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/** The image upload screen, opened for a result as the home and KYC screens open it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageUploadTest {
    private val backend = TestBackend.backend
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        ShadowLog.stream = System.out
        val user = backend.store().user("9000000009")
        PrefsHolder.prefs.edit().putString("auth_key", backend.store().issueToken(user)).commit()
    }

    /** A 1200x800 JPEG: a chequered card, or all black when taken in the dark. */
    private fun jpeg(dark: Boolean): ByteArray {
        val bitmap = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        if (!dark) {
            val paint = Paint().apply { color = Color.WHITE }
            for (x in 0 until 1200 step 40) for (y in 0 until 800 step 40) {
                if ((x + y) / 40 % 2 == 0) canvas.drawRect(x.toFloat(), y.toFloat(), x + 40f, y + 40f, paint)
            }
        }
        return java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
    }

    /** A picture in the worker's gallery, under a content URI as the picker gives it. */
    private fun galleryImage(): Uri {
        val bytes = jpeg(dark = false)
        val uri = Uri.parse("content://gallery.test/images/1")
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        return uri
    }

    /** The phone's back camera, as Robolectric's camera service reports it. */
    private fun backCamera() {
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        // the camera HAL's formats: BLOB (JPEG), IMPLEMENTATION_DEFINED (preview), YCbCr_420_888
        for (format in listOf(0x21, 0x22, 0x23)) for (size in listOf(Size(1920, 1080), Size(640, 480), Size(320, 240))) sizes.addOutputSize(format, size)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        }
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    private fun open(uploadType: String, imageType: String, image: Uri? = null): ImageUploadActivity {
        val intent = Intent(context, ImageUploadActivity::class.java)
            .putExtra("upload_type", uploadType).putExtra("image_type", imageType)
        if (image != null) intent.putExtra("image_uri", image.toString())
        return Robolectric.buildActivity(ImageUploadActivity::class.java, intent).setup().get()
    }

    @Test
    fun aGalleryPictureForTheHomeProfileIsSavedAndItsPathReturned() {
        val activity = open("gallery", "profile_picture_image", galleryImage())
        val gallery = activity.binding.secondObject as PageLayoutBinding
        runUntil { (gallery.thirdView as TextView).text.toString() == "Save" }
        assertEquals(View.VISIBLE, gallery.getConstraintRoot().visibility)
        assertEquals("Your face, in good light", (gallery.secondView as TextView).text.toString())
        (gallery.thirdView as View).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = File(shadowOf(activity).resultIntent.getStringExtra("profile_picture_data")!!)
        val image = BitmapFactory.decodeByteArray(saved.readBytes(), 0, saved.length().toInt())
        // scaled so the longer side is 900 px
        assertEquals(900, image.width)
        assertEquals(600, image.height)
    }

    @Test(timeout = 60_000)
    fun aTooDarkCameraPhotoForKycIsRefusedWithItsMessage() {
        backCamera()
        // the first camera use since the app started: CameraX (one per process; here it outlives a
        // test) starts with the screen and is ready only after the server's texts, as on a phone
        val screen = AtomicReference<ImageUploadActivity>()
        val cameraThread = Executors.newSingleThreadExecutor().apply { execute { while (screen.get()?.pendingPath == null) Thread.sleep(20) } }
        ProcessCameraProvider.shutdown().get()
        ProcessCameraProvider.configureInstance(CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig()).setCameraExecutor(cameraThread).build())
        // the screen is on the display before the server answers, as on a phone
        val activity = synchronized(backend.store()) {
            open("camera", "pan_image").also { screen.set(it); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        }
        val camera = activity.binding.firstObject as DetailScreenBinding
        runUntil { (camera.footerText as TextView).text.toString() == "Save" && activity.mediaDir != null }
        assertEquals("Your PAN card", (camera.titleText as TextView).text.toString())
        // the camera is bound and its preview on screen
        runUntil { (camera.contentLayout as ViewGroup).childCount > 0 }
        assertTrue((camera.contentLayout as ViewGroup).childCount > 0)
        // the worker takes the photo in the dark; Robolectric's camera gives no frames, so the test
        // stands in for CameraX: it saves the dark JPEG where the screen asked and calls back
        camera.actionButton.performClick()
        val photo = activity.imageFile!!
        assertEquals(activity.mediaDir, photo.parentFile)
        photo.writeBytes(jpeg(dark = true))
        imageupload.ActivityHolder(activity).onImageSaved(androidx.camera.core.ImageCapture.OutputFileResults(Uri.fromFile(photo)))
        runUntil { camera.footerText.let { (it as View).visibility == View.VISIBLE } }
        assertEquals("Photo is unclear", ShadowToast.getTextOfLatestToast())
        (camera.footerText as View).performClick()
        assertEquals("The photo is blurry, please take it again", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // retake: the dark photo is deleted and the preview is back
        (camera.subtitleText as View).performClick()
        assertFalse(photo.exists())
        assertEquals(View.VISIBLE, camera.contentLayout.visibility)
    }
}
