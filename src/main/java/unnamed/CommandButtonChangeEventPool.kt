/*
 * One instance from get() keeps lambda listeners and calls each with an index; dispatch loops over
 * a copy, and a lambda registered twice is called twice.
 */
package unnamed

/**
 * 指挥页“地图/列表”切换：通知离开的页面下标
 */
class CommandButtonChangeEventPool private constructor() {
    private val listeners = mutableListOf<(Int) -> Unit>()

    fun register(listener: (Int) -> Unit) {
        listeners.add(listener)
    }

    fun unregister(listener: (Int) -> Unit) {
        listeners.remove(listener)
    }

    fun sendCommandButtonChangeDispatch(index: Int) {
        listeners.toList().forEach { it(index) }
    }

    companion object {
        private val pool = CommandButtonChangeEventPool()
        fun get() = pool
    }
}
