/*
 * Wires the remote chain in dependency order. The logging interceptor goes into the OkHttp client,
 * the client into Retrofit, Retrofit into the PoemApi implementation, and that into RemoteRepo.
 * All are singletons, so every request shares one client and its connection pool.
 */
package air.com.arsnetworks.poems.di

import air.com.arsnetworks.poems.data.remote.RemoteRepo
import air.com.arsnetworks.poems.data.remote.api.PoemApi
import air.com.arsnetworks.poems.utils.AppConfig

import com.skydoves.sandwich.retrofit.adapters.ApiResponseCallAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs the headers and the full request and response bodies of every call.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        interceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().addInterceptor(interceptor).build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(AppConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()

    }

    @Singleton
    @Provides
    fun provideRemoteService(retrofit: Retrofit): PoemApi = retrofit.create(PoemApi::class.java)

    @Singleton
    @Provides
    fun provideRemoteRepo(poemApi: PoemApi) = RemoteRepo(poemApi)

}
