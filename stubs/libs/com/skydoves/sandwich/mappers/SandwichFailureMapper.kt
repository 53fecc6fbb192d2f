// Stand-in for the sandwich 2.x library (com.github.skydoves:sandwich), which no registry here
// serves: the marker interface the app's failure mappers extend.
package com.skydoves.sandwich.mappers

interface SandwichFailureMapper
