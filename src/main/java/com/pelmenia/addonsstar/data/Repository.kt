/*
 * Contract combining remote and local mod lists, lookup by title, local insert and wipe, file
 * download with progress, and a deferred unzip returned as an Action for the caller to run.
 */
package com.pelmenia.addonsstar.data

import com.pelmenia.addonsstar.data.entity.ModEntity
import com.pelmenia.addonsstar.data.entity.source.helpers.DownloadProgress
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import java.io.File

interface Repository {

  fun getModsFromRemoteSource(): Single<List<ModEntity>>

  fun getModsFromLocalDataSource(): Single<List<ModEntity>>

  fun insertData(entity: ModEntity): Completable

  fun getModWithTitle(title: String): Single<ModEntity>

  fun getDstPath(): String?

  fun downloadResource(mod: ModEntity, folderPath: String): Observable<DownloadProgress<File>>

  fun deleteLocalData(): Completable

  fun unzip(file: File): Action

}
