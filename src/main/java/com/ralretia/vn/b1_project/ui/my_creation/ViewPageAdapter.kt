/*
 * Supplies the two tabs of the creation screen, saved projects then your videos, to a ViewPager.
 */
package com.ralretia.vn.b1_project.ui.my_creation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.my_creation.save_project.SaveProjectFragment
import com.ralretia.vn.b1_project.ui.my_creation.your_video.YourVideoFragment

class ViewPageAdapter(fragment: FragmentManager, val context: Context) :
    FragmentPagerAdapter(fragment) {
    /**
     * listFragment and listCategory are kept in matching order: index 0 holds the saved-project
     * tab and index 1 holds the video tab.
     */
    val listFragment: MutableList<Fragment> = ArrayList()
    val listCategory: MutableList<String> = ArrayList()

    init {
        listCategory.clear()
        listCategory.add(context.getString(R.string.saved_project))
        listCategory.add(context.getString(R.string.your_video))
        // Each page fragment is created once here with useBackPress set to false. getItem hands
        // back these same instances rather than new ones.
        listFragment.add(SaveProjectFragment.newInstance().apply {
            useBackPress = false
        })
        listFragment.add(YourVideoFragment.newInstance().apply {
            useBackPress = false
        })
    }

    /**
     * The count comes from listCategory, so any page added to one list must also be added to the
     * other, or getItem and getPageTitle will go out of range.
     */
    override fun getCount(): Int {
        return listCategory.size
    }

    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return listCategory[position]
    }
}
