/*
 * Adds no state or behavior to BaseViewModel; it only has an injectable constructor.
 */
package com.ralretia.vn.b1_project.ui.music_cut

import com.ralretia.vn.b1_project.base.BaseViewModel
import javax.inject.Inject

class MusicCutViewModel @Inject constructor() : BaseViewModel() {
}
