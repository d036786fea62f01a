/*
 * An enum with a single constant that returns its minVersion from b() and the share-story action
 * string from c().
 */
package share

import com.facebook.internal.g

enum class PlatformShareAction(private val minVersion: Int) : g {

    SHARE_STORY_ASSET(20170417)
    ;

    override fun b(): Int {
        return minVersion
    }

    override fun c(): String {
        return "com.facebook.platform.action.request.SHARE_STORY"
    }
}
