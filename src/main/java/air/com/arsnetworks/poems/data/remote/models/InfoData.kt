/*
 * Describes an app install and its device (version, time zone, locale, push token and type, group)
 * as a flat Gson-mapped record.
 */
package air.com.arsnetworks.poems.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key simply leaves that property null.
 */
data class InfoData(
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("timeZone")
    val timeZone: String?,
    @SerializedName("appName")
    val appName: String?,
    @SerializedName("deviceType")
    val deviceType: String?,
    @SerializedName("pushType")
    val pushType: String?,
    @SerializedName("appIdentifier")
    val appIdentifier: String?,
    @SerializedName("deviceToken")
    val deviceToken: String?,
    @SerializedName("localeIdentifier")
    val localeIdentifier: String?,
    @SerializedName("uniqueId")
    val uniqueId: String?,
    @SerializedName("group")
    val group: String?
)
