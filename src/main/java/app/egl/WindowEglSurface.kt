package app.egl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import glcore.EglCore
import glcore.GlErrors
import graphics.egl.EglConstants
import graphics.egl.EglSurface

/**
 * EGL window surface created for a [SurfaceTexture].
 * @param config The EGL core whose display and config create the surface.
 * @param surface The texture passed to EGL14.eglCreateWindowSurface()
 *
 * @throws RuntimeException if no surface could be created
 */
class WindowEglSurface constructor(
    config: EglCore,
    surface: SurfaceTexture,
) : EglPixelSurface(config, createWindowSurface(config, surface)) {
    companion object {
        /**
         * Called while building the superclass arguments, so it can only use its parameters, not
         * instance state.
         */
        private fun createWindowSurface(
            config: EglCore,
            surface: SurfaceTexture
        ): EglSurface {
            // Create a window surface.
            val surfaceAttr = intArrayOf(EglConstants.EGL_NONE)
            // The attribute list holds only the EGL_NONE terminator, so defaults apply. Throws
            // NullPointerException if the core has no eglConfig.
            val eglSurface = EglSurface(
                EGL14.eglCreateWindowSurface(
                    config.display.eglDisplay,
                    config.eglConfig!!.eglConfig, surface, surfaceAttr,
                    0
                )
            )
            GlErrors.checkEglError("eglCreateWindowSurface")
            // Checked apart from the EGL error so an unusable surface is never returned.
            if (eglSurface == EglConstants.EGL_NO_SURFACE) {
                throw RuntimeException("surface was null")
            }
            return eglSurface
        }
    }
}
