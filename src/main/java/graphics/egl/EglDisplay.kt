/*
 * Value wrapper around a nullable platform EGLDisplay; equality compares the handle.
 */
package graphics.egl

import android.opengl.EGLDisplay

data class EglDisplay(val native: EGLDisplay?)
