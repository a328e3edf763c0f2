/*
 * Binds ReadFileLocalRepository to ReadFileLocalRepositoryImpl. The @Singleton provider caches the
 * first instance, so every user of the interface shares one repository.
 */
package com.ralretia.vn.resource_di.di

import com.ralretia.vn.data.repositories.media.ReadFileLocalRepository
import com.ralretia.vn.data.repositories.media.ReadFileLocalRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UseCasesModule {

    @Provides
    @Singleton
    fun provideReaderFileLocalRepository(repository: ReadFileLocalRepositoryImpl): ReadFileLocalRepository {
        return repository
    }
}
