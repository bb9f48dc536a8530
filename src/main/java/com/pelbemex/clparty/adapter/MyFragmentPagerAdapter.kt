/*
 * Pages a ViewPager through the fragments in list, with only the visible page resumed and every
 * title empty.
 */
package com.pelbemex.clparty.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyFragmentPagerAdapter(var list: ArrayList<Fragment>, fm: FragmentManager)
    : FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = list[position]

    /**
     * POSITION_NONE makes notifyDataSetChanged recreate every page, so edits to list show up.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun getCount() = list.size

    override fun getPageTitle(position: Int) = pageTitle

    private val pageTitle=""
}
