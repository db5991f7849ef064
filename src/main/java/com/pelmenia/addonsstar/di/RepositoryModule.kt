/*
 * Binds the Repository interface for Hilt to one ModsRepository, built from the remote and local
 * data sources that AppModule provides. Because it is @Singleton, every injection site shares that
 * instance.
 */
package com.pelmenia.addonsstar.di

import com.pelmenia.addonsstar.data.ModsRepository
import com.pelmenia.addonsstar.data.Repository
import com.pelmenia.addonsstar.data.entity.source.local.LocalDataSource
import com.pelmenia.addonsstar.data.entity.source.remote.RemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideRepository(remoteDataSource: RemoteDataSource, localSource: LocalDataSource): Repository =
        ModsRepository(remoteDataSource, localSource)
}
