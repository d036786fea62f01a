package app.egl

import glcore.EglCore
import graphics.egl.EglSurface

/**
 * Bundles an EGL core, an EGL surface, and a width and height (-1 until set).
 */
open class EglRenderTarget(
    var config: EglCore,
    var surface: EglSurface
) {
    /**
     * -1 means unset; EglPixelSurface then asks EGL for the surface size.
     */
    var width = -1
    var height = -1
}
