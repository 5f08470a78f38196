/*
 * Builds a fresh Retrofit ApiService on each invoke. It first sets up an OkHttpClient with
 * timeouts, a connection pool, a TLS socket factory backed by AppTrustManager, a custom hostname
 * verifier, request and network interceptors, and body-level logging. It then binds that client to
 * a fixed base URL with a Gson converter. The object holds no fields, so every call creates a new
 * client and connection pool.
 */
package network.api

import network.http.GsonProvider
import network.http.NetworkInterceptor
import network.http.RequestInterceptor
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ssl.AppHostnameVerifier
import ssl.AppTrustManager
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

object ApiServiceFactory : () -> ApiService {
    override fun invoke(): ApiService {
        val retrofitBuilder = Retrofit.Builder()

        // The same array feeds both SSLContext.init and sslSocketFactory. The cast below throws
        // ClassCastException unless its first element is an X509TrustManager.
        val trustManagers = arrayOf<TrustManager>(AppTrustManager(1))

        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagers, SecureRandom())

        // Application interceptors run in the order they are added, so the logging interceptor
        // sees requests after RequestInterceptor has run.
        val builder = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
                .sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
                .hostnameVerifier(AppHostnameVerifier())
                .addInterceptor(RequestInterceptor())
                .addNetworkInterceptor(NetworkInterceptor())

        // Logs full request and response bodies.
        builder.addInterceptor(HttpLoggingInterceptor(listeners.TimeWheelListener(1)).apply {
            level = HttpLoggingInterceptor.Level.BODY
        })

        val okHttpClient = builder.build()
        retrofitBuilder.client(okHttpClient)
        retrofitBuilder.baseUrl("https://api.example")
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
        // Retrofit returns a generated implementation of the ApiService interface backed by this
        // client.
        return retrofitBuilder.build().create(ApiService::class.java)
    }
}
