/*
 * Base class for overlay windows drawn through the system window manager. Each window builds its
 * view lazily from the application context and keeps its layout params in a mutable field. show
 * and hide go through the FloatingManager singleton, which calls back onShow and onHide. Those
 * hooks keep isAdded in step and move the lifecycle to resumed or destroyed.
 */
package com.cn.talrovo.chinafree.widget.floating

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.vincent.abcl.librarybase.base.BaseApplication

abstract class BaseFloatingWindow : IFloatingWindow, LifecycleOwner {

    private lateinit var mView: View
    var isAdded = false
        private set
    var mParams: LayoutParams = LayoutParams()

    private val mLifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    override fun getLifecycle(): Lifecycle = mLifecycleRegistry
    /**
     * The view is built once, on first access, which the manager triggers when attaching; later
     * reads return the same instance, so removal detaches the view that was added.
     */
    override val view: View get() {
        if(!::mView.isInitialized){
            mView = createView( BaseApplication.instance)
        }
        return mView
    }
    override val layoutParams: ViewGroup.LayoutParams get() = mParams

    /**
     * This runs after mParams is assigned because its declaration comes first; subclasses can
     * change mParams later and then call update.
     */
    init {
        initLayoutParams()
    }

    override fun onShow(){
        super.onShow()
        isAdded = true
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun show(){
        FloatingManager.instance.addView(this)
    }

    override fun onHide(){
        super.onHide()
        isAdded = false
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun hide(){
        FloatingManager.instance.removeView(this)
    }

    open fun update(){
        FloatingManager.instance.updateView(this)
    }

    /**
     * With the default toString each instance gets its own key, so showing the same object twice
     * attaches it only once.
     */
    override val key: String
        get() {
            return this.toString()
        }


    fun initLayoutParams(){
        // START or TOP makes x and y offsets from the top-left corner.
        mParams.gravity = Gravity.START or Gravity.TOP
        mParams.x = 0
        mParams.y = 0
        // The overlay type needs draw-over-apps permission; without it the manager's addView
        // catches the failure and returns false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            mParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY
        }else{
            mParams.type = LayoutParams.TYPE_PHONE
        }
        mParams.format = PixelFormat.RGBA_8888
        // The overlay takes no key focus, so key input still reaches the window beneath.
        mParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE
        mParams.width = LayoutParams.WRAP_CONTENT
        mParams.height = LayoutParams.WRAP_CONTENT
    }

}
