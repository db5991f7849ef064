/*
 * Room database over the single ModEntity table at schema version 1, with no exported schema;
 * ImagesConverter supplies the column conversions, and modsDao returns the DAO.
 */
package com.pelmenia.addonsstar.data.entity.source.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelmenia.addonsstar.data.entity.ModEntity
import com.pelmenia.addonsstar.data.entity.source.helpers.ImagesConverter

@Database(entities = [ModEntity::class], version = 1, exportSchema = false)
@TypeConverters(ImagesConverter::class)
abstract class ModsDatabase : RoomDatabase() {
    abstract fun modsDao(): ModsDao
}
