/*
 * Outcome callback carrying either a success message or a failure message.
 */
package com.draleto.smartschoolinformationsystem.ui.auth

interface CommonListener {
    fun onSuccess(message: String)
    fun onFailure(message: String)
}
