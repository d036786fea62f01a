/*
 * Gives exclusive access to a named lock file in a directory. Threads in this process are excluded
 * by a ReentrantLock shared per path, and other processes are optionally excluded by an exclusive
 * lock on the file's channel. lock and unlock must be paired on the same thread. unlock closes the
 * channel, which releases the file lock, before it releases the thread lock.
 */
package filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class ProcessFileLock(prefs: String, prefDir: File, private val useFileLock: Boolean) {
    private val lockFile: File = File(prefDir, "$prefs.lck")
    private val threadLock: Lock

    private var channel: FileChannel? = null

    init {
        val lockKey = lockFile.absolutePath
        // One thread lock per lock-file path, shared by all instances
        synchronized(locksByPath) {
            var lock: Lock? = locksByPath[lockKey]
            if (lock == null) {
                lock = ReentrantLock()
                locksByPath.put(lockKey, lock)
            }
            threadLock = lock
        }
    }

    /**
     * With waitForChannel false, only the in-process lock is taken.
     */
    fun lock(waitForChannel: Boolean) {
        threadLock.lock()
        if (waitForChannel) {
            try {
                lockFile.parentFile?.mkdirs()
                val fos: FileOutputStream = FileOutputStream(lockFile)
                val ch: FileChannel = fos.channel
                try {
                    // Blocks until an exclusive lock on the whole file is obtained.
                    ch.lock()
                } catch (e: IOException) {
                    fos.close()
                    throw e
                }
                channel = ch
            } catch (e: IOException) {
                channel = null
            }
        }
    }

    fun unlock() {
        try {
            if (channel != null) {
                channel!!.close()
            }
        } catch (e: IOException) {
        }
        threadLock.unlock()
    }

    companion object {
        /**
         * Accessed only while synchronized on itself, and entries are never removed.
         */
        private val locksByPath: HashMap<String, Lock> = HashMap<String, Lock>()
    }
}
