/*
 * Forwards mod queries, inserts and deletes to the remote and local data sources, and remembers
 * the folder of the last download so that a later unzip extracts into it. downloadResource must be
 * called before the Action from unzip runs, or dstPath is null and the action does nothing.
 * Extraction happens only if every archive entry resolves inside that folder.
 */
package com.pelmenia.addonsstar.data

import com.pelmenia.addonsstar.data.entity.ModEntity
import com.pelmenia.addonsstar.data.entity.source.helpers.DownloadProgress
import com.pelmenia.addonsstar.data.entity.source.local.LocalDataSource
import com.pelmenia.addonsstar.data.entity.source.remote.RemoteDataSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers
import ir.mahdi.mzip.zip.ZipArchive
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

class ModsRepository(
  private val remoteDataSource: RemoteDataSource, private val localDataSource: LocalDataSource
) : Repository {
  private var cachedMods: MutableMap<String, ModEntity>? = null
  private var cacheIsDirty = false
  private var dstPath: String? = null
  override fun getModsFromRemoteSource(): Single<List<ModEntity>> {
    return remoteDataSource.getRemoteMods()
  }

  override fun getModsFromLocalDataSource(): Single<List<ModEntity>> {
    return localDataSource.getMods()
  }

  override fun insertData(entity: ModEntity): Completable {
    return localDataSource.insertData(entity)
  }

  override fun getModWithTitle(title: String): Single<ModEntity> {
    return localDataSource.getMod(title)
  }

  override fun getDstPath(): String? {
    return dstPath
  }

  override fun downloadResource(mod: ModEntity, folderPath: String): Observable<DownloadProgress<File>> {
    val file = File(folderPath).apply {
      // Recorded when downloadResource is called, before the returned Observable is subscribed,
      // and each call overwrites the path that a pending unzip will use.
      dstPath = absolutePath
      if (!exists()) {
        mkdirs()
      }
    }
    return remoteDataSource.getResource(mod.resource, mod.title, file)
  }

  fun deleteAllData() {
    remoteDataSource.deleteAllData()
    // Local deletion starts on the io scheduler and is not awaited; with no error consumer, a
    // failure goes to the global Rx handler set in BaseApp.
    localDataSource.deleteAllData().subscribeOn(Schedulers.io()).subscribe()

    (cachedMods ?: LinkedHashMap<String, ModEntity>().also { cachedMods = it }).clear()
  }

  private fun refreshCache(mods: List<ModEntity>) {
    val cachedMods = cachedMods ?: LinkedHashMap<String, ModEntity>().also { cachedMods = it }
    cachedMods.clear()
    for (mod in mods) {
      cachedMods[mod.title] = mod
    }
    cacheIsDirty = false
  }

  override fun deleteLocalData(): Completable {
    return localDataSource.deleteAllData()
  }

  override fun unzip(file: File): Action {
    return Action {
      val destination = dstPath
      if (destination != null && entriesStayInside(file, File(destination))) {
        ZipArchive.unzip(file.absolutePath, destination, "")
      }
    }
  }

  private fun entriesStayInside(file: File, destination: File): Boolean {
    return try {
      val base = destination.canonicalFile
      ZipFile(file).use { zip ->
        zip.entries().asSequence().all { entry ->
          val target = File(base, entry.name).canonicalFile
          // Example: with base /data/mods, entry ../x resolves to /data/x and fails; the separator
          // check also rejects a sibling such as /data/mods2.
          target.path == base.path || target.path.startsWith(base.path + File.separator)
        }
      }
    } catch (e: IOException) {
      // An archive that cannot be opened or read gives false, so unzip skips extraction.
      false
    }
  }
}
