/*
 * Stores flags in nested concurrent maps, keyed first by an outer string, then by an inner one.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class FlagRegistry {
    val flags = ConcurrentHashMap<String, ConcurrentHashMap<String, FeatureFlag>>()
}
