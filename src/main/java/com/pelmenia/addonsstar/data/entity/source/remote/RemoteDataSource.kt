/*
 * Wraps ModsApi. The catalogue call passes straight through, and getResource streams a response
 * body into a file, emitting progress and then the file. Finished files are remembered so
 * deleteAllData can remove them.
 */
package com.pelmenia.addonsstar.data.entity.source.remote

import com.pelmenia.addonsstar.data.entity.ModEntity
import com.pelmenia.addonsstar.data.entity.source.helpers.DownloadProgress
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File

/**
 * Fetches the catalogue from the mods server and downloads a mod's archive into a folder.
 */
class RemoteDataSource(private val api: ModsApi) {
    private val downloads = mutableListOf<File>()

    fun getRemoteMods(): Single<List<ModEntity>> = api.getMods()

    /**
     * Emits the percent written after each chunk, then the finished file.
     */
    fun getResource(url: String, title: String, folder: File): Observable<DownloadProgress<File>> {
        return api.getResource(url).flatMap { body ->
            Observable.create { emitter ->
                val file = File(folder, "$title.${url.substringAfterLast('.')}")
                val total = body.contentLength()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var written = 0L
                        var read = input.read(buffer)
                        while (read != -1) {
                            output.write(buffer, 0, read)
                            written += read
                            // No progress is emitted when the length is unknown (zero or below).
                            // Otherwise, for example, 8192 of 20000 bytes gives 40, as integer
                            // division drops the .96.
                            if (total > 0) emitter.onNext(DownloadProgress(written * 100 / total))
                            read = input.read(buffer)
                        }
                    }
                }
                // Any IO exception thrown above skips this step, and RxJava's create passes it to
                // onError.
                downloads.add(file)
                emitter.onNext(DownloadProgress(file))
                emitter.onComplete()
            }
        }
    }

    /**
     * Deletes the files this source downloaded.
     */
    fun deleteAllData() {
        downloads.forEach { it.delete() }
        downloads.clear()
    }
}
