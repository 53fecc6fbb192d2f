package com.skydoves.sandwich

/** Returns true if this instance represents a successful ApiResponse. Returns false if not. */
public fun ApiResponse<Any>.isSuccess(): Boolean = this is ApiResponse.Success

/** Returns true if this instance represents an unsuccessful ApiResponse. Returns false if not. */
public fun ApiResponse<Any>.isFailure(): Boolean =
    this is ApiResponse.Failure

/** Returns true if this instance represents an unsuccessful ApiResponse.Failure.Error. */
public fun ApiResponse<Any>.isError(): Boolean =
    this is ApiResponse.Failure.Error

/** Returns true if this instance represents an unsuccessful ApiResponse.Failure.Exception. */
public fun ApiResponse<Any>.isException(): Boolean =
    this is ApiResponse.Failure.Exception

/**
 * Returns the encapsulated message if this instance represents an unsuccessful ApiResponse. Returns null if
 * this instance represents an successful ApiResponse.
 */
public val ApiResponse<Any>.messageOrNull: String?
    get() = if (this is ApiResponse.Failure.Error) "$payload" else if (this is ApiResponse.Failure.Exception) message else null
