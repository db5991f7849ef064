/*
 * Supplies the app-wide data layer to Hilt. A Retrofit-backed ModsApi is wrapped in
 * RemoteDataSource, and a Room ModsDatabase yields the DAO behind LocalDataSource. Each provider
 * is @Singleton in SingletonComponent, so every injection shares one API client and one database
 * instance.
 */
package com.pelmenia.addonsstar.di

import android.content.Context
import androidx.room.Room
import com.pelmenia.addonsstar.data.entity.source.local.LocalDataSource
import com.pelmenia.addonsstar.data.entity.source.local.ModsDatabase
import com.pelmenia.addonsstar.data.entity.source.remote.ModsApi
import com.pelmenia.addonsstar.data.entity.source.remote.RemoteDataSource
import com.pelmenia.addonsstar.util.AppConstants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Gson turns JSON bodies into objects, and the RxJava 3 adapter lets ModsApi methods return Rx
     * types. The base URL comes from AppConstants.
     */
    @Provides
    @Singleton
    fun provideWebService(): ModsApi = Retrofit.Builder()
        .baseUrl(AppConstants.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(ModsApi::class.java)

    @Provides
    @Singleton
    fun provideRemoteSource(api: ModsApi): RemoteDataSource = RemoteDataSource(api)

    /**
     * Uses the application context so the database is not tied to any single activity. The
     * database file is named mods.db.
     */
    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext context: Context): ModsDatabase =
        Room.databaseBuilder(context, ModsDatabase::class.java, "mods.db").build()

    @Provides
    @Singleton
    fun provideLocalSource(dataBase: ModsDatabase): LocalDataSource = LocalDataSource(dataBase.modsDao())
}
