/*
 * Persists the unlock-all-audio flag, then copies it into the view model, whose observer rebuilds
 * the track list.
 */
package com.ralretia.vn.b1_project.ui.music.template

import com.ralretia.vn.b1_project.utils.MMKVUtils

internal class UnlockAllAudioAction(private val fragment: AddMusicTemplateFragment) : () -> Unit {
    override fun invoke(){
        MMKVUtils.isUnlockAllAudio=true
        fragment.viewModel.isUnLockAudio.value= MMKVUtils.isUnlockAllAudio
    }
}
