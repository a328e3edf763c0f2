package com.ralretia.vn.resource_di.di

import com.ralretia.vn.data.repositories.media.ReadFileLocalRepository
import com.ralretia.vn.data.repositories.media.ReadFileLocalRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UseCasesModule {

    @Provides
    @Singleton
    fun provideReaderFileLocalRepository(repository: ReadFileLocalRepositoryImpl): ReadFileLocalRepository {
        return repository
    }
}
