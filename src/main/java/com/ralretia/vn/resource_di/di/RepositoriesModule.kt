/*
 * Hilt bindings for the data layer. The template repository interface is bound to its injected
 * implementation as a singleton. ReadFileLocal is built from the Application context.
 */
package com.ralretia.vn.resource_di.di

import android.app.Application
import com.ralretia.vn.data.repositories.TemplateRepository
import com.ralretia.vn.data.repositories.TemplateRepositoryImpl
import com.ralretia.vn.data.repositories.media.ReadFileLocal
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoriesModule {

    @Provides
    @Singleton
    fun provideBackgroundRepository(repository: TemplateRepositoryImpl): TemplateRepository {
        return repository
    }

    /**
     * This provider is unscoped, so each request builds a new ReadFileLocal around the same
     * Application context.
     */
    @Provides
    fun provideReadFileLocal(
        appContext: Application
    ): ReadFileLocal {
        return ReadFileLocal(appContext)
    }
}
