package com.ralretia.vn.resource_di.di

import com.ralretia.vn.data.mapper.BitcoinMapper
import dagger.Module
import dagger.Provides

@Module
object MappersModule {

    @Provides
    fun provideBitcoinMapper(): BitcoinMapper {
        return BitcoinMapper()
    }
}
