package com.android.fullhd.adssdk.model

/**
 * typeName is the key of the type in the ads config (V4 groups, V3 adsType); idTest is the
 * public test unit id of the format.
 */
enum class AdType(val typeName: String, val idTest: String) {
    /**
     * Some types share one test id: the two open app types, the two interstitials, the two
     * collapsible banners and the two natives.
     */
    OpenAppSplash("open_app_splash", "ca-app-pub-3940256099942544/9257395921"),
    OpenAppResume("open_app_resume", "ca-app-pub-3940256099942544/9257395921"),
    Inter("interstitial", "ca-app-pub-3940256099942544/1033173712"),
    InterSplash("interstitial_splash", "ca-app-pub-3940256099942544/1033173712"),
    BannerAdaptive("banner_adaptive", "ca-app-pub-3940256099942544/9214589741"),
    Banner300x250("banner_300x250", "ca-app-pub-3940256099942544/6300978111"),
    BannerCollapsibleTop("banner_collapsible_top", "ca-app-pub-3940256099942544/2014213617"),
    BannerCollapsibleBottom("banner_collapsible_bottom", "ca-app-pub-3940256099942544/2014213617"),
    Native("native", "ca-app-pub-3940256099942544/2247696110"),
    NativeCollapsible("native_collapsible", "ca-app-pub-3940256099942544/2247696110"),
    Rewarded("reward", "ca-app-pub-3940256099942544/5224354917"),
    RewardInter("reward_interstitial", "ca-app-pub-3940256099942544/5354046379");

    companion object {
        /** Throws for a name that is no type, so a config with it is refused. */
        fun fromTypeName(typeName: String): AdType = values().firstOrNull { it.typeName == typeName }
            ?: throw IllegalArgumentException("Unsupported ad type [$typeName]")
    }
}

fun AdType.isBanner(): Boolean = this == AdType.BannerAdaptive || this == AdType.Banner300x250 ||
        this == AdType.BannerCollapsibleTop || this == AdType.BannerCollapsibleBottom
