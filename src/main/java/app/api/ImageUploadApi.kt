package app.api

import com.welrotix.saathi.data.models.others.ImageUploadInfo
import com.welrotix.saathi.data.models.others.MessageResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Backend calls for image uploads from the camera screen.
 */
interface ImageUploadApi {
    /**
     * Stores the worker's new profile picture (a multipart "image" part, JPEG); the server keeps
     * the image and shows it from then on in the profile (home feed and More).
     */
    @Multipart
    @POST("api/image-upload/profile-picture")
    suspend fun uploadProfilePicture(@Part image: MultipartBody.Part): Response<GeneralResponse<MessageResponse>>

    /**
     * The camera screen's texts in the worker's language (retake, save, the image-type labels, the
     * blurry-photo messages).
     */
    @GET("api/image-upload/info")
    suspend fun getImageUploadInfo(): Response<GeneralResponse<ImageUploadInfo>>
}
