/*
 * Singleton that attaches overlay windows through the system window manager and records each one
 * it attaches in a map by key. addView and removeView call each window's onShow and onHide around
 * the attach and detach. Both catch any failure and report it as false. removeIf hides matching
 * windows in bulk.
 */
package com.cn.talrovo.chinafree.widget.floating

import android.content.Context
import android.view.WindowManager
import com.vincent.abcl.librarybase.base.BaseApplication

class FloatingManager private constructor(mContext: Context) {

    private var mWindowManager: WindowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Holds only windows whose attach succeeded, one entry per key.
     */
    private val floatings: HashMap<String, IFloatingWindow>

    companion object {
        val instance: FloatingManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { FloatingManager(BaseApplication.instance) }
    }

    init {
        floatings = HashMap()
    }

    fun getFloating(key: String): IFloatingWindow? {
       return floatings[key]
    }

    /**
     * This is a live view of the map's values, not a copy, so it changes as windows come and go.
     */
    fun getAllFloating(): Collection<IFloatingWindow> {
        return floatings.values
    }

    fun removeIf(w: (IFloatingWindow) -> Boolean){
        // filter builds a separate list first, so entries can be removed from the map during the
        // loop. hide normally removes the entry; the check removes it directly when an overridden
        // hide did not.
        floatings.values.filter (w).forEach {
            it.hide()
            if (floatings.containsKey(it.key)) {
                removeView(it)
            }
        }
    }

    fun addView(floating: IFloatingWindow): Boolean{
        var shown = false
        try {
            // A key already present counts as success without calling onShow again.
            if(floatings.containsKey(floating.key)){
                return true
            }
            // onShow runs before the view is attached; the key is stored only if attaching
            // succeeds; otherwise onHide undoes onShow.
            floating.onShow()
            shown = true
            mWindowManager.addView(floating.view, floating.layoutParams)
            floatings[floating.key] = floating
            return true
        }catch (e: Exception){
            e.printStackTrace()
            if (shown) {
                floating.onHide()
            }
            return false
        }
    }

    fun removeView(floating: IFloatingWindow): Boolean{
        try {
            // onHide runs before the detach; the map entry is dropped only after the window
            // manager removes the view.
            floating.onHide()
            mWindowManager.removeView(floating.view)
            floatings.remove(floating.key)
            return true
        }catch (e: Exception){
            e.printStackTrace()
            return false
        }
    }

    fun updateView(floating: IFloatingWindow): Boolean{
        try{
            // Pushes changes made to the window's layout params, such as new x and y, to the
            // attached view.
            mWindowManager.updateViewLayout(floating.view, floating.layoutParams)
            return true
        }catch (e: Exception){
            e.printStackTrace()
            return false
        }
    }

}
