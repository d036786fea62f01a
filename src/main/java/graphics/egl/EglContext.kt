/*
 * Value wrapper around a nullable platform EGLContext; equality compares the handle.
 */
package graphics.egl

import android.opengl.EGLContext

data class EglContext(val native: EGLContext?)
