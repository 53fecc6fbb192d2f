package com.skydoves.sandwich.mappers

import com.skydoves.sandwich.ApiResponse

/**
 * A failure mapper interface that is mapping a response of ApiResponse.Failure to a new ApiResponse.Failure.
 *
 */
interface ApiResponseFailureMapper : SandwichFailureMapper {

  /**
   * Maps ApiResponse.Failure<*> to a new ApiResponse.Failure<*>.
   *
   * @param apiResponse the original [ApiResponse.Failure<*>] model to map to new ApiResponse.Failure<*>.
   *
   * @return [ApiResponse.Failure<*>] object.
   */
  fun map(apiResponse: ApiResponse.Failure<*>): ApiResponse.Failure<*>
}
