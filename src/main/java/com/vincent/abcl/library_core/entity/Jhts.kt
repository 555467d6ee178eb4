package com.vincent.abcl.library_core.entity

/**
 * @description : 调停供水
 */
class Jhts {

    /**
     * bbdw : 报警单位
     * bbsj : 2018-10-18 12:46:59
     * bz : 备注
     * fzr : 负责人
     * geomzb : [[[7991.420000000022,5021.570000000022],[8582.919999999984,4992.949999999983],...]]
     * id : 4495fd60-1f4b-430d-9c79-bc63f836564d
     * lxdh : 联系电话
     * tinssj : 停水时间
     * tongssj : 通水时间
     * tsdz : 停水地址
     * tsfamc : 供水方案名称
     * xhsyxsl : 消火栓影响数量
     */

    var bbdw: String? = null
        /**
         * Every field below keeps its setter private, so code outside this class can read but
         * never assign them; all start null.
         */
        private set
    var bbsj: String? = null
        private set
    var bz: String? = null
        private set
    var fzr: String? = null
        private set
    var id: String? = null
        private set
    var lxdh: String? = null
        private set
    var tinssj: String? = null
        private set
    var tongssj: String? = null
        private set
    var tsdz: String? = null
        private set
    var tsfamc: String? = null
        private set
    var xhsyxsl: String? = null
        private set

    /**
     * Three levels, as in the geomzb sample above: outer list, list of points, and each point an
     * Array<Double> holding two coordinates.
     */
    var geomzb: java.util.ArrayList<java.util.ArrayList<Array<Double>>>? = null
        private set
}
