/*
 * Abstract subtype adding nothing; subclasses still supply createView.
 */
package com.cn.talrovo.chinafree.widget.floating

abstract class FloatingDialog : BaseFloatingWindow() {

}
