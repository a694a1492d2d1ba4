/*
 * A broadcast receiver that gets the connectivity status from NetworkUtilClass on each broadcast
 * and shows it in a toast. When there is no network it also opens a dialog that cannot be
 * dismissed without a choice, one of which ends the process. The receiver stores the name passed
 * at construction with a dot in front.
 */
package com.draleto.smartschoolinformationsystem.data.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.SplashScreenActivity
import kotlin.system.exitProcess

class ReceiverClass(name: String) : BroadcastReceiver() {
    /**
     * Set in init, so a name of "SplashScreenActivity" is stored as ".SplashScreenActivity".
     */
    var classname: String
    override fun onReceive(context: Context?, intent: Intent?) {
        // The !! throws if context is null. A network that is neither Wi-Fi nor mobile gives a
        // null status, and there is nothing to tell the user then.
        var status = NetworkUtilClass.getConnectivityStatusString(context!!) ?: return
        if (status.isEmpty()) {
            status = "No Internet Connection"
        }
        // This must match the text NetworkUtilClass returns character for character; any other
        // wording falls through to the plain toast.
        if (status == "No internet is available") {
            exitDialog(context,status)
            Toast.makeText(context, status, Toast.LENGTH_LONG).show()
        } else {
            println("class name $classname")
            Toast.makeText(context, status, Toast.LENGTH_LONG).show()
        }
    }

    fun checkclass() {}
    /**
     * Any name that contains "SplashScreenActivity", with or without the leading dot, starts that
     * activity; every other name does nothing.
     */
    fun classRefresh(classname: String, context: Context) {
        println("s++++ $classname")
        if (classname.contains("SplashScreenActivity")) {
            context.startActivity(Intent(context, SplashScreenActivity::class.java))
        }
    }

    private fun exitDialog(context: Context, status: String) {
        println("Internet dialogl comming")
        val builder = AlertDialog.Builder(context)
        builder.setTitle(status)
        builder.setMessage("Do you want to close this application ?")
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // "Yes" ends the whole process at once with status 0, without finishing any activities.
        builder.setPositiveButton("Yes") { dialogInterface, i ->
           exitProcess(0)
        }
        builder.setNeutralButton("Cancel") { dialogInterface, which ->
            Toast.makeText(
                context,
                "clicked cancel\n operation cancel",
                Toast.LENGTH_LONG
            ).show()
        }
        builder.setNegativeButton("No") { dialog, which ->
            Toast.makeText(
                context,
                "clicked No",
                Toast.LENGTH_LONG
            ).show()
        }
        val dialog: AlertDialog = builder.create()
        // With cancelling turned off, the back key and taps outside do not close the dialog. The
        // user must pick Yes, No or Cancel, and the last two only show a toast.
        dialog.setCancelable(false)
        dialog.show()
    }

    init {
        classname ="."+ name.toString()
    }
}
