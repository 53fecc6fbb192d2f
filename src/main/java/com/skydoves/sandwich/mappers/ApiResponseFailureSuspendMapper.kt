package com.skydoves.sandwich.mappers

import com.skydoves.sandwich.ApiResponse

/**
 * A suspend failure mapper interface that is mapping a response of ApiResponse.Failure<*>
 * to a new ApiResponse.Failure<*>.
 *
 */
interface ApiResponseFailureSuspendMapper : SandwichFailureMapper {

  /**
   * Maps ApiResponse.Failure<*> to a new ApiResponse.Failure<*> in non-blocking way.
   *
   * @param apiResponse the original [ApiResponse.Failure<*>] model to map to a new API Failure [ApiResponse].
   *
   * @return [ApiResponse.Failure<*>] object.
   */
  suspend fun map(apiResponse: ApiResponse.Failure<*>): ApiResponse.Failure<*>
}
