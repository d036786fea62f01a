/*
 * Gives the app's no-backup files directory, which Android Auto Backup skips.
 */
package app.storage

import android.content.Context
import java.io.File

object NoBackupDirProvider {
    fun getNoBackupDir(context: Context) : File {
        return context.noBackupFilesDir
    }
}
