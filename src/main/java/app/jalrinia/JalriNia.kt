package app.jalrinia

import com.facebook.internal.f_2
import app.facebook.d0_2
import app.facebook.t_2
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashSet

/**
 * Holds the cloud bridge credentials and the transformed events.
 */
object JalriNia {
    var eventCounter: Int = 0

    /**
     * The transformed events.
     */
    lateinit var transformedEvents: List<Map<String, Any>>

    /**
     * The credentials set through [init].
     */
    lateinit var credentials: JalriNiaCredentials

    /**
     * A set of HTTP response codes that indicate success.
     */
    val successCodes: HashSet<Int> = f_2.i(
        HttpURLConnection.HTTP_OK,
        HttpURLConnection.HTTP_ACCEPTED
    )

    /**
     * A set of HTTP response codes that indicate the events should be resent.
     */
    val retryCodes: HashSet<Int> = f_2.i(
        HttpURLConnection.HTTP_UNAVAILABLE,
        HttpURLConnection.HTTP_GATEWAY_TIMEOUT,
        429 // Too Many Requests
    )

    /**
     * Stores the credentials and resets the transformed events.
     *
     * @param datasetId the dataset id.
     * @param url       the cloud bridge URL.
     * @param accessKey the access key.
     */
    @JvmStatic
    fun init(datasetId: String, url: String, accessKey: String) {
        // This call runs before anything is stored, so if it throws, the earlier credentials and
        // events stay as they were.
        t_2.k(d0_2.APP_EVENTS)
        // Replaces dataset, URL and key together. Until init runs, reading credentials or
        // transformedEvents throws UninitializedPropertyAccessException.
        JalriNia.credentials = JalriNia.JalriNiaCredentials(datasetId, url, accessKey)
        // A new empty list on every init, so events built under the previous credentials are not
        // kept.
        transformedEvents = ArrayList()
    }

    /**
     * Container class for the cloud bridge credentials.
     *
     * @property datasetID      the dataset id.
     * @property jalriNiaURL the cloud bridge URL.
     * @property accessKey      the access key.
     */
    data class JalriNiaCredentials(
        val datasetID: String,
        val jalriNiaURL: String,
        val accessKey: String
    )
}
