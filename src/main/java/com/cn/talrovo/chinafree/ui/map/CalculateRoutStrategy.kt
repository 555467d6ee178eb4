/*
 * Describes one route-planning option: a name, a walk or drive type, optional car info, and four
 * driving preference flags that become an AMap strategy code on demand. Instances come from the
 * nested builder, whose setters keep the highway flags from conflicting, so the last call decides.
 * The builder's companion offers ready-made presets, and a planner reads type, carInfo and
 * strategy from the built object.
 */
package com.cn.talrovo.chinafree.ui.map

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.AMapCarInfo
import com.vincent.abcl.librarybase.base.BaseApplication

class CalculateRoutStrategy {

    /**
     * 策略名称
     */
    var name: String = ""

    /**
     * 计算路线类型
     */
    var type: Int = TYPE_DRIVE

    /**
     * 车辆信息
     */
    var carInfo: AMapCarInfo? = null

    /**
     * true表示躲避拥堵
     */
    var avoidCongestion = false

    /**
     * true表示不走高速
     */
    var avoidHighway = false

    /**
     * true表示规避收费
     */
    var avoidCost = false

    /**
     * true表示高速优先
     */
    var prioritiseHighway = false

    /**
     * 直接指定计算驾车路线的策略，传入此参数后，其它相关参数无效
     */
    private var strategyOverride: Int? = null

    /**
     * This property is computed on every read and has no backing field. A non-null override wins;
     * otherwise the flags are converted through the AMapNavi singleton.
     */
    val strategy: Int
        get() = strategyOverride ?: calculateStrategy()

    //计算规划策略
    private fun calculateStrategy(): Int {
        // The four flags are passed in order, plus a fixed true, so changing any flag changes the
        // next value read from strategy.
        return AMapNavi.getInstance(BaseApplication.getInstance()).strategyConvert(
            avoidCongestion, avoidHighway, avoidCost, prioritiseHighway, true
        )
    }

    companion object {
        const val TYPE_DRIVE = 0//驾车
        const val TYPE_WALK = 1//步行
    }

    /**
     * Unlike the plain class, the builder starts with avoidCongestion and prioritiseHighway set to
     * true. A preset that sets no flags, such as the drive one, still plans with those two
     * preferences.
     */
    class CRStrategyBuild {
        private var name: String = ""
        private var type: Int = TYPE_DRIVE
        private var carInfo: AMapCarInfo? = null
        private var strategy: Int? = null
        private var avoidCongestion = true
        private var avoidHighway = false
        private var avoidCost = false
        private var prioritiseHighway = true

        fun setName(name: String): CRStrategyBuild {
            this.name = name
            return this
        }

        fun setType(type: Int): CRStrategyBuild {
            this.type = type
            return this
        }

        fun setCarInfo(carInfo: AMapCarInfo): CRStrategyBuild {
            this.carInfo = carInfo
            return this
        }

        fun setStrategy(strategy: Int?): CRStrategyBuild {
            this.strategy = strategy
            return this
        }

        fun isAvoidCongestion(avoidCongestion: Boolean): CRStrategyBuild {
            this.avoidCongestion = avoidCongestion
            return this
        }

        fun isAvoidHighway(avoidHighway: Boolean): CRStrategyBuild {
            this.avoidHighway = avoidHighway
            // Avoiding highways turns off highway priority, and isPrioritiseHighway(true) turns
            // off avoidHighway, so the builder never leaves both true.
            if (avoidHighway && this.prioritiseHighway) {
                this.prioritiseHighway = false
            }
            return this
        }

        fun isAvoidCost(avoidCost: Boolean): CRStrategyBuild {
            this.avoidCost = avoidCost
            // Avoiding tolls also drops highway priority, and isPrioritiseHighway(true) clears
            // avoidCost in turn.
            if (avoidCost) {
                this.prioritiseHighway = false
            }
            return this
        }

        fun isPrioritiseHighway(prioritiseHighway: Boolean): CRStrategyBuild {
            this.prioritiseHighway = prioritiseHighway
            if (prioritiseHighway) {
                this.avoidHighway = false
                this.avoidCost = false
            }
            return this
        }

        fun build(): CalculateRoutStrategy {
            val build = CalculateRoutStrategy()
            build.name = this.name
            build.type = this.type
            build.carInfo = this.carInfo
            // The explicit strategy goes to the private override, so a non-null value makes the
            // four flags copied below irrelevant to strategy.
            build.strategyOverride = this.strategy
            build.avoidHighway = this.avoidHighway
            build.avoidCongestion = this.avoidCongestion
            build.prioritiseHighway = this.prioritiseHighway
            build.avoidCost = this.avoidCost
            return build
        }

        companion object {

            fun buildMotoOption(): CalculateRoutStrategy {
                val build = CRStrategyBuild().setName("摩托车").setType(TYPE_DRIVE)
                val carInfo = AMapCarInfo().also {
                    it.carType = "11"
                }
                return build.setCarInfo(carInfo).build()
            }

            fun buildWalkOption(): CalculateRoutStrategy {
                val build = CRStrategyBuild().setName("步行").setType(TYPE_WALK)
                return build.build()
            }

            fun buildDriveOption(): CalculateRoutStrategy {
                val build = CRStrategyBuild().setName("驾车").setType(TYPE_DRIVE)
                return build.build()
            }

            fun buildDbydOption(): CalculateRoutStrategy {
                val build = CRStrategyBuild().setName("躲避拥堵").setType(TYPE_DRIVE)
                return build.build()
            }

            fun buildBzgsOption(): CalculateRoutStrategy {
                val build = CRStrategyBuild().setName("不走高速").setType(TYPE_DRIVE)
                // Trace: the defaults give congestion true and priority true. isAvoidHighway(true)
                // then clears priority, leaving avoid congestion and avoid highway set.
                return build.isAvoidHighway(true).build()
            }

            fun buildGsyxOption(): CalculateRoutStrategy {
                val build = CRStrategyBuild().setName("高速优先").setType(TYPE_DRIVE)
                // Trace: isAvoidHighway(false) leaves priority true, and isPrioritiseHighway(true)
                // clears avoidHighway and avoidCost. Turning congestion off then leaves only
                // highway priority set.
                return build.isAvoidHighway(false).isPrioritiseHighway(true)
                    .isAvoidCongestion(false).build()
            }
        }
    }

}
