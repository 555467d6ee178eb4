package com.cn.talrovo.chinafree.utils

import java.math.BigDecimal
import java.math.RoundingMode

object ConvertUtils {

    /** Rounds half up to num decimals: 6 places turn 30.1234565 into 30.123457. */
    fun saveDecimals(num: Int, value: Double): Double =
        BigDecimal(value.toString()).setScale(num, RoundingMode.HALF_UP).toDouble()

    /** The same for a number held as text; text that is not a number comes back unchanged, null as "". */
    fun saveDecimals(num: Int, value: String?): String =
        value?.trim()?.toBigDecimalOrNull()?.setScale(num, RoundingMode.HALF_UP)?.toPlainString()
            ?: value ?: ""
}
