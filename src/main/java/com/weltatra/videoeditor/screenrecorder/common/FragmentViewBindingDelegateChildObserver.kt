/*
 * Lifecycle observer that does nothing except throw a NullPointerException when its owner reaches
 * onDestroy.
 */
package com.weltatra.videoeditor.screenrecorder.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateChildObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }

}
