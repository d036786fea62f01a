package com.weltatra.videoeditor.screenrecorder.ui.component.floating

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Has no members. The only constructor is protected.
 */
class ScreenshotEffectView protected constructor(context: Context) : ConstraintLayout(context) {
}
