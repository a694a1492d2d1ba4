/*
 * Mutable data holder whose nullable id defaults to null, so User() is valid.
 */
package com.lorvinix.data.entities

data class User(
    var id: Int? = null
)
