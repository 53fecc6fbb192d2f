package com.skydoves.sandwich.mappers

import com.skydoves.sandwich.ApiResponse

/**
 * An interface for [ApiSuccessModelMapper] that is mapping a response of
 * the [ApiResponse.Success] to a new [V] object.
 *
 * @param T The generic code type of ApiResponse.Success.
 * @param V The generic code type of the [ApiResponse.Success].
 */
interface ApiSuccessModelMapper<T : Any, V : Any> {

  /**
   * Maps the original response of [ApiResponse.Success] to a new [V] model.
   *
   * @param apiSuccessResponse the original [ApiResponse.Success] model to map to [V].
   *
   * @return [V] model.
   */
  fun map(apiSuccessResponse: ApiResponse.Success<T>): V?
}
