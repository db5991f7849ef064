/*
 * Holds the state of the details screen. It loads one mod by title, fetches the mod's resource
 * file in the background, and reports progress, results and errors to the UI through LiveData and
 * event fields. modAction picks a target folder by flag, creates it if needed, and hands it to
 * downloadRes. downloadRes posts progress, then either unzips the finished file (Download) or
 * publishes its path for sharing (Share). Every Rx subscription goes into one CompositeDisposable,
 * which onCleared empties. Each handler that writes LiveData is reached after observeOn the main
 * thread, which setting value requires.
 */
package com.pelmenia.addonsstar.ui.details

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelmenia.addonsstar.data.Repository
import com.pelmenia.addonsstar.data.entity.ModEntity
import com.pelmenia.addonsstar.util.AppConstants
import com.pelmenia.addonsstar.util.SingleLiveEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

class DetailsViewModel @Inject constructor(private val repository: Repository)
    : ViewModel() {

    private val modData = MutableLiveData<ModEntity>()
    private val progressData = MutableLiveData<Int>()
    private val pathDownload: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Written directly inside the module, and exposed to others read-only as sharePath.
     */
    internal val pathShare: SingleLiveEvent<String> = SingleLiveEvent()
    internal val resourceError: SingleLiveEvent<Throwable> = SingleLiveEvent()

    private val cd = CompositeDisposable()

    val mod: LiveData<ModEntity>
        get() = modData

    val progress: LiveData<Int>
        get() = progressData

    val downloadedPath: LiveData<String>
        get() = pathDownload

    val sharePath: LiveData<String>
        get() = pathShare

    /**
     * A null item, or a flag other than "Download" or "Share", does nothing. Each branch creates
     * its folder before the download starts, and the mkdirs result is not checked.
     */
    fun modAction(item: ModEntity?, flag: String) {
        if (item != null) {
            when (flag) {
                "Download" -> {
                    val root = File(AppConstants.PACKAGE_DOWNLOAD_PATH)
                    if (!root.exists()) {
                        root.mkdirs()
                    }
                    val destinationPath = root.absolutePath
                    downloadRes(item, destinationPath, flag)
                }
                "Share" -> {
                    val root = File(AppConstants.PACKAGE_SHARE_PATH)
                    if (!root.exists()) {
                        root.mkdirs()
                    }
                    val destinationPath = root.absolutePath
                    downloadRes(item, destinationPath, flag)
                }
            }
        }
    }

    /**
     * Errors from the lookup are swallowed, so mod keeps its previous value when nothing is found
     * or loading fails.
     */
    fun getModEntity(title: String) {
        cd.add(
            repository.getModWithTitle(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { modData.value = it },
                    {
                    }
                )
        )
    }

    /**
     * Progress is posted for every emission. Only the finished emission gets past the filter, and
     * it must carry data, or the stream ends in the error handler, which reports the failure.
     */
    private fun downloadRes(item: ModEntity, dstPath: String, flag: String) {
        cd.add(
            repository.downloadResource(item, dstPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // doOnNext runs before the filter, so the finished emission also updates
                    // progress.
                    progressData.value = it.progress.toInt()
                }.filter {
                    it.isDone()
                }.map {
                    it.data!!
                }.subscribe(
                    {
                        // Any flag other than "Download" is handled as sharing here.
                        if (flag == "Download") {
                            unZipResource(it)
                        } else {
                            pathShare.value = it.absolutePath
                        }
                    },
                    {
                        resourceError.value = it
                    }
                )
        )
    }

    /**
     * Reads the destination path first and then runs the unzip. On success the downloaded-path
     * event gets that destination; on failure resourceError gets the error.
     */
    internal fun unZipResource(file: File) {
        val destinationPath = repository.getDstPath()
        // repository.unzip(file) is evaluated right here on the caller's thread to build the
        // Action; only running that Action moves to the io scheduler.
        cd.add(
            Completable.fromAction(repository.unzip(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        pathDownload.value = destinationPath!!
                    },
                    {
                        resourceError.value = it
                    }
                )
        )
    }

    /**
     * Hides the icon and reports true once title is found. Every earlier non-matching entry
     * first sets it visible and reports false, so the callback may fire several times. A null or
     * empty list leaves both untouched.
     */
    fun showIc(title: String, earnedList: ArrayList<String>?, icRewarded: View, isEarnedReward: (Boolean) -> Unit) {
        if (earnedList != null) {
            // For example, with list [a, b] and title b: entry a sets the icon visible and reports
            // false, then entry b hides it and reports true.
            for (earned in earnedList) {
                if (earned == title) {
                    icRewarded.visibility = View.GONE
                    isEarnedReward(true)
                    break
                } else {
                    icRewarded.visibility = View.VISIBLE
                    isEarnedReward(false)
                }
            }
        }
    }


    /**
     * Clearing disposes any lookup, download or unzip still running, so their handlers no longer
     * write to LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        cd.clear()
    }
}
