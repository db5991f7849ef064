/*
 * Loads the list of mods for the main screen and the text of a settings document, publishing both
 * through LiveData. start triggers a remote fetch. On success the list is shown and each item is
 * inserted into the local database separately; on failure the local copy is read instead. The
 * remote and local loaders call each other on error, so they keep alternating until one succeeds
 * or the ViewModel is cleared. All subscriptions share one CompositeDisposable, which onCleared
 * empties.
 */
package com.pelmenia.addonsstar.ui.mods

import android.content.res.Resources

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelmenia.addonsstar.R
import com.pelmenia.addonsstar.data.Repository
import com.pelmenia.addonsstar.data.entity.ModEntity
import com.pelmenia.addonsstar.util.AppHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.InputStream

import javax.inject.Inject

open class ModsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val cd = CompositeDisposable()

    private val modsData = MutableLiveData<List<ModEntity>>()

    private val modsMix = MutableLiveData<List<Any>>()

    private val settingTextData = MutableLiveData<String>()

    private val dataLoading = ObservableBoolean(false)

    val mods: LiveData<List<ModEntity>>
        get() = modsData

    val settingText: LiveData<String>
        get() = settingTextData

    fun start() {
        loadMods()
    }

    private fun loadMods() {
        fromRemoteData()
    }

    private fun fromRemoteData() {
        cd.add(
            repository.getModsFromRemoteSource()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The list is shown before the inserts start, so display does not wait on the
                    // database.
                    modsData.value = it
                    insertInDatabase(it)
                }, {
                    fromLocalData()
                })
        )
    }

    private fun fromLocalData() {
        cd.add(
            repository
                .getModsFromLocalDataSource()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty local list leaves mods unchanged, so an earlier value, or none,
                    // stays in place.
                    if (it.isNotEmpty()) {
                        modsData.value = it
                    }
                }, {
                    fromRemoteData()
                }
                )
        )
    }

    private fun refreshLocalSource(data: List<ModEntity>) {
        cd.add(
            repository
                .deleteLocalData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    insertInDatabase(data)
                }, {

                })
        )
    }


    /**
     * Starts one independent insert per item with no ordering between them; their failures are
     * ignored, so a partial insert goes unreported.
     */
    private fun insertInDatabase(dataList: List<ModEntity>) {
        dataList.forEach {
            insertEntity(it)
        }
    }

    private fun insertEntity(mod: ModEntity) {
        cd.add(
            repository
                .insertData(mod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                })
        )
    }

    /**
     * flag 0 selects the subscription form, 2 the terms of use, and any other value the privacy
     * policy; for example, flag 1 opens privacy_policy.
     */
    fun loadSettingText(resources: Resources, flag: Int) {
        // The raw resource is opened on the calling thread; only reading it through
        // AppHelper.readRawRes runs on io, and a read error leaves settingText unchanged.
        val stream: InputStream = when (flag) {
            0 -> resources.openRawResource(R.raw.subscription_form)
            2 -> resources.openRawResource(R.raw.terms_of_use)
            else -> resources.openRawResource(R.raw.privacy_policy)
        }
        cd.add(
            Single.fromCallable { AppHelper.readRawRes(stream) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    settingTextData.value = it
                }, {
                })
        )
    }


    /**
     * Disposes pending loads and inserts so no handler writes after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        cd.clear()
    }
}
