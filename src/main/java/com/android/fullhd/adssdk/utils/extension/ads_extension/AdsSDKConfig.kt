/*
 * Loads an ad configuration as JSON from a string, an asset file or Firebase Remote Config, checks
 * it, and stores the accepted entries in currentMapAdsModel keyed by space name. Every loader
 * passes the text to validateAndLoadNewConfig, which tries the V4 layout and then the V3 layout.
 * Each versioned loader parses with GsonUtils, records the version-name check, then rejects empty
 * lists, duplicate space names, missing JSON keys, unknown types and blank ids before it replaces
 * or merges the map. Other helpers gate real ads on the version name, give WebView a data
 * directory per process, and track a full-screen ad that is waiting to show.
 */
package com.android.fullhd.adssdk.utils.extension.ads_extension

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSourceConfig
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.FileUtils
import com.android.fullhd.adssdk.utils.GsonUtils
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.utils.extension.getVersionName
import com.android.fullhd.adssdk.utils.extension.isValidStringOnlyHasDotAndNumber
import com.android.fullhd.adssdk.utils.extension.toJsonPretty
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.json.JSONArray
import org.json.JSONObject

private const val TAG = "AdsSDKConfig"

fun AdsSDK.loadAdsFromJson(jsonDataAds: String, overrideOldConfig: Boolean = true): AdsSDK {
    // The source marker changes only on success; after a failure the map and previous source stay
    // as they were, though allowedShowAdsThisVersionName may already have been overwritten during
    // validation.
    if (validateAndLoadNewConfig(jsonDataAds, overrideOldConfig)) {
        _adsSourceConfig = AdSourceConfig.Json
    }
    return this
}

fun AdsSDK.loadAdsFromAssetFile(pathAsset: String, overrideOldConfig: Boolean = true): AdsSDK {
    val jsonData = FileUtils.getStringAssetFile(app, pathAsset)
    if (validateAndLoadNewConfig(jsonData, overrideOldConfig)) {
        _adsSourceConfig = AdSourceConfig.Asset
    }
    return this
}

/**
 * Returns at once, before the fetch finishes; the config is applied later inside the completion
 * listener, so callers cannot rely on the map being filled when this returns.
 */
fun AdsSDK.loadAdsFromRemoteConfig(
    keyConfigAds: String,
    keyTimeBetweenAdInter: String = "",
    overrideOldConfig: Boolean = true
): AdsSDK {
    val firebaseRemoteConfig = Firebase.remoteConfig
    val configSettings = remoteConfigSettings {
        // A zero interval makes each fetch go to the server instead of reusing cached values.
        minimumFetchIntervalInSeconds = 0
    }
    firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    // The complete listener runs on success and on failure; after a failed fetch the getters
    // return previously activated values or the defaults.
    firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
        val dataString = firebaseRemoteConfig.getString(keyConfigAds)
        // Remote Config returns an empty string for an unknown key, so the empty check logs a
        // clear error instead of letting the JSON parsers fail on empty input.
        if (dataString.isNotEmpty() && validateAndLoadNewConfig(dataString, overrideOldConfig)) {
            _adsSourceConfig = AdSourceConfig.RemoteConfig
        } else {
            LogUtils.error(TAG, "Invalid remote config ads, Check if the variable exists in the remote config [$keyConfigAds]")
        }
        if (keyTimeBetweenAdInter.isNotEmpty()) {
            val timeBetweenString = firebaseRemoteConfig.getLong(keyTimeBetweenAdInter)
            // getLong returns 0 for a missing key, so the test reduces to a positive value: 30 is
            // applied, while 0 or -5 only logs an error.
            if (timeBetweenString != 0L && timeBetweenString > 0) {
                AdmobInter.setTimeBetween(timeBetweenString)
            } else {
                LogUtils.error(TAG, "Invalid time between, Check if the variable exists in the remote config [$keyTimeBetweenAdInter]")
            }
        }
    }

    return this
}

// Tries the V4 format first and falls back to the V3 format
fun AdsSDK.validateAndLoadNewConfig(jsonDataAds: String, overrideOldConfig: Boolean = true) : Boolean {
    // Exceptions from both attempts are captured here and never propagate, so a V4 parse that
    // throws still falls through to the V3 attempt.
    var isSuccess = false
    var exceptionV4: Exception? = null
    var exceptionV3: Exception? = null

    try {
        isSuccess = validateAndLoadNewConfigV4(jsonDataAds, overrideOldConfig)
    } catch (exception: Exception) {
        exceptionV4 = exception
    }
    // V3 also runs when V4 returned false without throwing, and it overwrites the version flags
    // that V4 set.
    if (isSuccess.not()) {
        try {
            isSuccess = validateAndLoadNewConfigV3(jsonDataAds, overrideOldConfig)
        } catch (exception: Exception) {
            exceptionV3 = exception
        }
    }

    // When both attempts threw, this block and the next one both fire, so the failure is reported
    // twice.
    if (exceptionV4 != null && exceptionV3 != null) {
        LogUtils.logErrorOrThrow(
            TAG, "Cannot load config json from v3 and v4 config file." +
                    "\n if you use json format v3 error = ${exceptionV3.message}," +
                    "\n if you use json format v4 error = ${exceptionV4.message}"
        )
    }

    if (isSuccess.not()) {
        LogUtils.logErrorOrThrow(
            TAG, "Cannot load config json from v3 and v4 config file." +
                    "\n exceptionV3 = ${exceptionV3?.message}. \n exceptionV4 = ${exceptionV4?.message}"
        )
    }

    return isSuccess
}

/**
 * V3 expects listAds as an array in which each entry names its own adsType.
 */
fun AdsSDK.validateAndLoadNewConfigV3(jsonDataAds: String, overrideOldConfig: Boolean = true) : Boolean {
    val adsConfigV3 = GsonUtils.toListAdsModelV3(jsonDataAds)
    if (adsConfigV3 != null) {
        //Load new config
        val (haveLoadAds, msg) = adsConfigV3.checkThisVersionAllowLoadAds(app)
        allowedShowAdsThisVersionName = haveLoadAds
        messageCheckVersionDoNotShowAds = msg

        val listAds = adsConfigV3.listAdsChild
        if (listAds.isEmpty()) {
            LogUtils.logErrorOrThrow(TAG, "Load config ads failed !, List ad config is empty")
            return false
        } else {
            // Counting by space name, e.g. spaces home, home, splash give {home=2, splash=1}, and
            // the filter leaves only home.
            val listDuplicateSpace =
                listAds.groupingBy { it.spaceName }.eachCount().filter { it.value != 1 }
            if (listDuplicateSpace.isNotEmpty()) {
                LogUtils.logErrorOrThrow(
                    TAG,
                    "Load config ads failed !, Duplicate space ${listDuplicateSpace.map { it.key }}, must be unique space in config ads "
                )
                return false
            }

            // validateJsonKeyV3 builds a JSONObject outside its own try, so malformed JSON throws
            // here and is caught by validateAndLoadNewConfig.
            if (validateJsonKeyV3(jsonDataAds).not()) {
                return false
            }

            val listTypeInvalid = listAds.filter {
                it.type !in AdType.values()
            }
            if (listTypeInvalid.isNotEmpty()) {
                LogUtils.logErrorOrThrow(
                    TAG,
                    "Load config ads failed !, Unsupported type in model $listTypeInvalid, must be one of in ${AdType.values()
                        .map { it.typeName }} "
                )
                return false
            }

            // V3 rejects an entry with no ids at all as well as one with any blank id.
            val listSpaceIdInvalid = listAds.filter {
                it.ids.any { id -> id.isBlank() } || it.ids.isEmpty()
            }
            if (listSpaceIdInvalid.isNotEmpty()) {
                LogUtils.logErrorOrThrow(
                    TAG,
                    "Load config ads failed !, Id ads of space name " +
                            "$listSpaceIdInvalid" +
                            " is invalid (ID ads must not empty, blank) "
                )
                return false
            }

            // Only informational: a config in which every entry is disabled is still loaded.
            if (listAds.all { it.status.not() }) {
                LogUtils.info(
                    TAG,
                    "ALL ADS ARE Disabled. Are you sure? You can put a * in versionNameDisable to turn off all ads in all versions Or the specified versions are separated by ,"
                )
            }


            // With overrideOldConfig false the entries are merged, and putAll replaces any
            // existing entry that has the same space name while keeping the others.
            if (overrideOldConfig) {
                //Clear old config
                currentMapAdsModel.clear()
            }
            currentMapAdsModel.putAll(listAds.associateBy { it.spaceName })
            LogUtils.info(TAG, "Load config ads success V3 format = ${listAds.toJsonPretty()}")
            return true
        }
    } else {
        LogUtils.logErrorOrThrow(
            TAG,
            "Load config ads failed !, ads config = null, check path or data load json"
        )
        return false
    }
}

/**
 * V4 expects listAds as an object whose keys are type names, each holding an array of entries.
 */
fun AdsSDK.validateAndLoadNewConfigV4(jsonDataAds: String, overrideOldConfig: Boolean = true) : Boolean {
    val adsConfigV4 = GsonUtils.toListAdsModelV4(jsonDataAds)
    if (adsConfigV4 != null) {
        //Load new config
        val (haveLoadAds, msg) = adsConfigV4.checkThisVersionAllowLoadAds(app)
        allowedShowAdsThisVersionName = haveLoadAds
        messageCheckVersionDoNotShowAds = msg

        val listAds = adsConfigV4.listAdsChild
        if (listAds.isEmpty()) {
            LogUtils.logErrorOrThrow(TAG, "Load config ads failed !, List ad config is empty")
            return false
        } else {
            val listDuplicateSpace =
                listAds.groupingBy { it.spaceName }.eachCount().filter { it.value != 1 }
            if (listDuplicateSpace.isNotEmpty()) {
                LogUtils.logErrorOrThrow(
                    TAG,
                    "Load config ads failed !, Duplicate space ${listDuplicateSpace.map { it.key }}, must be unique space in config ads "
                )
                return false
            }

            if (validateJsonKeyV4(jsonDataAds).not()) {
                return false
            }

            val listTypeInvalid = listAds.filter {
                it.type !in AdType.values()
            }
            if (listTypeInvalid.isNotEmpty()) {
                LogUtils.logErrorOrThrow(
                    TAG,
                    "Load config ads failed !, Unsupported type in model $listTypeInvalid, must be one of in ${AdType.values()
                        .map { it.typeName }} "
                )
                return false
            }

            // Unlike V3, an entry with an empty ids list passes here; only blank ids are rejected.
            val listSpaceIdInvalid = listAds.filter {
                it.ids.any { id -> id.isBlank() }
            }
            if (listSpaceIdInvalid.isNotEmpty()) {
                LogUtils.logErrorOrThrow(
                    TAG,
                    "Load config ads failed !, Id ads of space name " +
                            "$listSpaceIdInvalid" +
                            " is invalid (ID ads must not empty, blank) "
                )
                return false
            }

            if (listAds.all { it.status.not() }) {
                LogUtils.info(
                    TAG,
                    "ALL ADS ARE Disabled. Are you sure? You can put a * in versionNameDisable to turn off all ads in all versions Or the specified versions are separated by ,"
                )
            }


            if (overrideOldConfig) {
                //Clear old config
                currentMapAdsModel.clear()
            }
            // The map is touched only after every check has passed, so a rejected config never
            // leaves it half updated.
            currentMapAdsModel.putAll(listAds.associateBy { it.spaceName })

            LogUtils.info(TAG, "Load config ads success V4 format = ${listAds.toJsonPretty()}")
            return true
        }
    } else {
        LogUtils.logErrorOrThrow(
            TAG,
            "Load config ads failed !, ads config = null, check path or data load json"
        )
        return false
    }
}

/**
 * Real ads are loaded only when the version name is empty, or made of digits and dots with a length of 5 or 6
 */
internal fun checkVersionHaveLoadAdsReal(
    app: Application
): Boolean {
    val versionName = app.getVersionName()
    var haveLoadAds = true
    // Examples: "1.0.0" (5 chars) and "1.0.10" (6 chars) pass; "1.0" is too short and "1.0.0-beta"
    // contains other characters, so both turn real ads off.
    if (versionName.isNotEmpty() && (isValidStringOnlyHasDotAndNumber(versionName).not() || listOf<Int>(6, 5).contains(versionName.length).not())) {
        haveLoadAds = false
    }
    if (haveLoadAds.not()) {
        // The debug flag only chooses the log level; the returned value is the same either way.
        if (AdsSDK.isDebug.not()) {
            LogUtils.warring(
                TAG,
                "This version NOT LOAD AD REAL but build RELEASE, because version must be contains only [. or 0 -> 9], this version $versionName"
            )
        } else {
            LogUtils.info(
                TAG,
                "This version NOT LOAD AD REAL, because version must be contains only [. or 0 -> 9], this version $versionName"
            )
        }

    }
    return haveLoadAds
}

/**
 * From API 28, WebView in several processes of one app needs a separate data directory per
 * process; the main process, whose name equals the package name, keeps the default directory.
 */
internal fun preventWebViewCrash(app: Application) {
    // runCatching discards any exception, such as when a WebView has already been set up in this
    // process before the suffix is set.
    runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (app.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }
}

/**
 * Checks only that the keys exist with the expected JSON types; the values read are discarded.
 */
fun validateJsonKeyV3(jsonDataAds: String): Boolean {
    // Left outside the try, so malformed JSON throws to the caller rather than returning false.
    val parentKey = JSONObject(jsonDataAds)
    try {
        parentKey.getString("versionNameDisable")

    } catch (exception: Exception) {
        LogUtils.logErrorOrThrow(
            TAG,
            "Invalid JSON key, Your check file json has field  [versionNameDisable], $exception"
        )
        return false
    }
    val listAdsChild = try {
        parentKey.getJSONArray("listAds")

    } catch (exception: Exception) {
        LogUtils.logErrorOrThrow(
            TAG,
            "Invalid JSON key, Your check file json has field [ listAds], $exception"
        )
        return false
    }

    // Holds the last space name read, for the error message; it is set before the other keys are
    // read, so a missing adsType names the failing entry, while a missing spaceName names the
    // entry before it.
    var currentSpaceName = ""
    try {
        for (index in 0 until listAdsChild.length()) {
            listAdsChild.getJSONObject(index).let {
                try {
                    it.getString("spaceName").also { curSpaceName ->
                        currentSpaceName = curSpaceName
                    }
                    it.getString("adsType")
                    it.getJSONArray("ids")
                    it.getBoolean("status")
                } catch (exception: Exception) {
                    LogUtils.logErrorOrThrow(
                        TAG,
                        "Invalid JSON key in model [$currentSpaceName] or item after [$currentSpaceName], Your check file json has field  [spaceName, adsType, ids, status], $exception"
                    )
                    return false
                }
            }
        }
    } catch (exception: Exception) {

        LogUtils.logErrorOrThrow(
            TAG,
            "Invalid JSON key in model [$currentSpaceName] or item after [$currentSpaceName], Your check file json has field  [spaceName, adsType, ids, status], $exception"
        )
        return false
    }
    return true
}

fun validateJsonKeyV4(jsonDataAds: String) : Boolean {
    val parentKey = JSONObject(jsonDataAds)
    try {
        parentKey.getString("versionNameDisable")

    } catch (exception: Exception) {
        LogUtils.logErrorOrThrow(
            TAG,
            "Invalid JSON key, Your check file json has field  [versionNameDisable], $exception"
        )
        return false
    }
    // In V4, listAds must be an object, not an array.
    val listAdsObject = try {
        parentKey.getJSONObject("listAds")
    } catch (exception: Exception) {
        LogUtils.logErrorOrThrow(
            TAG,
            "Invalid JSON key, Your check file json has field [ listAds], $exception"
        )
        return false
    }
    // Only keys that match an AdType typeName are checked; other keys inside listAds are ignored.
    for (type in AdType.values()) {
        val listAdsChild = try {
            listAdsObject.getJSONArray(type.typeName)
        } catch (exception: Exception) {
            // A missing type key is treated as an empty list, so a config may leave out whole ad
            // types.
            JSONArray()
        }
        // Reset for each type, so the error message names an entry within the type being checked.
        var currentSpaceName = ""
        try {
            for (index in 0 until listAdsChild.length()) {
                listAdsChild.getJSONObject(index).let {
                    try {
                        it.getString("spaceName").also { curSpaceName ->
                            currentSpaceName = curSpaceName
                        }

                        // No adsType key is read per entry here, because the type comes from the
                        // enclosing key.
                        it.getJSONArray("ids")
                        it.getBoolean("status")
                    } catch (exception: Exception) {
                        LogUtils.logErrorOrThrow(
                            TAG,
                            "Invalid JSON key in model [$currentSpaceName] or item after [$currentSpaceName], Your check file json has field  [spaceName, adsType, ids, status], $exception"
                        )
                        return false
                    }
                }
            }
        } catch (exception: Exception) {
            LogUtils.logErrorOrThrow(
                TAG,
                "Invalid JSON key in model [$currentSpaceName] or item after [$currentSpaceName], Your check file json has field  [spaceName, adsType, ids, status], $exception"
            )
            return false
        }
    }

    return true
}

internal fun AdsSDK.setHaveAdsPrepareShowFullScreen(adModel: AdModel) {
    // The stored model stays set until removeAdPrepareShowFullScreen clears it, and until then
    // isHaveAdPrepareShowFullScreen can report true.
    haveAdPrepareShowFullScreen = adModel
}

internal fun AdsSDK.removeAdPrepareShowFullScreen() {
    haveAdPrepareShowFullScreen = null
}

internal fun AdsSDK.isHaveAdPrepareShowFullScreen() : Boolean {
    // True only while a model is stored and disableCheckShowOverrideAdvanceAdFullScreen is false;
    // with that flag set, a stored ad is ignored.
    return haveAdPrepareShowFullScreen != null && disableCheckShowOverrideAdvanceAdFullScreen.not()
}
