// Name the code uses for OkHttp's file request body: L_2(file, contentType) = file.asRequestBody.
package Z8

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

fun L_2(file: File, contentType: MediaType?): RequestBody = file.asRequestBody(contentType)
