/*
 * Provides the network objects for Hilt as singletons. One OkHttpClient feeds one Retrofit, and
 * that Retrofit builds the TemplateApi, so each is created once per app component.
 */
package com.ralretia.vn.resource_di.di

import android.app.Application
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.data.service.api.TemplateApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * System property that overrides the base URL of R.string.template_server_url.
     */
    const val PROPERTY_SERVER_URL = "template.server.url"

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(appContext: Application, okHttpClient: OkHttpClient): Retrofit {
        // When the system property is set, it takes precedence over the string resource.
        val baseUrl = System.getProperty(PROPERTY_SERVER_URL) ?: appContext.getString(R.string.template_server_url)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideTemplateApi(retrofit: Retrofit): TemplateApi {
        // Retrofit builds the TemplateApi implementation from the interface's annotations; the
        // Gson converter added above parses its JSON bodies.
        return retrofit.create(TemplateApi::class.java)
    }
}
