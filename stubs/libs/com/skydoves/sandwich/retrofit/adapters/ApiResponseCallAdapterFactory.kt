// Stand-in for the sandwich-retrofit 2.x library (com.github.skydoves:sandwich-retrofit), which no
// registry here serves: adapts Retrofit calls, suspend ones included, into ApiResponse.
package com.skydoves.sandwich.retrofit.adapters

import com.skydoves.sandwich.ApiResponse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.Request
import okio.Timeout

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ApiResponseCallAdapterFactory private constructor() : CallAdapter.Factory() {

    // A suspend fun returning ApiResponse<T> reaches here as Call<ApiResponse<T>>.
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val wrapped = getParameterUpperBound(0, returnType)
        if (getRawType(wrapped) != ApiResponse::class.java || wrapped !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, wrapped)
        return object : CallAdapter<Any, Call<ApiResponse<Any>>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResponse<Any>> = ApiResponseCall(call)
        }
    }

    private class ApiResponseCall<T : Any>(private val delegate: Call<T>) : Call<ApiResponse<T>> {

        override fun enqueue(callback: Callback<ApiResponse<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ApiResponseCall, Response.success(toApiResponse(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.Failure.Exception(t)))
                }
            })
        }

        override fun execute(): Response<ApiResponse<T>> = Response.success(
            try {
                toApiResponse(delegate.execute())
            } catch (e: Exception) {
                ApiResponse.Failure.Exception(e)
            }
        )

        private fun toApiResponse(response: Response<T>): ApiResponse<T> {
            val body = response.body()
            return if (response.isSuccessful && body != null) ApiResponse.Success(body)
            else ApiResponse.Failure.Error(response)
        }

        override fun clone(): Call<ApiResponse<T>> = ApiResponseCall(delegate.clone())
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        fun create() = ApiResponseCallAdapterFactory()
    }
}
