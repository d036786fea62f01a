/*
 * A two-argument callback that ignores the dataset id and passes the response code and the
 * processed events to y0_2.S inside a LambdaGroup.
 */
package app.jalrinia

import com.facebook.internal.y0_2
import lambdas.LambdaGroup
import runtime.LambdaBase

class ProcessedEventsLambda(val processedEvents: List<Map<String, Any>>) :
    LambdaBase<Unit>(2), Function2<String, Int?, Unit> {
    override fun invoke(datasetId: String, httpResponseCode: Int?) {

        val task = LambdaGroup(httpResponseCode, processedEvents, 3)
        y0_2.S(task)
    }
}
