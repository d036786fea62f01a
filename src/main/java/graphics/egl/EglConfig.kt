/*
 * Value wrapper around a platform EGLConfig; equality compares the wrapped handle.
 */
package graphics.egl

import android.opengl.EGLConfig

data class EglConfig(val native: EGLConfig)
