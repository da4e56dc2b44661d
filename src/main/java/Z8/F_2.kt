// Name the code uses for OkHttp's MultipartBody.Part: the type, and F_2(headers, body) =
// MultipartBody.Part.create.
package Z8

import okhttp3.MultipartBody
import okhttp3.RequestBody

typealias F_2 = MultipartBody.Part

fun F_2(headers: z_2?, body: RequestBody): MultipartBody.Part =
    MultipartBody.Part.create(headers?.headers, body)
