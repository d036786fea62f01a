/*
 * Value wrapper around a nullable platform EGLSurface; equality compares the handle.
 */
package graphics.egl

import android.opengl.EGLSurface

data class EglSurface(val native: EGLSurface?)
