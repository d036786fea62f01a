/*
 * ViewModel base that gives subclasses an IO-dispatcher scope. Both scopes share one Job, so
 * cancelling it in onCleared stops every coroutine either scope started.
 */
package app.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

open class CoroutineViewModel : ViewModel() {
    private var job = Job()
    private val dispatcher = Dispatchers.IO
    private val mainScope: CoroutineScope =
        CoroutineScope(Dispatchers.Main + job)
    protected val ioScope: CoroutineScope =
        CoroutineScope(dispatcher + job)

    /**
     * After this runs, coroutines launched in these scopes are cancelled at once, because the
     * shared Job cannot restart.
     */
    override fun onCleared() {
        job.cancel()
        mainScope.coroutineContext.cancel()
        ioScope.coroutineContext.cancel()
    }

}
