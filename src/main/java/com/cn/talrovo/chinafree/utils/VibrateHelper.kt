package com.cn.talrovo.chinafree.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrateHelper(context: Context) {
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

    /**
     * Vibrates in steps: timings[i] ms at amplitudes[i] (0-255, 0 is still). repeat is the index
     * to loop back to, or -1 to play once.
     */
    fun vComplicated(timings: LongArray, amplitudes: IntArray, repeat: Int) {
        val vibrator = vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, repeat))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(timings, repeat)
        }
    }

    fun stop() {
        vibrator?.cancel()
    }
}
