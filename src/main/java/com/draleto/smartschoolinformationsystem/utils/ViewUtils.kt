/*
 * Long toasts from any Context; hide sets GONE, which frees the bar's space.
 */
package com.draleto.smartschoolinformationsystem.utils

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/**
 * Renamed for the JVM because both toast functions would otherwise compile to the same static
 * (Context, String) method.
 */
@JvmName("toastHere")
fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun ProgressBar.show() {
    visibility = View.VISIBLE
}

fun ProgressBar.hide() {
    visibility = View.GONE
}
