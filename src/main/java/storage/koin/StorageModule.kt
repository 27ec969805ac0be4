/*
 * Registers a Koin module that builds the S3 network stack and the storage use cases on top of it.
 * A named HTTP client feeds a named RetrofitServiceFactory, whose client, converters and call
 * adapters are then applied to a Retrofit builder to create StorageService. The service, factory
 * and gateway are singletons, while each use case is built anew on every injection. Resolving them
 * needs a Context, a String qualified "url", and the "gsonFactory" and "rxJava2CallAdapterFactory"
 * definitions in the Koin graph.
 */
package storage.koin

import android.content.Context
import app.network.HttpClientFactory
import app.network.RetrofitServiceFactory
import app.storage.StorageGateway
import app.storage.StorageRepositoryImpl
import com.talsazo.storage.datasource.StorageService
import com.talsazo.storage.domain.MultipartUploadUseCase
import com.talsazo.storage.domain.PreSignedUrlUseCase
import com.talsazo.storage.domain.UploadFileUseCase
import com.talsazo.storage.domain.UploadSingleFileUseCase
import com.talsazo.storage.domain.UploadImagesUseCase
import com.talsazo.storage.domain.UploadUrlUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val storageModule: Module = module {

    /* ----------------------------------------------------------------------
       🔧 HTTPClient for S3
       ---------------------------------------------------------------------- */
    single(named("s3HttpBuilder")) {
        // Built once with wasOauth2 set to true; the "s3Retrofit" factory looks it up by the
        // "s3HttpBuilder" qualifier.
        HttpClientFactory(
            context = get<Context>(),
            wasOauth2 = true
        ).build()
    }

    /* ----------------------------------------------------------------------
       🔧 RetrofitServiceFactory for S3
       ---------------------------------------------------------------------- */
    single(named("s3Retrofit")) {
        RetrofitServiceFactory(
            okHttpClient = get(named("s3HttpBuilder")),
            converterFactory = listOf(get(named("gsonFactory"))), // Gson converter
            adapterFactory = listOf(get(named("rxJava2CallAdapterFactory"))) // RxJava2 support
        )
    }

    /* ----------------------------------------------------------------------
       🔧 Retrofit service instance
       ---------------------------------------------------------------------- */
    single<StorageService> {
        // Lookup must use the "s3Retrofit" qualifier, because the factory is registered only under
        // that name.
        val factory = get<RetrofitServiceFactory>(named("s3Retrofit"))
        val baseUrl = get<String>(named("url"))

        Retrofit.Builder()
            .client(factory.okHttpClient)
            .baseUrl(baseUrl)
            .apply {
                // Both lists are nullable; a null list adds nothing, and factories are added in
                // list order.
                factory.converterFactory?.forEach { addConverterFactory(it) }
                factory.adapterFactory?.forEach { addCallAdapterFactory(it) }
            }
            .build()
            .create(StorageService::class.java)
    }

    /* ----------------------------------------------------------------------
       🔧 Repository
       ---------------------------------------------------------------------- */
    single<StorageGateway> { StorageRepositoryImpl(get(),get()) }

    /* ----------------------------------------------------------------------
       🔧 Use Cases
       ---------------------------------------------------------------------- */
    factory { PreSignedUrlUseCase(get()) }
    // Each factory definition returns a new instance per injection.
    factory { UploadUrlUseCase(get()) }
    factory { UploadFileUseCase(get(), get()) }
    factory { UploadSingleFileUseCase(get()) }
    factory { MultipartUploadUseCase(get()) }
    factory { UploadImagesUseCase(get()) }
}
