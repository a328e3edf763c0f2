/*
 * A pager adapter with two music-source pages, template first and device second. It forwards each
 * page's pick to one callback, tagged with the page it came from.
 */
package com.ralretia.vn.b1_project.ui.music

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.ui.music.template.AddMusicTemplateFragment
import com.ralretia.vn.b1_project.ui.music.your_phone.AddMusicYourPhoneFragment

class AddMusicAdapter(
    fm: FragmentManager,
    private val onUseMusic: (isYourPhone: Boolean, title: String, uri: String) -> Unit
) : FragmentStatePagerAdapter(fm) {

    /**
     * Lazy, so both fragments are built once on first use, and each position always returns the
     * same instance.
     */
    private val listFragment: List<BaseFragment<out ViewDataBinding, out BaseNavigation>> by lazy {
        listOf(AddMusicTemplateFragment().apply {
            // False marks a template pick and the device page passes true, so the caller can tell
            // the sources apart.
            useMusic = { title, uri ->
                onUseMusic.invoke(false, title, uri)
            }
        }, AddMusicYourPhoneFragment().apply {
            useMusic = { title, uri ->
                onUseMusic.invoke(true, title, uri)
            }
        })
    }

    override fun getCount(): Int {
        return listFragment.size
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 is the template page and position 1 the device page. Any other index throws
        // IndexOutOfBoundsException.
        return listFragment[position]
    }
}
