package com.skydoves.sandwich

/** Marks suspension functions. */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SuspensionFunction
