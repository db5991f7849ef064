/*
 * Turns LiveData into a one-shot event: setValue raises a pending flag, and the wrapping observer
 * forwards a value only when it can atomically clear that flag. Each value is therefore delivered
 * once and not replayed to observers registered later.
 */
package com.pelmenia.addonsstar.util

import android.util.Log

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Mutable live data that delivers each set value to an observer only once.
 */
class SingleLiveEvent<M> : MutableLiveData<M>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in M>) {
        // With several observers, whichever one clears the flag first receives the value, and the
        // rest see nothing.
        if (hasActiveObservers()) Log.w(
            TAG, "Multiple observers registered but only one will be notified of changes."
        )
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: M?) {
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
