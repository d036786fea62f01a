package adapter

import android.Manifest
import android.os.Build

/**
 * Permissions the screens ask for and the output heights the editor, the compressor and the
 * recorder settings offer.
 */
object Constants {
    /** Reading the recordings and screenshots in the shared media folders. */
    @JvmField
    val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    const val PERMISSION_RECORD_AUDIO: String = Manifest.permission.RECORD_AUDIO

    /** Recording with sound. */
    @JvmField
    val AUDIO_PERMISSIONS: Array<String> = arrayOf(PERMISSION_RECORD_AUDIO)

    /** Recording without sound: the capture consent is all it needs. */
    @JvmField
    val SCREEN_PERMISSIONS: Array<String> = emptyArray()

    /** Output heights, largest first. */
    @JvmField
    val resolutions: List<Int> = listOf(1440, 1080, 720, 480, 360, 240)

    @JvmField
    val DEFAULT_RESOLUTION: List<Int> = listOf(720)
}
