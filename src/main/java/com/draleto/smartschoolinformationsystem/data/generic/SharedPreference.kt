/*
 * Stores string, int and boolean values in one private preferences file called "students_data".
 * Each save or remove opens its own editor and calls commit(), which writes to disk before
 * returning. Both clear methods wipe every key in the file. The splash variant also launches
 * SplashScreenActivity after wiping. The class also shows short toasts through the same context.
 */
package com.draleto.smartschoolinformationsystem.data.generic

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast

import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.SplashScreenActivity

class SharedPreference(val context: Context) {

    private val PREFS_NAME = "students_data"
    val sharedPref: SharedPreferences

    init {
        sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun save(KEY_NAME: String, text: String?) {

        val editor: SharedPreferences.Editor = sharedPref.edit()

        editor.putString(KEY_NAME, text)

        // commit() runs synchronously on the calling thread, and its success Boolean is ignored.
        editor.commit()
    }

    fun save(KEY_NAME: String, value: Int) {

        val editor: SharedPreferences.Editor = sharedPref.edit()

        editor.putInt(KEY_NAME, value)

        editor.commit()
    }

    fun save(KEY_NAME: String, status: Boolean) {

        val editor: SharedPreferences.Editor = sharedPref.edit()

        editor.putBoolean(KEY_NAME, status)

        editor.commit()

    }

    fun getValueString(KEY_NAME: String): String? {

        // Gives null when the key was never stored.
        return sharedPref.getString(KEY_NAME, null)
    }

    fun getValueInt(KEY_NAME: String): Int {

        // Gives 0 for a missing key, so a stored 0 cannot be told apart from no value.
        return sharedPref.getInt(KEY_NAME, 0)
    }

    fun getValueBoolien(KEY_NAME: String, defaultValue: Boolean): Boolean {

        // The caller chooses the result returned for a missing key.
        return sharedPref.getBoolean(KEY_NAME, defaultValue)
    }

    fun clearSharedPreference() {

        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.clear()
        editor.commit()
    }

     fun clearSharedPreferenceSplash() {

        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.clear()
        editor.commit()
         // The wipe is committed first, so the splash screen starts with no saved values.
         context.startActivity(
             Intent(context, SplashScreenActivity::class.java)
         )
    }

    fun removeValue(KEY_NAME: String) {

        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.remove(KEY_NAME)
        editor.commit()
    }

    fun maketoast( message: String) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show()

    }

}
