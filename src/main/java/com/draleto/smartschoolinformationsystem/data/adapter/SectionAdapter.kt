/*
 * Backs a fragment pager with two parallel lists. addFragment appends a page and its title
 * together, so index i in each list belongs to the same tab, and getItem, getCount and
 * getPageTitle read them by position.
 */
package com.draleto.smartschoolinformationsystem.data.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SectionAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Both lists are public and mutable, and changing one without the other breaks the index
     * pairing that getPageTitle relies on.
     */
    var titleList: ArrayList<String> = ArrayList()
    var arrayList: ArrayList<Fragment> = ArrayList()
    override fun getItem(position: Int): Fragment {
        return arrayList[position]
    }

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        arrayList.add(fragment)
        titleList.add(title)
    }
}
