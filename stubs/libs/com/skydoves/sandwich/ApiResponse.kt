// Stand-in for the sandwich 2.x library (com.github.skydoves:sandwich), which no registry here
// serves: only the members the app calls.
package com.skydoves.sandwich

/** The outcome of one call: the body, an error response from the server, or an exception. */
sealed interface ApiResponse<out T> {

    data class Success<T>(val data: T) : ApiResponse<T>

    sealed interface Failure<T> : ApiResponse<T> {

        /** The server answered with an error status (or no body); [payload] is its response. */
        open class Error(val payload: Any?) : Failure<Nothing> {
            override fun toString() = "Error($payload)"
        }

        /** The call failed before a response came (no connection, unreadable body...). */
        open class Exception(val throwable: Throwable) : Failure<Nothing> {
            val message: String? = throwable.message
            override fun toString() = "Exception($message)"
        }
    }
}
