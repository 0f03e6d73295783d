package com.talritor.connectator.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Event channels by key: one channel per key, postValue from any thread.
 */
object LiveDataBus {

    private val channels = HashMap<String, Channel>()

    /**
     * Synchronized, so callers on different threads get the same channel for a key; channels are
     * never removed.
     */
    @Synchronized
    fun with(key: String): Channel = channels.getOrPut(key) { Channel() }

    class Channel : MutableLiveData<Any?>() {
        // Counts the values set, so an observer can tell old values from new ones.
        private var version = 0

        override fun setValue(value: Any?) {
            // postValue ends in setValue on the main thread, so posted values are counted too.
            version++
            super.setValue(value)
        }

        /**
         * With sticky false the observer gets only values set after it subscribed; with true also
         * the last one.
         */
        fun <T> observerSticky(owner: LifecycleOwner, sticky: Boolean, observer: Observer<T>) {
            val startVersion = version
            // With sticky false, the value that observe delivers at once from before subscribing
            // is dropped, as version still equals startVersion.
            observe(owner) { value ->
                if (sticky || version > startVersion) {
                    // The cast is unchecked, so a value that is not a T fails only where the
                    // observer uses it.
                    @Suppress("UNCHECKED_CAST")
                    observer.onChanged(value as T)
                }
            }
        }
    }
}
