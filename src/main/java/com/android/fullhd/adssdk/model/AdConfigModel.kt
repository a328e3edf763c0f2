/*
 * Decides whether ads may load for the running app version, using a Gson-mapped config that holds
 * a disabled-version string and an ad list. checkThisVersionAllowLoadAds picks a delimiter, splits
 * the string through the private helper, then looks for the app's version name in the result.
 */
package com.android.fullhd.adssdk.model

import android.app.Application
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.utils.extension.getVersionName
import com.google.gson.annotations.SerializedName

data class AdConfigModel(
    @SerializedName(VERSION_NAME_DISABLE)
    val versionDisable : String,

    @SerializedName(LIST_ADS)
    val listAdsChild: MutableList<AdModel>,
) {
    companion object {
        const val VERSION_NAME_DISABLE = "versionNameDisable"
        const val LIST_ADS = "listAds"
    }

    /**
     * Trims each piece and drops empty ones. Any exception gives an empty list, which lets every
     * version load ads.
     */
    private fun getListVersionNameDisableAds(delimiters: String): List<String> {
        return try {
            versionDisable.split(delimiters).map { it.trim() }
                .filter { element: String -> element.isNotEmpty() }
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Kiem tra version hien tai co nam trong danh sach version bi tat quang cao hay khong. Neu bi tat tra ve false, con khong thi tra ve true
     */
    fun checkThisVersionAllowLoadAds(app:Application): Pair<Boolean, String> {
        try {
            val versionNameDisable = versionDisable.trim()

            // "*" disables every version before any splitting.
            if (versionNameDisable == "*") {
                LogUtils.warring("AdsConfigModel", "DISABLED AD ALL VERSION")
                return Pair(false, "Disabled ad all version")
            }

            // Delimiter priority is "|", then "-", then ",". For example, "1.0-1.1,1.2" splits
            // only on "-", so "1.1,1.2" stays one entry.
            val listVersionNameDisableAds: List<String> = when {
                versionNameDisable.contains("|") -> getListVersionNameDisableAds("|")
                versionNameDisable.contains("-") -> getListVersionNameDisableAds("-")
                else -> getListVersionNameDisableAds(",")
            }

            LogUtils.info("AdsConfigModel", "Version disabled ads $listVersionNameDisableAds")

            // Allowed only when no entry exactly equals the version name. The second value is the
            // list text.
            return Pair(!listVersionNameDisableAds.contains(app.getVersionName()), listVersionNameDisableAds.toString())
        } catch (e: Exception) {
            // Any failure falls back to allowing ads.
            return Pair(true, "Allow show ad")
        }
    }
}
