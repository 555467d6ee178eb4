// Stand-in for EasyAndroid's EasyPermissions (not served here): runtime permissions asked through
// the activity's ActivityResultRegistry, with the rationale and always-denied hooks of the callers.
package com.haoge.easyandroid.easy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

class EasyPermissions private constructor(private val permissions: Array<out String>) {
    private var notifier: PermissionAlwaysDenyNotifier? = null
    private var rational: ((String, RationalChain) -> Boolean)? = null
    private var callback: ((Boolean) -> Unit)? = null

    class RationalChain internal constructor(private val onProcess: () -> Unit, private val onCancel: () -> Unit) {
        fun process() = onProcess()
        fun cancel() = onCancel()
    }

    data class PermissionGroup(val label: String, val desc: String)

    fun alwaysDenyNotifier(notifier: PermissionAlwaysDenyNotifier) = apply { this.notifier = notifier }

    fun rational(rational: (String, RationalChain) -> Boolean) = apply { this.rational = rational }

    fun callback(callback: (Boolean) -> Unit) = apply { this.callback = callback }

    fun request(activity: Activity) {
        val denied = permissions.filter { !granted(activity, it) }
        if (denied.isEmpty()) return finish(true)
        val chain = RationalChain({ ask(activity as ComponentActivity, denied) }, { finish(false) })
        val explain = denied.firstOrNull { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (explain == null || rational?.invoke(explain, chain) != true) chain.process()
    }

    private fun ask(activity: ComponentActivity, denied: List<String>) {
        launch(activity, ActivityResultContracts.RequestMultiplePermissions(), denied.toTypedArray()) { result ->
            val refused = denied.filter { result[it] != true }
            val always = refused.filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            val notifier = notifier
            if (always.isEmpty() || notifier == null) return@launch finish(refused.isEmpty())
            notifier.settings = Runnable {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                launch(activity, ActivityResultContracts.StartActivityForResult(), intent) {
                    finish(permissions.all { granted(activity, it) })
                }
            }
            notifier.cancel = Runnable { finish(false) }
            notifier.onAlwaysDeny(always.toTypedArray(), activity)
        }
    }

    private fun finish(granted: Boolean) {
        callback?.invoke(granted)
    }

    private fun <I, O> launch(activity: ComponentActivity, contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
        var launcher: ActivityResultLauncher<I>? = null
        launcher = activity.activityResultRegistry.register("EasyPermissions#" + keys.incrementAndGet(), contract) {
            launcher?.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }

    companion object {
        private val keys = AtomicInteger()

        fun create(vararg permissions: String) = EasyPermissions(permissions)

        fun getPermissionGroupInfos(permissions: Array<out String>, context: Context): List<PermissionGroup> {
            val pm = context.packageManager
            return permissions.map { permission ->
                val info = try {
                    pm.getPermissionInfo(permission, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    return@map PermissionGroup(permission, "")
                }
                val group = info.group?.let {
                    try {
                        pm.getPermissionGroupInfo(it, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                }
                if (group != null) {
                    PermissionGroup(group.loadLabel(pm).toString(), group.loadDescription(pm)?.toString() ?: "")
                } else {
                    PermissionGroup(info.loadLabel(pm).toString(), info.loadDescription(pm)?.toString() ?: "")
                }
            }.distinct()
        }

        private fun granted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
