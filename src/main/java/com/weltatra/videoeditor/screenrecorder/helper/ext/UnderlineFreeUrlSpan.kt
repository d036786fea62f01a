/*
 * URL span that keeps URLSpan's link styling but draws the link text without an underline.
 */
package com.weltatra.videoeditor.screenrecorder.helper.ext

import android.text.TextPaint
import android.text.style.URLSpan

class UnderlineFreeUrlSpan : URLSpan {

    protected constructor() : super(null as String?)

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // Cleared after the super call, which turns underlining on, so this setting wins.
        textPaint.isUnderlineText = false
    }
}
