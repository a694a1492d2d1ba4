/*
 * Builds a three-page pager of child fragments and ties its TabLayout to it, then fetches
 * NoticeViewModel once the host activity is created.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice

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
 * Shows the notice summary, details and archive screens as tabs.
 */
class Notice : Fragment() {

    private lateinit var viewModel: NoticeViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.notice, container, false)
        // Uses the child manager because the tab fragments belong to this fragment, not to the
        // navigation host.
        val sectionAdapter = SectionAdapter(childFragmentManager)
        sectionAdapter.addFragment(NoticeSummaryFragment(), "Summary")
        sectionAdapter.addFragment(NoticeDetailsFragment(), "Details")
        // Archive is built through its newInstance factory, and the other two pages by
        // constructor.
        sectionAdapter.addFragment(NoticeArchiveFragment.newInstance(), "Archive")
        val viewPager = root.findViewById<ViewPager>(R.id.viewpager_notice)!!
        viewPager.adapter = sectionAdapter
        root.findViewById<TabLayout>(R.id.tabs_notice)!!.setupWithViewPager(viewPager)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewModel is set only here, after onCreateView, so nothing in onCreateView may read it.
        viewModel = ViewModelProviders.of(this).get(NoticeViewModel::class.java)
    }
}
