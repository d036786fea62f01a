/*
 * Lifecycle observer that does nothing except throw a NullPointerException when its owner reaches
 * onCreate.
 */
package com.weltatra.videoeditor.screenrecorder.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
