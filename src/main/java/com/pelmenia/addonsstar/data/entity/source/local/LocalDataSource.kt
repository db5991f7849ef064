/*
 * Hands each call straight to ModsDao, so callers get Room's Single and Completable results
 * unchanged; it adds no caching, threading or mapping of its own.
 */
package com.pelmenia.addonsstar.data.entity.source.local

import com.pelmenia.addonsstar.data.entity.ModEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The mods stored on the device, in Room.
 */
class LocalDataSource @Inject constructor(private val dao: ModsDao) {

    fun getMods(): Single<List<ModEntity>> = dao.getMods()

    fun getMod(title: String): Single<ModEntity> = dao.getModByTitle(title)

    fun insertData(entity: ModEntity): Completable = dao.insertData(entity)

    fun deleteAllData(): Completable = dao.deleteData()
}
