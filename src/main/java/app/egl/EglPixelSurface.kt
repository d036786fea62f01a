/*
 * Reads the pixels of this target's surface back with glReadPixels, wraps them in an ARGB_8888
 * bitmap and compresses it into the stream at quality 90. This target's context and draw surface
 * must be current on the calling thread, or it throws before reading.
 */
package app.egl

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import glcore.EglCore
import glcore.GlErrors
import graphics.egl.EglConstants
import graphics.egl.EglContext
import graphics.egl.EglSurface
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

abstract class EglPixelSurface(config: EglCore,
                               surface: EglSurface) : EglRenderTarget(config, surface) {
    fun writeBitmap(os: OutputStream, compressFormat: Bitmap.CompressFormat) {
        val config = this.config
        val surface = this.surface
        // Ensure that the expected EGL surface and context are current
        if (config.context != EglContext(EGL14.eglGetCurrentContext()) ||
            surface != EglSurface(
                EGL14.eglGetCurrentSurface(
                    EglConstants.EGL_DRAW
                )
            )) {
            throw RuntimeException("Expected EGL context/surface is not current")
        }
        // A width or height of -1 means unset, and the value is then queried from EGL.
        val width = width.takeIf { it >= 0 } ?: config.querySurface(surface, EglConstants.EGL_WIDTH)
        val height = height.takeIf { it >= 0 } ?: config.querySurface(surface, EglConstants.EGL_HEIGHT)
        // 4 bytes per RGBA pixel; for example, 1280 x 720 needs 3,686,400 bytes.
        val dataSize = width * height * 4
        val readBuffer = ByteBuffer.allocateDirect(dataSize)
        readBuffer.order(ByteOrder.LITTLE_ENDIAN)
        // Read RGBA pixels of the current surface into readBuffer
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
            readBuffer)
        GlErrors.checkGlError("glReadPixels")
        (readBuffer as Buffer).rewind()
        // ARGB_8888 stores bytes in RGBA order, which matches the GL_RGBA data. The buffer was
        // rewound so copying starts at its first byte.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            .let { bitmap ->
                bitmap.copyPixelsFromBuffer(readBuffer)
                bitmap.compress(compressFormat, 90, os)
                // The bitmap is freed once it has been written to the stream.
                bitmap.recycle()
            }
    }
}
