package com.ralretia.vn.b1_project.ui.rendering

import androidx.fragment.app.Fragment

// Trả về chính Fragment hiện tại
class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
	/**
	 * Always the fragment passed to the constructor, never another one.
	 */
	override operator fun invoke(): Fragment {
		return fragment
	}
	
}
