/*
 * Chooses per-manufacturer guidance for the brands in BrandName: an action to open, a button key
 * and a help page URL. Each is matched against the manufacturer string ignoring case. In execute,
 * getButtonTextCase and getWebViewUrl, Samsung results also depend on the SDK level, split at the
 * nougat (24) and pie (28) fields. hasToShowAccessConfig pairs the action with the repository's
 * alert decision, and closeSpecialDeviceAlert records the close time through that same repository.
 * Unlisted brands fall through to NONE, GO_TO_CONFIG or the generic page.
 */
package com.torreno.pokey.domain.usecases.premium

import com.torreno.pokey.domain.model.Action
import com.torreno.pokey.domain.model.SpecialDevice
import com.torreno.pokey.domain.repositories.RemoteConfigRepository
import com.torreno.pokey.domain.repositories.SpecialDeviceRepository
import com.torreno.pokey.domain.repositories.UserRepository

import javax.inject.Inject

   class CheckSpecialDeviceUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val specialDeviceRepository: SpecialDeviceRepository
){

    private val lollipop = 21

    private val nougat = 24
    private val pie = 28

    /**
     * Unlike execute, this ignores sdkVersion, so Samsung always gets OPEN_SETTING here. Every
     * matched brand takes its flag from hasToShowAlert; unmatched brands get NONE with false and
     * the repository is not called.
     */
    fun hasToShowAccessConfig(manufacturer: String, sdkVersion: Int): SpecialDevice {

        return if (equalsValue(BrandName.BRAND_XIAOMI, manufacturer)) {
            SpecialDevice(Action.OPEN_APP_DETAIL, specialDeviceRepository.hasToShowAlert())

        } else if (equalsValue(BrandName.BRAND_HUAWEI, manufacturer)) {
            SpecialDevice(Action.OPEN_SETTING, specialDeviceRepository.hasToShowAlert())
        } else if (equalsValue(BrandName.BRAND_SAMSUNG, manufacturer)) {
            SpecialDevice(Action.OPEN_SETTING, specialDeviceRepository.hasToShowAlert())
        } else if (manufacturer.equals(BrandName.BRAND_LETV.value, ignoreCase = true)
            || manufacturer.equals(BrandName.BRAND_ASUS.value, ignoreCase = true)
            || manufacturer.equals(BrandName.BRAND_HONOR.value, ignoreCase = true)
            || manufacturer.equals(BrandName.BRAND_OPPO.value, ignoreCase = true)
            || manufacturer.equals(BrandName.BRAND_VIVO.value, ignoreCase = true)
            || manufacturer.equals(BrandName.BRAND_NOKIA.value, ignoreCase = true)
            || manufacturer.equals(BrandName.BRAND_ONE_PLUS.value, ignoreCase = true)
        ) {
            SpecialDevice(Action.OPEN_SETTING, specialDeviceRepository.hasToShowAlert())
        } else {
            SpecialDevice(Action.NONE, false)
        }

    }

    /**
     * Samsung depends on the SDK: sdkVersion 23 gives NONE and 24 gives OPEN_SETTING. Huawei and
     * the brands in isOtherSpecial get OPEN_SETTING at any level.
     */
    fun execute(manufacturer: String, sdkVersion: Int): Action {
        return if (equalsValue(BrandName.BRAND_XIAOMI, manufacturer)) {
            return Action.OPEN_APP_DETAIL

        } else if (equalsValue(BrandName.BRAND_HUAWEI, manufacturer)) {
            Action.OPEN_SETTING
        } else if (equalsValue(BrandName.BRAND_SAMSUNG, manufacturer)) {
            if (sdkVersion >= nougat) {
                Action.OPEN_SETTING
            } else Action.NONE

        } else if (isOtherSpecial(manufacturer)) {
            Action.OPEN_SETTING
        } else {
            Action.NONE
        }

    }

    fun getButtonTextCase(manufacturer: String, sdkVersion: Int): String {

        return if (equalsValue(BrandName.BRAND_XIAOMI, manufacturer)) {
            GO_TO_APP_DETAIL
        } else if (equalsValue(BrandName.BRAND_HUAWEI, manufacturer)) {
            GO_TO_APPS_INIT
        } else if (equalsValue(BrandName.BRAND_SAMSUNG, manufacturer)) {
            // Both ranges from 24 upward give the same key, so only a level below 24 changes the
            // result (23 gives GO_TO_CONFIG). The brands in isOtherSpecial get GO_TO_CONFIG, the
            // same as unlisted ones.
            if (sdkVersion >= nougat && sdkVersion < pie) {
                GO_TO_APP_DETAIL
            } else if (sdkVersion >= pie) {
                GO_TO_APP_DETAIL
            } else {
                GO_TO_CONFIG
            }
        } else {
            GO_TO_CONFIG
        }

    }

    /**
     * Builds base URL + language + "/" + page, with no separator added between the base URL and
     * the language. For Samsung, SDK 26 gives samsung_experience.html, 28 gives
     * samsung_one_ui.html and 23 gives generic.html.
     */
    fun getWebViewUrl(manufacturer: String, sdkVersion: Int): String {

        val baseUrl = remoteConfigRepository.getSpecialDeviceWebViewUrl()

        return if (equalsValue(BrandName.BRAND_XIAOMI, manufacturer)) {
            "$baseUrl${userRepository.language}/xiaomi.html"
        } else if (equalsValue(BrandName.BRAND_HUAWEI, manufacturer)) {
            "$baseUrl${userRepository.language}/huawei.html"
        } else if (equalsValue(BrandName.BRAND_SAMSUNG, manufacturer)) {
            if (sdkVersion >= nougat && sdkVersion < pie) {
                "$baseUrl${userRepository.language}/samsung_experience.html"
            } else if (sdkVersion >= pie) {
                "$baseUrl${userRepository.language}/samsung_one_ui.html"
            } else {
                "$baseUrl${userRepository.language}/generic.html"
            }
        } else {
            "$baseUrl${userRepository.language}/generic.html"
        }

    }

    fun closeSpecialDeviceAlert() {
        specialDeviceRepository.saveTimeCloseAlert()
    }

    /**
     * The seven brands that share OPEN_SETTING in execute. hasToShowAccessConfig repeats the same
     * list inline, so the two must be edited together.
     */
    private fun isOtherSpecial(manufacturer:String) : Boolean {
        return (manufacturer.equals(BrandName.BRAND_LETV.value, ignoreCase = true)
                || manufacturer.equals(BrandName.BRAND_ASUS.value, ignoreCase = true)
                || manufacturer.equals(BrandName.BRAND_HONOR.value, ignoreCase = true)
                || manufacturer.equals(BrandName.BRAND_OPPO.value, ignoreCase = true)
                || manufacturer.equals(BrandName.BRAND_VIVO.value, ignoreCase = true)
                || manufacturer.equals(BrandName.BRAND_NOKIA.value, ignoreCase = true)
                || manufacturer.equals(BrandName.BRAND_ONE_PLUS.value, ignoreCase = true))
    }

    /**
     * Compares ignoring case, so "Samsung" and "SAMSUNG" both match BRAND_SAMSUNG.
     */
    fun equalsValue(brandName: BrandName, manufacturer: String) = brandName.value.equals(manufacturer, ignoreCase = true)

    enum class BrandName(val value: String){
        BRAND_XIAOMI ("xiaomi"),
        BRAND_LETV("letv"),
        BRAND_ASUS("asus"),
        BRAND_HONOR("honor"),
        BRAND_HUAWEI("huawei"),
        BRAND_OPPO("oppo"),
        BRAND_VIVO("vivo"),
        BRAND_NOKIA("nokia"),
        BRAND_SAMSUNG("samsung"),
        BRAND_ONE_PLUS("oneplus")
    }

    /**
     * Constant strings returned by getButtonTextCase, each equal to its own name.
     */
    companion object {
        const val GO_TO_APP_DETAIL = "GO_TO_APP_DETAIL"
        const val GO_TO_APPS_INIT = "GO_TO_APPS_INIT"
        const val GO_TO_CONFIG = "GO_TO_CONFIG"
    }

}
