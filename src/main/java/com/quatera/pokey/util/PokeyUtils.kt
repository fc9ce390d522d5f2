/*
 * Stateless helpers in a companion object, mostly for reading comma-separated tag strings. Each
 * tag predicate reduces to isTagPresentInTagString, which matches whole tags case-insensitively.
 * getMaxPrivacyPolicyVersionFromJSON uses the same matcher to skip policies the user opted out of
 * with a "no_<feature>" tag, and isLatestPrivacyPolicyNeededAccepted compares an accepted version
 * with that maximum. The remaining helpers format dates, match domain suffixes, compare strings,
 * pull a number from a path and check device or keepalive state.
 */
package com.quatera.pokey.util

import android.content.Context
import android.os.Build
import android.security.advancedprotection.AdvancedProtectionManager
import com.quatera.pokey.configuration.Settings
import com.quatera.pokey.sync.TimeServerSync
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PokeyUtils {
    companion object Factory {

        // handling tags for apps
        private const val NO_SCREENSHOT_TAG      = "no_screenshot"
        private const val AUDIO_TRACKING_ENABLED_TAG = "audio_tracking_enabled"
        private const val AUDIO_TRACKING_ONLY_TAG    = "audio_tracking_only"
        const val NO_IN_APP_TRACKING_TAG     = "no_inapp_tracking"
        const val MIGRATED_USER_TAG          = "migrated_user"

        /**
         * Maximum allowed gap between the current corrected time and the last keepalive, compared
         * in isKenshiRunning.
         */
        private const val KENSHI_INACTIVE_TIMEOUT = 10000
        private const val HHIDMinLen = 3
        const val UIDLen = 2

        /**
         * True only when tag appears as a whole comma-delimited entry, ignoring case; null inputs
         * give false. Commas must be bare, so in "a, b" the tag "b" is preceded by a space and is
         * not found.
         */
        fun isTagPresentInTagString(tag: String?, tagString: String?): Boolean {
            if (tag != null && tagString != null) {
	            if (tagString.equals(tag, true)) {
		            return true
	            }
	            // Number of occurrences of tag, ignoring case; the loop checks each one in turn.
	            val count = tagString.split(tag, ignoreCase = true).size - 1
	            var startFromIndex = 0
	            for (i in 0 until count) {
		            val index = tagString.indexOf(tag, startFromIndex, true)
		            if (index == -1) {
			            return false
		            }
		            // A match at index 0 counts only if a comma follows it; for
		            // "no_screenshots,x", the next character is 's', so the search moves past that
		            // occurrence.
		            if (index == 0 && tagString[index + tag.length] == ',') {
			            return true
		            }
		            if (index + tag.length == tagString.length
		                && tagString[index - 1] == ',') {
			            return true
		            }
		            if (index > 0
		                && tagString[index - 1] == ','
		                && tagString[index + tag.length] == ',') {
			            return true
		            }
		            // Resume the search after this occurrence, so a tag embedded in a longer entry
		            // does not stop a later exact entry from matching.
		            startFromIndex = index + tag.length
	            }
            }
            return false
        }

        fun replaceSlashByCommaInTagString(tagString: String?): String? {
	        return tagString?.replace("/", ",")
        }

        /**
         * Appends without checking for duplicates: "a,b" plus "c" gives "a,b,c", "a," plus "c"
         * gives "a,c", and an empty or null tag returns tagString unchanged.
         */
        fun addTagToTagString(tag: String?,
                              tagString: String?): String? {

            if (tag.isNullOrEmpty()) {
                return tagString
            }

            return  if (tagString.isNullOrEmpty()) {
                tag
            } else {
                // edge case when a comma is already at the end of the string - do not append another comma, just the tag
                if (tagString[tagString.length - 1] == ',') {
                    tagString + tag
                } else {
                    tagString + "," + tag
                }
            }
        }

        /**
         * With no tags at all, digital metering is on; otherwise it is off only when
         * audio_tracking_only is present.
         */
        fun isDigitalMeteringEnabledInTags(tagString: String?): Boolean {
            return if (tagString.isNullOrEmpty()) {
                true
            } else {
                !isTagPresentInTagString(AUDIO_TRACKING_ONLY_TAG, tagString)
            }
        }

        /**
         * Either audio tag turns audio tracking on, so audio_tracking_only implies this as well.
         */
        fun isAudioTrackingEnabledInTags(tagString: String?): Boolean {
            return isTagPresentInTagString(AUDIO_TRACKING_ENABLED_TAG, tagString)
                            ||
                    isTagPresentInTagString(AUDIO_TRACKING_ONLY_TAG, tagString)
        }

        fun isAudioOnlyEnabledInTags(tagString: String?): Boolean {
            return isTagPresentInTagString(AUDIO_TRACKING_ONLY_TAG, tagString)
        }

        fun isNoInappTrackingEnabledInTags(tagString: String?): Boolean {
            return isTagPresentInTagString(NO_IN_APP_TRACKING_TAG, tagString)
        }

        fun isNoScreenshottingEnabledInTags(tagString: String?): Boolean {
            return isTagPresentInTagString(NO_SCREENSHOT_TAG, tagString)
        }

        /**
         * Requires at least HHIDMinLen characters, all digits: "12" and "12a" fail, while "123"
         * passes.
         */
        fun isValidHHIDUID(hhidOrUID: String?): Boolean {
            if (hhidOrUID == null || hhidOrUID.length < HHIDMinLen) {
                return false
            }
            return Regex("\\d+").matches(hhidOrUID)
        }

        /**
         * Codes 0 to 4 map to names; any other value gives "UNKNOWN".
         */
        fun getNotificationTypeText(notificationType: Int): String {
            return when(notificationType) {
                0 -> "PARTICIPATING"
                1 -> "PAUSED"
                2 -> "KILLED"
                3 -> "ACTION_REQUIRED"
                4 -> "TAP_TO_RESUME_AUDIO"
                else -> "UNKNOWN"
            }
        }

        /**
         * Formats in the device's default time zone. SimpleDateFormat.format accepts a Date or a
         * Number of epoch milliseconds; any other type throws IllegalArgumentException. Each call
         * builds its own formatter, so no instance is shared between threads.
         */
        fun getFormattedDateForPayloads(date: Any): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
            return dateFormat.format(date)
        }

        /**
         * Same pattern as getFormattedDateForPayloads, but the time zone is fixed to UTC, so the
         * output does not depend on the device's zone.
         */
        fun getFormattedDateForPayloadsInUTC(date: Any): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.format(date)
        }

        /**
         * Returns the longest candidate that is a case-insensitive suffix of domain on a label
         * boundary, or "" if none matches. The result keeps the candidate's own casing.
         */
        fun matchLongestDomainIfAny(domainList: Array<String>, domain: String): String {
            var longestMatchingDomain = "";
            for (candidate in domainList) {
                val endIndex = domain.length - candidate.length
                if (domain.lowercase(Locale.getDefault()).endsWith(candidate.lowercase(Locale.getDefault()), false)) {
                    // The suffix must be the whole domain or follow a dot. For "m.example.com",
                    // "example.com" matches at endIndex 2 because character 1 is '.', while
                    // "ample.com" fails because character 3 is 'x'.
                    if (endIndex == 0 || domain[endIndex - 1] == '.') {
                        Debug.log("Kenshi matchLongestDomainIfAny GOT A MATCH - domain=" + domain + ", value=" + candidate + ", old longestMatchingDomain="+longestMatchingDomain)
                        if (candidate.length > longestMatchingDomain.length) {
                            longestMatchingDomain = candidate
                        }
                    }
                }
            }
            return longestMatchingDomain
        }

        /**
         * True when the strings have equal length and differ in at most two positions that are
         * adjacent. Identical strings pass, "abcd" and "abdc" pass, and "abcd" and "xbcy" fail.
         */
        fun areSimilar(str1: String, str2: String): Boolean {
            if (str1.length != str2.length) {
                return false
            }
            var differentPosition = -1

            var differentCharCount: Int = 0

            for (i in 0 until str1.length) {
                if (str1[i] != str2[i]) {
                    when (++differentCharCount) {
                        1 -> {
                            differentPosition = i
                        }
                        2 -> {
                            // A second difference is accepted only if it sits directly after the
                            // first one.
                            if (i != differentPosition + 1) {
                                return false
                            }
                        }
                        else -> {
                            return false
                        }
                    }
                }
            }
            // strings differed in at most two adjacent positions
            return true
        }

        /**
         * Reads the file name after the last '/' and parses the text between its last two
         * underscores as a Long. For "dir/evt_123_456.json" the result is 123. Without a slash,
         * with fewer than two underscores, or with text that is not a number (including empty, as
         * in "a__b"), the result is -1.
         */
        fun parseS3PathForGlobalEventIndex(s3Path: String): Long {
            val slashIndex = s3Path.lastIndexOf('/')
            var retval: Long = -1
            if (slashIndex != -1) {
                val s3FileNameStartPos = slashIndex + 1
                val s3FileName = s3Path.substring(s3FileNameStartPos, s3Path.length)

                // count underscores
                var underscoreCount = 0
                for(ch in s3FileName) {
                    if (ch == '_') {
                        underscoreCount++
                    }
                }
                if (underscoreCount < 2) {
                    return -1
                }
                // get last underscore
                val lastUnderscoreIndex = s3FileName.lastIndexOf('_')

                // get second to last underscore
                val secondLastUnderscoreIndex = s3FileName.lastIndexOf('_', lastUnderscoreIndex - 1)

                // create substring between second to last and last underscore
                val substringBetweenUnderscores = s3FileName.substring(secondLastUnderscoreIndex + 1, lastUnderscoreIndex)

                try {
                    retval = substringBetweenUnderscores.toLong()
                } catch (e: NumberFormatException) {
                    retval = -1
                }
            }
            return retval
        }

        /**
         * True when the accepted version is at least the highest minimum version across all
         * features. An empty feature filter selects every policy, and unparseable JSON yields a
         * maximum of 0.
         */
        fun isLatestPrivacyPolicyNeededAccepted(
            privacyPolicyAcceptedVersion: Int,
            privacyPolicyJSON: String,
            userTagsStr: String?,
            context: Context
        ): Boolean {
            return privacyPolicyAcceptedVersion >= getMaxPrivacyPolicyVersionFromJSON(
                privacyPolicyJSON,
                "",
                userTagsStr,
                context
            )
        }

        /**
         * Returns the highest privacy_policy_min_version among entries that pass three checks: the
         * entry's feature matches the feature argument (any feature when it is empty); the user's
         * tags lack "no_<feature>"; and a non-empty feature_resource_id appears in the settings
         * resource list. Starting from 0, entries [v2 "audio", v3 "screen"] with user tags
         * "no_screen" give 2.
         */
        fun getMaxPrivacyPolicyVersionFromJSON(
            privacyPolicyJSON: String,
            feature: String,
            userTagsStr: String?,
            context: Context
        ): Int {
            var maxPrivacyPolicyMinVersion: Int = 0
            var resourceString: String = ""
            var privacyPolicyObject: JSONObject
            try {
                val privacyPolicyArrayJSON = JSONArray(privacyPolicyJSON)
                val privacyPolicyArrayLen = privacyPolicyArrayJSON.length()
                for (i in 0..privacyPolicyArrayLen - 1) {
                    privacyPolicyObject = privacyPolicyArrayJSON.getJSONObject(i)
                    var privacyPolicyMinVersion: Int = 0
                    var policyFeature: String = ""
                    var featureResourceId: String = ""
                    try {
                        // Fields are read in order, so a failed read or cast leaves that field and
                        // every later one at its default. A version that is not a JSON integer
                        // parsed as Int fails the cast and stays 0.
                        privacyPolicyMinVersion =
                            privacyPolicyObject.get("privacy_policy_min_version") as Int
                        policyFeature = privacyPolicyObject.get("feature") as String
                        featureResourceId = privacyPolicyObject.get("feature_resource_id") as String
                    } catch (e: Exception) {
                        Debug.log("Error parsing privacy policy JSON values %i in PokeyUtils:getLatestPrivacyPolicyAcceptedFromJSON: " + e)
                    }

                    val settings = Settings(context)
                    var featureResourceIdPresent = true
                    if (!featureResourceId.isNullOrEmpty()) {
                        resourceString = featureResourceId
                        val resourceStringList = settings.getResourceStringList()
                        featureResourceIdPresent = isResourceStringPresent(resourceString, resourceStringList)
                    }
                    // With no feature read, this tag becomes "no_".
                    val tag =
                        "no_$policyFeature"
                    val isFeatureTagPresent = isTagPresentInTagString(tag, userTagsStr)
                    if (feature.isNullOrEmpty() || policyFeature == feature) {
                        if (!isFeatureTagPresent && featureResourceIdPresent) {
                            if (privacyPolicyMinVersion > maxPrivacyPolicyMinVersion) {
                                maxPrivacyPolicyMinVersion = privacyPolicyMinVersion
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A malformed array or a non-object element ends the scan, and the maximum found
                // so far is returned.
                Debug.log("Error parsing privacy policy JSON in PokeyUtils:getLatestPrivacyPolicyAcceptedFromJSON: " + e)
            }
            return maxPrivacyPolicyMinVersion
        }

        /**
         * False when the list is null or the string is null or empty; otherwise this is plain set
         * membership.
         */
        fun isResourceStringPresent(
            resourceString: String?,
            resourceStringList: Set<String>?
        ): Boolean {
            if (resourceStringList != null
                && !resourceString.isNullOrEmpty()
            ) {
                return resourceStringList.contains(resourceString)
            }
            return false
        }

        /**
         * Below API level 36, or when the system service is not available, the result is false.
         */
        fun isAdvancedProtectionEnabled(ctx: Context): Boolean {
            if (Build.VERSION.SDK_INT >= 36) {
                val advancedProtectionManager = ctx.getSystemService(AdvancedProtectionManager::class.java)
                if (advancedProtectionManager != null) {
                    return advancedProtectionManager.isAdvancedProtectionEnabled()
                }
                return false
            } else {
                return false
            }
        }

        /**
         * Running means the corrected current time is at most KENSHI_INACTIVE_TIMEOUT past the
         * last keepalive. A keepalive timestamp later than the current time gives a negative
         * difference, which also counts as running.
         */
        fun isKenshiRunning(lastKeepaliveReceivedTimestamp: Long, ctx: Context): Boolean {
            return ((TimeServerSync.getCurrentCorrectedTime(ctx).time - lastKeepaliveReceivedTimestamp) <= KENSHI_INACTIVE_TIMEOUT)
        }
    }
}
