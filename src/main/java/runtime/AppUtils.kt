/*
 * Static helpers for Base64 text conversion, choosing a cache directory, mapping EXIF orientation
 * to degrees and attaching a ViewModelStoreOwner to a view. The helpers share no state and can be
 * called in any order. An instance of the class also serves as an Adjust attribution listener.
 */
package runtime

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.ExifInterface
import android.os.Environment
import android.util.Base64
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.R
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.nostra13.universalimageloader.utils.L
import java.io.File
import java.io.IOException

class AppUtils : OnAttributionChangedListener {

    companion object {

        /**
         * decode base 64 data convert string
         * @param data
         * @return string data input
         */
        @JvmStatic
        fun decodeBase64(data: String?): String {
            // Null and empty input both return an empty string without reaching the decoder.
            if (data.isNullOrEmpty()) {
                return ""
            }
            // Uses the same URL_SAFE flags as encodeBase64, so its output decodes back here. The
            // bytes become text in the platform default charset.
            val decode: ByteArray = Base64.decode(data, Base64.URL_SAFE or Base64.NO_WRAP)
            return String(decode)
        }

        /**
         * endcode base 64
         * @param data
         * @return El valor de la data
         */
        @JvmStatic
        fun encodeBase64(data: String?): String {
            if (data.isNullOrEmpty()) {
                return ""
            }
            // The output uses '-' and '_' instead of '+' and '/', has no line breaks and keeps '='
            // padding. For example, "hi" becomes "aGk=".
            return Base64.encodeToString(data.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        }

        /**
         * Returns the external cache directory when it is preferred and usable,
         * else the internal cache directory.
         */
        @JvmStatic
        fun getCacheDirectory(context: Context, preferExternal: Boolean): File? {
            var appCacheDir: File? = null
            // If reading the storage state fails, the state becomes an empty string, which never
            // equals MEDIA_MOUNTED, so external storage is skipped.
            val externalStorageState: String = try {
                Environment.getExternalStorageState()
            } catch (ignored: NullPointerException) {
                ""
            } catch (ignored: IncompatibleClassChangeError) {
                ""
            }
            // External storage is tried only when the caller prefers it, the storage is mounted
            // and write permission is granted. Otherwise appCacheDir stays null and the internal
            // cache is used.
            if (preferExternal && Environment.MEDIA_MOUNTED == externalStorageState &&
                context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                val dataDir = File(File(Environment.getExternalStorageDirectory(), "Android"), "data")
                // Builds <external storage>/Android/data/<package name>/cache.
                val externalCacheDir = File(File(dataDir, context.packageName), "cache")
                appCacheDir = externalCacheDir
                // The .nomedia marker is created only when this call creates the directory. A
                // directory that already exists is used as it is.
                if (!externalCacheDir.exists()) {
                    if (externalCacheDir.mkdirs()) {
                        try {
                            // A failure to create the marker is only logged; the new directory is
                            // still returned.
                            File(externalCacheDir, ".nomedia").createNewFile()
                        } catch (e: IOException) {
                            L.i("Can't create \".nomedia\" file in application external cache directory")
                        }
                    } else {
                        L.w("Unable to create external cache directory")
                        // If mkdirs fails, the choice is cleared so the internal cache is used
                        // instead.
                        appCacheDir = null
                    }
                }
            }
            if (appCacheDir == null) {
                appCacheDir = context.cacheDir
            }
            // Last fallback: a path built from the package name. With it, the method never returns
            // null, even though its return type allows it.
            if (appCacheDir == null) {
                val cacheDirPath = "/data/data/" + context.packageName + "/cache/"
                L.w("Can't define system cache directory! '%s' will be used.", cacheDirPath)
                appCacheDir = File(cacheDirPath)
            }
            return appCacheDir
        }

        /**
         * Maps an EXIF orientation to a rotation in degrees.
         * @param orientation the orientation passed.
         * @return integer the rotation value.
         */
        @JvmStatic
        fun getExifRotation(orientation: Int): Int {
            var rotate = 0
            when (orientation) {
                // Each flipped orientation takes the angle it is paired with here. For example,
                // FLIP_VERTICAL gives 180 and TRANSPOSE gives 90. Any value not listed gives 0.
                ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> rotate = 180
                ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
                ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
            }
            return rotate
        }

        /**
         * Sets the [ViewModelStoreOwner] for a given `View`.
         *
         * @param viewModelStoreOwner The `ViewModelStoreOwner` to associate with the View.
         */
        @JvmStatic
        fun View.setViewTreeViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner) {
            // Stores the owner as a view tag under the lifecycle library's
            // view_tree_view_model_store_owner id.
            setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
        }
    }

    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        attribution.toString()
    }
}
