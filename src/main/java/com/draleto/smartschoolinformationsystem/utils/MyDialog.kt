/*
 * Builds and shows a Yes/No exit prompt as an AlertDialog as soon as this fragment creates its
 * view. Yes closes the task's activities and ends the process. No opens StudentDashboard and swaps
 * a HomeFragment into nav_host_fragment.
 */
package com.draleto.smartschoolinformationsystem.utils

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.home.HomeFragment

import kotlin.system.exitProcess

class MyDialog : DialogFragment(){


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The home layout becomes this fragment's view; the exit prompt is a separate window.
        val view=inflater.inflate(R.layout.fragment_home,container,false);
        exitDialog()
        return view;
    }

    private fun exitDialog() {
        // The fragment must be attached to an activity here, or the !! throws.
        val builder = AlertDialog.Builder(activity!!)

        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.custom_dialog_exit, null)
        // Back presses and outside taps won't close the prompt; only its buttons do.
        builder.setView(dialogView)
            .setCancelable(false)
            .setPositiveButton("Yes"
            ) { dialog, id ->
                println(dialog)
                println(id)
                // Closes this activity and those below it with the same affinity, then ends the
                // process with status 0.
                activity!!.finishAffinity ()
                exitProcess(0)
            }
            .setNegativeButton("No"
            ) { dialog, id ->
                println(dialog)
                println(id)
                dialog.dismiss()
                val intent = Intent(activity, StudentDashboard::class.java)
                startActivity(intent)
                val fragmentB = HomeFragment()
                val fragmentManager = fragmentManager!!
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.nav_host_fragment, fragmentB)
                // Back can then undo the replacement.
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }

        val alert = builder.create()
        alert.show()
    }
}
