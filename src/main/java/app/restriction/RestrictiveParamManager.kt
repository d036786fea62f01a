/*
 * Holds process-wide restriction rules parsed from a settings JSON string and answers lookups of a
 * restricted value by event and parameter name. fetchRestrictiveParams fills restrictiveRules and
 * processEventNames, and getRestrictiveParam reads the rules, so lookups before a fetch return
 * null. Both methods return early when CrashShield flags this object, and both swallow ordinary
 * exceptions and hand other Throwables to CrashShield.handleThrowable.
 */
package app.restriction

import app.crashshield.CrashShield
import app.facebook.AppInfo
import com.facebook.internal.y0_2
import com.facebook.internal.y_2
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

object RestrictiveParamManager {
    var enabled: Boolean = false
    val restrictiveRules = ArrayList<RestrictiveRule>()
    /**
     * A copy-on-write set lets readers iterate while a fetch clears and refills it.
     */
    val processEventNames = CopyOnWriteArraySet<String>()

    fun getRestrictiveParam(eventName: String?, paramName: String?): String? {
        if (CrashShield.isObjectCrashing(this)) {
            return null
        }
        try {
            // Iterating a copy keeps the loop from seeing the list change when a fetch clears it
            // at the same time.
            for (item in ArrayList(restrictiveRules)) {
                // The first rule whose event matches and that holds the key decides the result;
                // for the rule ("purchase", {"value": "x"}), the lookup ("purchase", "value")
                // returns "x".
                if (item == null || item.eventName != eventName) {
                    continue
                }
                for (key in item.params.keys) {
                    if (paramName == key) {
                        return item.params[key]
                    }
                }
            }
        } catch (e: Exception) {
        } catch (count: Throwable) {
            CrashShield.handleThrowable(count, this)
        }
        return null
    }

    // Rebuilds the rule list and the event name set from the app settings JSON.
    fun fetchRestrictiveParams() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            // If this lookup or its o field is null, or the string is empty, the current rules
            // stay as they are.
            val restrictiveSetting: String = y_2.f(
                AppInfo.appId(), false
            )?.o ?: return
            if (restrictiveSetting.isEmpty()) {
                return
            }
            // Parsing happens before the clears, so a malformed string throws and leaves the
            // previous rules intact.
            val restrictiveParamsJson = JSONObject(restrictiveSetting)
            restrictiveRules.clear()
            processEventNames.clear()
            for (innerEvent in restrictiveParamsJson.keys()) {
                val eventJson =
                    restrictiveParamsJson.getJSONObject(innerEvent) ?: continue
                val paramJson =
                    eventJson.optJSONObject("restrictive_param")
                val element = RestrictiveRule(innerEvent, HashMap())
                // A rule is stored only when restrictive_param is present.
                if (paramJson != null) {
                    element.params = y0_2.i(paramJson)
                    restrictiveRules.add(element)
                }
                // Event names are recorded independently of rules: {"purchase":
                // {"process_event_name": true}} adds "purchase" to processEventNames but adds no
                // rule.
                if (eventJson.has("process_event_name")) {
                    processEventNames.add(element.eventName)
                }
            }
        } catch (e: Exception) {
        } catch (count: Throwable) {
            CrashShield.handleThrowable(count, this)
        }
    }

    /**
     * Pairs one event name with a map from parameter name to its restricted value.
     */
    class RestrictiveRule(eventName: String, params: Map<String, String>) {
        var eventName: String = eventName
        var params: Map<String, String> = params
    }
}
