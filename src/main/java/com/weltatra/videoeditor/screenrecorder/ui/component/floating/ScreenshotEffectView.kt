package com.weltatra.videoeditor.screenrecorder.ui.component.floating

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Has no members. The only constructor is protected and passes a null context.
 */
class ScreenshotEffectView protected constructor() : ConstraintLayout(null) {
}
