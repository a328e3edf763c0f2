/*
 * Shows a dialog holding only the lvAds animation; callers open it through showDialog, which
 * starts the animation before showing, and onViewReady sets nothing up.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogLoadingAdsBinding

class LoadingAdsRewardDialog(context: Context
) : BaseDialog(context) {

    private val binding: DialogLoadingAdsBinding =
        DialogLoadingAdsBinding.inflate(LayoutInflater.from(context))

    override fun getContentView(): View = binding.root

    fun showDialog(){
        // Started with 10000 and an empty completion lambda, so nothing happens when the animation
        // ends.
        binding.lvAds.startAnim(10000){}
        show()
    }

    override fun onViewReady() {
    }

}
