package runtime

/**
 * An interface implemented by Kotlin functions with a known arity.
 */
interface FunctionWithArity<R> : Function<R> {
    /**
     * Number of parameters the function takes; LambdaBase fixes it at construction.
     */
    val arity: Int
}
