package modules

import android.content.Context
import app.api.SaathiApi
import app.network.AuthInterceptor
import app.network.HeadersInterceptor
import app.network.JsonConverterHolder
import com.welrotix.saathi.R
import kotlinx.serialization.json.Json
import network.NetworkHelper
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * How the singletons are made: the HTTP client with the app's header and token interceptors, the
 * Retrofit instance on the configured base URL, the API, and the camera provider.
 */
class ApplicationModule(private val context: Context) {

    fun provideRetrofit(): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(HeadersInterceptor())
            .addInterceptor(AuthInterceptor())
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl(context))
            .client(client)
            .addConverterFactory(JSON.asConverterFactory(JsonConverterHolder.converter.value as MediaType))
            .build()
    }

    fun provideApi(retrofit: Retrofit): SaathiApi = retrofit.create(SaathiApi::class.java)

    fun provideNetworkHelper(): NetworkHelper = NetworkHelper(context)

    companion object {
        /** The server's JSON: keys it adds later and nulls for non-null defaults are tolerated. */
        @JvmField
        val JSON = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            explicitNulls = false
        }

        /**
         * The backend address: the saathi.api.url system property when set (tests and the start
         * command point it at the local stand-in), else the api_base_url setting.
         */
        @JvmStatic
        fun baseUrl(context: Context): String =
            System.getProperty("saathi.api.url") ?: context.getString(R.string.api_base_url)
    }
}
