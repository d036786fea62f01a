package security

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHelper {

    /**
     * Trả về mã băm SHA-1 của chữ ký ứng dụng dưới dạng Base64.
     * @param context Context của ứng dụng
     * @return Chuỗi mã băm SHA-1 hoặc chuỗi rỗng nếu có lỗi
     */
    @JvmStatic
    fun getSignatureHash(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            val signatures = packageInfo.signatures
            val hashBuilder = StringBuilder()
            // Each digest() call also resets md, so every signature is hashed on its own. A
            // 20-byte SHA-1 result encodes to 28 Base64 characters.
            val md = MessageDigest.getInstance("SHA1")

            for (signature in signatures) {
                md.update(signature.toByteArray())
                val digest = md.digest()
                hashBuilder.append(Base64.encodeToString(digest, Base64.DEFAULT))
                hashBuilder.append(":")
            }
            // Bỏ dấu ":" cuối cùng
            if (hashBuilder.isNotEmpty()) {
                hashBuilder.setLength(hashBuilder.length - 1)
            }
            hashBuilder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
