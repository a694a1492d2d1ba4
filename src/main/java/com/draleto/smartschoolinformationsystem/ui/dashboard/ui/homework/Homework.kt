/*
 * Builds the pages with new fragment instances on each onCreateView and ties the TabLayout to the
 * pager, so tab taps and swipes stay in step.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.adapter.SectionAdapter
import com.google.android.material.tabs.TabLayout

/**
 * Shows HomeworkSummary (by date) and HomeworkDetails as two tabs over a ViewPager.
 */
class Homework : Fragment() {

    private lateinit var viewModel: HomeworkViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProviders.of(this).get(HomeworkViewModel::class.java)
        val root = inflater.inflate(R.layout.homework_fragment, container, false)
        val viewPager = root.findViewById<ViewPager>(R.id.viewpager_homework)!!
        // Uses childFragmentManager because the pages are nested inside this fragment and live and
        // die with its view.
        val adapter = SectionAdapter(childFragmentManager)
        adapter.addFragment(HomeworkSummary(), "By Date")
        adapter.addFragment(HomeworkDetails(), "Details")
        viewPager.adapter = adapter
        // Tabs are created from the adapter's pages, so this call must follow setting the adapter.
        root.findViewById<TabLayout>(R.id.tabs_homework)!!.setupWithViewPager(viewPager)
        return root
    }
}
