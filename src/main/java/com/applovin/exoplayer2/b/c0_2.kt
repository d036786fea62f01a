/*
 * Runnable that holds two untyped arguments, d and e, and a selector c; run() casts d and e to the
 * types the chosen branch needs and performs that one action. The branches pass an exception to
 * g.a.j, send a view tree request when its hash changed, forward DRM key removal, complete ad
 * preparation, focus a text field and show the keyboard, or post a finished CompressState. A c
 * that does not match the types of d and e fails with ClassCastException when run.
 */
package com.applovin.exoplayer2.b

import android.content.Context
import android.util.Pair
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.facebook.AccessToken
import com.facebook.internal.y0_2
import com.google.android.exoplayer2.MediaSourceList
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressState
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoViewModel
import crashshield.CrashShield
import sdk.SdkSettings
import viewtree.ViewTreeUploader

class c0_2(
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val c: Int
) : Runnable {
    override fun run() {
        // Any c outside 0 to 4 falls to the else branch, so it must carry a CompressVideoViewModel
        // and a String.
        when (c) {
            0 -> g.a.j(d as g.a, e as Exception)
            1 -> {
                val tree = d as String
                val uploader = e as ViewTreeUploader
                // While CrashShield reports ViewTreeUploader as crashing, nothing is sent; any
                // throwable inside is handed to CrashShield rather than thrown.
                if (!CrashShield.isCrashing(ViewTreeUploader::class.java)) {
                    try {
                        val treeHash = y0_2.K(tree)
                        val token = AccessToken.n.b()
                        // Only send the tree when its hash differs from the last one sent
                        if (treeHash == null || treeHash != uploader.lastTreeHash) {
                            // A null hash is never compared, so the request is still sent, and the
                            // hash goes along with it.
                            uploader.sendRequest(
                                ViewTreeUploader.buildRequest(tree, token, SdkSettings.getApplicationId()),
                                treeHash
                            )
                        }
                    } catch (throwable: Throwable) {
                        CrashShield.handleThrowable(throwable, ViewTreeUploader::class.java)
                    }
                }
            }
            2 -> {
                val listener = d as MediaSourceList.a
                val pair = e as Pair<*, *>
                // The Pair must hold an Int first and a MediaPeriodId second; both go to
                // onDrmKeysRemoved on the outer list's h.
                listener.`this$0`.h.onDrmKeysRemoved(pair.first as Int, pair.second as MediaSource.MediaPeriodId)
            }
            3 -> {
                val listener = d as AdsMediaSource.b_2
                val periodId = e as MediaSource.MediaPeriodId
                // The ad group and ad indices come from the period id, with the outer
                // AdsMediaSource passed alongside them.
                listener.`this$0`.adsLoader.handlePrepareComplete(
                    listener.`this$0`,
                    periodId.adGroupIndex,
                    periodId.adIndexInAdGroup
                )
            }
            4 -> {
                val focusEditText = d as EditText
                val context = e as Context
                // Focus comes before showSoftInput so the keyboard opens for this field; the
                // manager is looked up by the input_method service name.
                focusEditText.requestFocus()
                (context.getSystemService("input_method") as InputMethodManager)
                    .showSoftInput(focusEditText, 1)
            }
            else -> {
                val viewModel = d as CompressVideoViewModel
                val outputPath = e as String
                // The new CompressState carries outputPath and is pushed through i on the view
                // model's getState holder.
                viewModel.getState.i(CompressState(9, "", outputPath, null, 24))
            }
        }
    }
}
