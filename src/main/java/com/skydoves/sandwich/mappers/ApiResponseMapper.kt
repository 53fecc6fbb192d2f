package com.skydoves.sandwich.mappers

import com.skydoves.sandwich.ApiResponse

/**
 * An interface for [ApiResponseMapper] that is mapping a response model of
 * the [ApiResponse.Success] to a new [ApiResponse].
 *
 */
interface ApiResponseMapper<T : Any, V : Any> {

  /**
   * Maps the original response of [ApiResponse.Success] to a new [ApiResponse].
   *
   * @param apiResponse the original [ApiResponse] model to map.
   *
   * @return [ApiResponse] model.
   */
  fun map(apiResponse: ApiResponse<T>): ApiResponse<V>
}
