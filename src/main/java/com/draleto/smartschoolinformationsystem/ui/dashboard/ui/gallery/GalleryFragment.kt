/*
 * Shows a fragment whose view comes from the home layout and, each time that view is created,
 * opens a non-cancelable exit prompt built from a custom layout. Answering yes finishes the
 * activities of this task that share its affinity and then ends the process. Answering no only
 * dismisses the prompt.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.draleto.smartschoolinformationsystem.R

class GalleryFragment : Fragment() {

    private lateinit var galleryViewModel: GalleryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        galleryViewModel =
            ViewModelProviders.of(this).get(GalleryViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        // The prompt is opened before the view is returned, so the fragment must already be
        // attached to an activity because exitDialog asserts that activity is non-null.
        exitDialog()
        return root
    }

    private fun exitDialog() {
        val builder = AlertDialog.Builder(activity!!)
        // Because setCancelable(false) is set, back presses and taps outside the dialog do not
        // close it, so one of the two buttons must be chosen.
        builder.setView(layoutInflater.inflate(R.layout.custom_dialog_exit, null))
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, i ->
                try{
                    println(dialog)
                    println(i)
                    activity!!.finishAffinity()
                    System.exit(0)
                }finally {

                }
            }.setNegativeButton("No") { dialog, i ->
                println(dialog)
                println(i)
                dialog.dismiss()

            }
        val alert = builder.create()
        alert.show()
    }
}
