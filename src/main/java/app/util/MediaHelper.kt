/*
 * Gathers standalone helpers in one singleton that also implements d4.c_2, zzaz and zzbj, so it
 * can be passed wherever those interfaces are expected. The only state the helpers share is
 * cachedImageLoader, built once on first demand. applyAnimatedValue and clampColor turn float
 * arrays into arguments for a view setter found by reflection, mergeCoroutineContext and
 * findCallerFrame work on context objects and caller-frame chains, and displayBitmap writes into
 * an image view only from the main thread. The interface overrides either forward their arguments
 * to other helpers or, in a(request), run a blocking HTTP GET and wrap the outcome in a result
 * object.
 */
package app.util

import al.z_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.h0_2
import androidx.lifecycle.k0_2
import com.google.android.play.core.internal.zzaz
import com.google.android.play.core.internal.zzbj
import com.google.android.play.core.internal.zzbw
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.max
import kotlin.math.min
import ek.g
import app.util2.h_2
import app.util2.o_2
import util.i_2
import ad.task.j_2
import vk.b0_2
import vk.d0_2
import vk.i0_2
import vk.l0_2
import vk.t1_2
import vk.u1_2
import vk.v_2
import vk.w_2
import vk.x_2

object MediaHelper : d4.c_2, zzaz, zzbj {

    var lastTime: Long = 0L

    fun getAppContext(): Context? {
        val holder = s3.a.e
        return if (holder.c == null)
            null
        else
            holder.c.e()
    }

    @Volatile
    var cachedImageLoader: b5.b_2? = null
    fun getImageLoader(): b5.a? {

        if (cachedImageLoader == null) {
            synchronized(b5.a::class.java) {
                if (cachedImageLoader == null) {
                    cachedImageLoader = b5.b_2(
                        j_2.b().a_5,
                        b5.d_2(j_2.b().a_5)
                    )
                }
            }
        }
        return cachedImageLoader
    }

    /**
     * True only when s3.a.e.c exists and its f() returns exactly 1; any other value, or no client,
     * gives false.
     */
    fun isActive(): Boolean {
        val client = s3.a.e.c
        if (client == null) return false
        return client.f() == 1
    }

    /**
     * Runs the handler and returns the exception to report: unchanged when the handler succeeds; a
     * new z_2 wrapping the thrown error when there was no earlier exception or the earlier one's
     * cause is that same throwable; otherwise the earlier one, after both are handed to o_2.a.
     */
    fun invokeUndeliveredHandler(
        handler: Function1<Any?, Unit>,
        element: Any?,
        exception: z_2?
    ): z_2? {
        try {
            handler.invoke(element)
        } catch (e: Throwable) {
            if (exception == null || exception.cause === e) {
                return z_2(
                    "Exception in undelivered element handler for " + element,
                    e
                )
            } else {
                o_2.a(exception, e)
            }
        }
        return exception
    }

    /**
     * Limits a channel to 0..255, e.g. 300 becomes 255 and -5 becomes 0.
     */
    fun clampColor(i: Int): Int {
        return min(max(i, 0), 255)
    }

    /**
     * factoryProducer is passed to h0_2 before extrasProducer, the reverse of this function's
     * parameter order, so a change to either signature must keep that mapping.
     */
    fun <VM : k0_2> Fragment.fragmentViewModels(
        viewModelClass: sk.b_2<VM>,
        ownerProducer: () -> Any?,
        extrasProducer: () -> Any?,
        factoryProducer: () -> Any?,
    ): ak.f_2<VM> {
        return h0_2(
            viewModelClass,
            ownerProducer,
            factoryProducer,
            extrasProducer,
        )
    }

    /**
     * The plain q(element) join is used only when o(false, x_2.c) gives false for both contexts.
     * Otherwise the scope context is folded with g.c through w_2 over a holder seeded with
     * element, and then, only if element matched, the holder's value is folded with g.c and v_2.c
     * before the join.
     */
    fun mergeCoroutineContext(
        scope: b0_2,
        element: ek.f_2
    ): ek.f_2 {
        val scopeContext = scope.b0()
        val scopeMatches = scopeContext.o(false, x_2.c) as Boolean
        val elementMatches = element.o(false, x_2.c) as Boolean
        val combined: ek.f_2
        if (!scopeMatches && !elementMatches) {
            combined = scopeContext.q(element)
        } else {
            val folded = nk.u_2<ek.f_2>()
            folded.element = element
            val foldedScope = scopeContext.o(g.c, w_2(folded))
            if (elementMatches) {
                folded.element = folded.element.o(g.c, v_2.c)
            }
            combined = foldedScope.q(folded.element)
        }
        // l0_2.a is added only when the result is not already that object and a(ek.e_2.a.c) finds
        // nothing, so an existing entry for that key is kept.
        val dispatcher = l0_2.a
        return if (combined !== dispatcher && combined.a(ek.e_2.a.c) == null) combined.q(dispatcher) else combined
    }

    /**
     * Calls the view's public set<name> method, with the case picked by z.g.b(anim.c): 0 passes
     * fs[0] truncated to Int (2.7 gives 2), 1 and 6 pass fs[0] as Float, 5 passes fs[0] > 0.5f, 2
     * and 3 pack fs[0..3] into one Int, 4 throws, and any other value does nothing.
     */
    fun applyAnimatedValue(anim: f0.a, view: View, fs: FloatArray) {
        val viewClass: Class<*> = view.javaClass
        val methodName = "set" + anim.b
        try {
            when (z.g.b(anim.c)) {
                1 -> viewClass.getMethod(methodName, java.lang.Float.TYPE).invoke(view, fs[0])
                0 -> viewClass.getMethod(methodName, Integer.TYPE).invoke(view, fs[0].toInt())
                // fs[3]*255 lands in bits 24-31, and fs[0], fs[1] and fs[2], each raised to the
                // power 0.4545… and scaled by 255, land in bits 16, 8 and 0, with every part
                // clamped first; fs = [0, 0, 0, 1] gives 0xFF000000.
                2 -> viewClass.getMethod(methodName, Integer.TYPE)
                    .invoke(
                        view,
                        clampColor((fs[3] * 255.0f).toInt()) shl 24 or (clampColor((Math.pow(
                            fs[0].toDouble(),
                            0.45454545454545453
                        ).toFloat() * 255.0f).toInt()) shl 16) or (
                                clampColor((Math.pow(
                                    fs[1].toDouble(),
                                    0.45454545454545453
                                )
                                    .toFloat() * 255.0f).toInt()) shl 8) or clampColor(
                            (Math.pow(
                                fs[2].toDouble(),
                                0.45454545454545453
                            ).toFloat() * 255.0f).toInt()
                        )
                    )

                // Builds the same packed Int as case 2, but sets it on a new ColorDrawable and
                // passes that to a setter that takes a Drawable.
                3 -> {
                    val colorDrawable: Method =
                        viewClass.getMethod(methodName, Drawable::class.java)
                    val c = clampColor((fs[3] * 255.0f).toInt()) shl 24 or (
                            clampColor((Math.pow(
                                fs[0].toDouble(),
                                0.45454545454545453
                            ).toFloat() * 255.0f).toInt()) shl 16) or (
                            clampColor(
                                (Math.pow(
                                    fs[1].toDouble(),
                                    0.45454545454545453
                                ).toFloat() * 255.0f).toInt()
                            ) shl 8) or clampColor(
                        (Math.pow(
                            fs[2].toDouble(),
                            0.45454545454545453
                        ).toFloat() * 255.0f).toInt()
                    )
                    val colorDrawable1 = ColorDrawable()
                    colorDrawable1.color = c
                    colorDrawable.invoke(view, colorDrawable1)
                }

                5 -> viewClass.getMethod(methodName, java.lang.Boolean.TYPE)
                    .invoke(view, fs[0] > 0.5f)

                // This RuntimeException is not one of the caught types, so it reaches the caller.
                4 -> throw RuntimeException("unable to interpolate strings " + anim.b)
                6 -> viewClass.getMethod(methodName, java.lang.Float.TYPE).invoke(view, fs[0])
                else -> {}
            }
        } catch (noSuchMethod: NoSuchMethodException) {
            // Lookup and access failures are logged with e0.a.d(view) and swallowed, while an
            // exception thrown inside the setter only prints its stack.
            Log.e(
                "CustomSupport",
                "no method $methodName on View \"" + e0.a.d(view) + '\"'
            )
            noSuchMethod.printStackTrace()
        } catch (illegalAccess: IllegalAccessException) {
            Log.e(
                "CustomSupport",
                "cannot access method $methodName on View \"" + e0.a.d(view) + '\"'
            )
            illegalAccess.printStackTrace()
        } catch (invocationTarget: InvocationTargetException) {
            invocationTarget.printStackTrace()
        }
    }

    /**
     * Returns null unless start is a gk.d_2 and context has an entry for u1_2.c. It then follows
     * getCallerFrame links and returns the first caller that is a t1_2, or null if the chain ends
     * or reaches an i0_2 first. start itself is checked against i0_2 but is never returned.
     */
    fun findCallerFrame(
        start: ek.d_2,
        context: ek.f_2
    ): t1_2? {
        if (start !is gk.d_2) {
            return null
        }
        if (context.a(u1_2.c) == null) {
            return null
        }
        var coroutineStackFrame: gk.d_2? = start
        var stackTraceElement: t1_2? = null
        do {
            if ((coroutineStackFrame is i0_2)) {
                break
            }
            coroutineStackFrame = (coroutineStackFrame as gk.d_2).getCallerFrame()
            if (coroutineStackFrame == null) {
                break
            }
            if (coroutineStackFrame is t1_2) {
                stackTraceElement = coroutineStackFrame
                break
            }
        } while (true)
        return stackTraceElement
    }

    /**
     * Off the main thread nothing is set and only the message goes to h_2.e; on it, a missing view
     * is skipped and a view that is not an ImageView fails the cast.
     */
    fun displayBitmap(bitmap: Bitmap, target: mf.a) {
        val imageAware = target as mf.c_2
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val view = imageAware.a.get() as View?
            if (view != null) {
                (view as ImageView).setImageBitmap(bitmap)
            }
        } else {
            h_2.e(
                5,
                null,
                "Can't set a bitmap into view. You should call ImageLoader on UI thread for it."
            )
        }
    }

    /**
     * The cast throws ClassCastException when the held value is not a k0_2.
     */
    fun getLazyValue(lazy: ak.f_2<*>): k0_2 {
        return lazy.value as k0_2
    }

    // Compares a null flag with true, so this is always false.
    fun isNullEqualsTrue(): Boolean {
        val x: Boolean? = null
        return (x == true)
    }

    /**
     * Forwards to al.f_2.p with this singleton itself as the last argument.
     */
    override fun zza(classLoader: ClassLoader, set: Set<File>) {
        al.f_2.p(classLoader, set, this)
    }

    override fun zza(
        target: Any?,
        files: MutableList<File>?,
        file: File?,
        exceptions: MutableList<IOException>?
    ): Array<Any>? {
        return zzbw.zzd(
            target,
            "makePathElements",
            Array<Any>::class.java,
            List::class.java,
            files
        )
    }

    /**
     * Blocks while it connects and reads the whole body in 1024-byte chunks, with connect and each
     * read limited to 5000 ms. The result holds code 200, the bytes and "success" only after a
     * full read; a MalformedURLException or IOException leaves code 0 and body null with the
     * exception's message. Other exceptions, such as a request that is not an f4.a, escape. Both
     * streams go to i_2.a in finally, even when still null.
     */
    override fun a(request: d4.d_2): d4.e_2 {
        var message: String? = null
        var bis: InputStream? = null
        var bos: ByteArrayOutputStream? = null
        var code: Int = 0
        var body: ByteArray? = null
        try {
            val dfUrl = URL((request as f4.a).a)
            val conn = dfUrl.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            conn.connect()
            bis = conn.inputStream
            val buf = ByteArray(1024)
            bos = ByteArrayOutputStream()
            var len: Int
            while (bis.read(buf).also { len = it } != -1) {
                bos.write(buf, 0, len)
            }
            code = 200
            body = bos.toByteArray()
            message = "success"
        } catch (e: MalformedURLException) {
            message = e.message
        } catch (e: IOException) {
            message = e.message
        } finally {
            i_2.a(bis)
            i_2.a(bos)
        }
        return f4.b_2(code, body, message, null)
    }

    override fun zzb(
        classLoader: ClassLoader,
        dexFile: File,
        file: File,
        aBoolean: Boolean
    ): Boolean {
        return nk.x_2.d(
            classLoader,
            dexFile,
            file,
            aBoolean,
            b4.d_2(),
            "path",
            d0_2()
        )
    }
}
