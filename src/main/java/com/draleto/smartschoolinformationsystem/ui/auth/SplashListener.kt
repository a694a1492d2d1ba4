/*
 * Outcome callback: a nullable version string on success, else a failure message.
 */
package com.draleto.smartschoolinformationsystem.ui.auth

interface SplashListener {
    fun onSuccess(responseVersion: String?)
    fun onFailure(message: String)
}
