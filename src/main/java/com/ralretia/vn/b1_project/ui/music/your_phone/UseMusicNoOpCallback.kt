package com.ralretia.vn.b1_project.ui.music.your_phone

/** No-op callback used by useMusic; both string arguments are ignored. */
internal object UseMusicNoOpCallback : (String, String) -> Unit {
    /**
     * Returns immediately and keeps no state, so one shared instance serves every call.
     */
    override fun invoke(p1: String, p2: String) {}
}
