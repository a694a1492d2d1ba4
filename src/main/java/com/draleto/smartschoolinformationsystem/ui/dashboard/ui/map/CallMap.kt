/*
 * Fragment that, as soon as its view is created, opens MapsActivity and finishes the host
 * activity.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.map

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.MapsActivity

class CallMap : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val intent = Intent(activity, MapsActivity::class.java)
        startActivity(intent)
        // activity!! throws if the fragment is detached; the layout is still inflated and returned
        // after finish is called, while the host is closing.
        activity!!.finish()
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_call_map, container, false)
    }
}
