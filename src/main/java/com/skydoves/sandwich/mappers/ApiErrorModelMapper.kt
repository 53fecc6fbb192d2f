package com.skydoves.sandwich.mappers

import com.skydoves.sandwich.ApiResponse

/**
 * An interface for [ApiErrorModelMapper] that is mapping a response of
 * the [ApiResponse.Failure.Error] to a new [V] object.
 *
 * @param V The payload code class of the [ApiResponse.Failure.Error].
 */
interface ApiErrorModelMapper<V : Any> {

  /**
   * Maps [ApiResponse.Failure.Error] to [V].
   *
   * @param apiErrorResponse the original [ApiResponse.Failure.Error] model to map to [V].
   *
   * @return [V] model.
   */
  fun map(apiErrorResponse: ApiResponse.Failure.Error): V?
}
