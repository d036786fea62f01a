/*
 * Holds one named boolean flag, printed as GateKeeper(name=…, value=…).
 */
package gatekeeper

data class FeatureFlag(val name: String, val value: Boolean) {
    override fun toString(): String {
        return "GateKeeper(name=$name, value=$value)"
    }
}
