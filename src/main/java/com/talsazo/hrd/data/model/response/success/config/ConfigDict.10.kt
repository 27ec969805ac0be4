package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the primary constructor properties in declaration order, so every
 * nested type here must itself be Parcelable, and adding, removing or reordering a property
 * changes the parcel layout.
 */
@Parcelize
data class ConfigDict(
    val AK: String,
    val app: String,
    val app_name: String,
    val image: String,
    val path_token: String,
    val path_upload: String,
    val payment: ConfigPaymentell,
    val SK: String,
    val e_host: String,
    val e_port: Int,
    val host: String,
    val ip: String,
    val port: Int,
    val port_mesage: Int,
    val path_message: String,
) : Parcelable {

    /**
     * Every platform link is nullable, so a missing link must be handled rather than assumed.
     */
    @Parcelize
    data class ConfigAppDownload(
        val android: String?,
        val android_mqtt: String?,
        val desktop: String?,
        val mac: String?,
        val windows: String?
    ) : Parcelable


    /**
     * The value may be absent even when a type is given, so domain is only reachable after a null
     * check on value.
     */
    @Parcelize
    data class ConfigBfw(
        val type: String,
        val type_display: String,
        val value: ConfigBfwValue?
    ) : Parcelable {
        /**
         * Value
         */
        @Parcelize
        data class ConfigBfwValue(
            val domain: String
        ) : Parcelable
    }

    @Parcelize
    data class ConfigGame(
        val url: String
    ) : Parcelable

    /**
     * The customer contacts may be null while the user contacts are non-null, so only the customer
     * entries need a null check.
     */
    @Parcelize
    data class ConfigHelp(
        val QQ_customer: String?,
        val QQ_user: String,
        val WX_customer: String?,
        val WX_user: String
    ) : Parcelable

    @Parcelize
    data class ConfigKgs(
        val url: String
    ) : Parcelable

    /**
     * Both providers are nullable, so either, both or neither may be present; callers must handle
     * a config with no login entry.
     */
    @Parcelize
    data class ConfigLogin(
        val azure: ConfigLoginAzure?,
        val oauth: ConfigLoginOAuth?
    ) : Parcelable

    /**
     * Azure
     */
    @Parcelize
    data class ConfigLoginAzure(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: ConfigLoginAzureValue?
    ) : Parcelable {

        /**
         * Value
         */
        @Parcelize
        data class ConfigLoginAzureValue(
            val site: String,
            val tenant: String,
            val path_authorize: String,
            val path_token: String,
            val client_id: String,
            val response_type: String,
            val scope: String,
            val response_mode: String,
            val redirect_uri: String,
            val type: String,
            val state: String,
            val nonce: String,
        ) : Parcelable
    }

    /**
     * OAuth
     */
    @Parcelize
    data class ConfigLoginOAuth(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: ConfigLoginOAuthValue?
    ) : Parcelable {

        /**
         * Value
         */
        @Parcelize
        data class ConfigLoginOAuthValue(
            //自定义页面
            val url: String,
            //三方登陆地址
            val url_mobile: String?
        ) : Parcelable
    }

    /**
     * 登陆/重定向相关
     */
    @Parcelize
    data class ConfigRedirect(
        val azure: ConfigRedirectAzure?
    ) : Parcelable

    /**
     * Either URL may be null independently, so logout handling cannot assume a login URL exists,
     * or the reverse.
     */
    @Parcelize
    data class ConfigRedirectAzure(
        val url: String?,
        val url_logout: String?
    ) : Parcelable

    //聊天
    @Parcelize
    data class ConfigMesage(
        val app_code: String,
        val app_id: String,
        val app_key: String,
        val app_license: String,
        val app_licenses: String,
        val pkg_android: String,
        val pkg_ios: String,
        val mesage_type: String
    ):Parcelable
}
