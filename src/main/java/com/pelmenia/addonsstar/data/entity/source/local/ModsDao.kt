/*
 * Room DAO over table mods: it reads rows, upserts by primary key and clears the table, each
 * through an Rx type, so the work runs on subscription.
 */
package com.pelmenia.addonsstar.data.entity.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmenia.addonsstar.data.entity.ModEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ModsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(entity: ModEntity): Completable

    @Query("DELETE FROM mods")
    fun deleteData(): Completable

    @Query("SELECT * FROM mods")
    fun getMods(): Single<List<ModEntity>>

    /**
     * With no matching row, the Single ends in an error and does not emit null.
     */
    @Query("SELECT * FROM mods WHERE title = :title")
    fun getModByTitle(title: String): Single<ModEntity>
}
