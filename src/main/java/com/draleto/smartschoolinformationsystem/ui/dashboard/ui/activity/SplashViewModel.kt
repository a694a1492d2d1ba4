/*
 * Fetches the server's app version through SplashRepository inside a coroutine and translates the
 * result into SplashListener calls. Each failed check maps to its own message: an HTTP error, a
 * Responsecode other than 200, or a missing _av. Thrown exceptions and errors, including a null
 * body hit by !!, are reported as onFailure with a blank message. Calls use ?., so with no
 * listener attached every result is dropped.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity

import androidx.lifecycle.ViewModel

import com.draleto.smartschoolinformationsystem.data.repositories.SplashRepository
import com.draleto.smartschoolinformationsystem.ui.auth.SplashListener
import com.draleto.smartschoolinformationsystem.utils.Coroutines

class SplashViewModel(private val repository: SplashRepository) : ViewModel(){
    var splashListener: SplashListener? = null
    fun checkUpdate(splashScreenActivity: SplashScreenActivity) {
        Coroutines.main {
            // The try/catch runs inside the coroutine, so a network error in appVersion or a null
            // body with !! is reported as a failure.
            try {
                val response = repository.appVersion()
                System.out.println("Respomse splash  "+response)
                // Tests run in order: HTTP success, then body Responsecode 200, then a non-null
                // _av; an HTTP 500, for example, reaches onFailure as "Error Code: 500".
                if (response.isSuccessful) {
                    if(response.body()!!.Responsecode==200){
                        if (response.body()!!._av != null) {
                            splashListener?.onSuccess(response.body()!!._av!!.VERSIONNAME)
                        } else {
                            splashListener?.onFailure("Server is busy")
                        }
                    }else{
                        splashListener?.onFailure("Failed")
                        System.out.println("response.body()!!.Responsecode"+response.body()!!._av?.VERSIONNAME)
                    }
                } else {
                    splashListener?.onFailure("Error Code: " + response.code())
                }
            } catch (e: Exception) {
                System.out.println("1 problem")
                splashListener?.onFailure(" ")
            } catch (e: Error) {
                splashListener?.onFailure(" ")
                System.out.println("nul  nullpointer")
            }
        }
    }
}
