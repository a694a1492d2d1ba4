/*
 * Shows the help screen and, while its view is being created, flashes a non-cancelable dialog with
 * an animated GIF and a waiting message, closing it 100 milliseconds later. It also saves the
 * label Help Fragment under the key Current_Fragment through SharedPreference. Both steps need the
 * fragment to be attached to an activity.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.help

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import pl.droidsonroids.gif.GifImageView

class HelpFragment : Fragment() {

    companion object {
        fun newInstance() : HelpFragment = HelpFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            showCustomDialog()

        SharedPreference(activity!!).save("Current_Fragment","Help Fragment")

        return inflater.inflate(R.layout.frag_help,container,false)
    }
    private fun showCustomDialog() {
        val viewGroup = activity!!.findViewById<ViewGroup>(android.R.id.content)
        // The content view is passed only so that the dialog root's layout params can be resolved.
        // attachToRoot is false, so the dialog view is not added to the activity content.
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.custom_dialog_gif, viewGroup, false)




        val myView = dialogView.findViewById<GifImageView>(R.id.gifsubmit)!!
        myView.setImageResource(R.drawable.gifhelp)

        val text = dialogView.findViewById<TextView>(R.id.txt_gif)!!
        text.setText("Please wait while loading the help")

        val builder = AlertDialog.Builder(activity!!)
        builder.setView(dialogView)

        // Create and show the AlertDialog
        val ad = builder.create()
        val window = ad.window
        if (window != null) {

            // Clearing the window background removes the default dialog backdrop behind the custom
            // layout.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        ad.setCancelable(false)
        ad.show()
        // Close the loading dialog after a short delay
        Handler().postDelayed({

            ad.dismiss()

        },100)


    }
}
