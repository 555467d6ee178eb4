/*
 * Resets the server configuration from an address string. It clears the token and environment,
 * turns openP2s off and rebuilds the named endpoint URLs.
 */
package com.vincent.abcl.library_core.http

/**
 * 重置服务器地址及相关配置
 */
object ResetAllLambda : (String) -> Unit {
    override fun invoke(value: String) {
        // An empty string falls back to the built-in default address.
        val server = value.ifEmpty { "192.168.30.113:8938" }
        FreeApi.Config.serverUrl =
            if (!server.startsWith("http")) "http://$server" else server
        FreeApi.Config.hostUrlToken = ""
        FreeApi.Config.openP2s = false
        FreeApi.Config.loginUrl = FreeApi.Config.nameCall("xfjy_dl")
        FreeApi.Config.cfUrl = FreeApi.Config.nameCall("{path}xfjy_app_czpb")
        FreeApi.Config.znzhUrl = FreeApi.Config.nameCall("xfjy_app_czpb")
        FreeApi.Config.SJGLUrl2 = FreeApi.Config.nameCall("{path}xfjy_app_czpb")
        FreeApi.Config.environment = ""
    }
}
