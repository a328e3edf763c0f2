/*
 * Hilt module in the singleton component that supplies BitcoinMapper. With no scope annotation,
 * each injection builds a new instance.
 */
package com.ralretia.vn.resource_di.di

import com.ralretia.vn.data.mapper.BitcoinMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MappersModule {

    @Provides
    fun provideBitcoinMapper(): BitcoinMapper {
        return BitcoinMapper()
    }
}
