/*
 * Serializable base for lambdas that stores the arity given at construction.
 */
package runtime

import java.io.Serializable

abstract class LambdaBase<R>(override val arity: Int) : FunctionWithArity<R>, Serializable {
    override fun toString(): String = nk.v_2.a.a(this)
}
