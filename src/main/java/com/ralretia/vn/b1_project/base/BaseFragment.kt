package com.ralretia.vn.b1_project.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ralretia.vn.b1_project.utils.tracking.Tracking

/**
 * A screen bound to its data-binding layout. After the view is created it runs onViewReady,
 * initListener and observersData in that order.
 */
abstract class BaseFragment<B : ViewDataBinding, N : BaseNavigation> : Fragment() {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    abstract val navigation: N

    /**
     * The name the screen is tracked and its ads are placed under; null for screens that are
     * only pages of another one.
     */
    abstract fun screenName(): String?

    abstract fun onViewReady()

    abstract fun observersData()

    open fun initListener() {}

    /** Set false on pages inside another screen, which leave the back press to their host. */
    var useBackPress = true

    private var timeResume = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
        initListener()
        observersData()
    }

    override fun onResume() {
        super.onResume()
        timeResume = System.currentTimeMillis()
    }

    override fun onPause() {
        // The screen is logged with the time it was in front, then becomes the previous screen
        // of the next one.
        Tracking.logScreen(screenName(), System.currentTimeMillis() - timeResume)
        Tracking.setLastScreen()
        super.onPause()
    }
}
