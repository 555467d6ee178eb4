// Skeleton of a screen the code starts; its area's work fills it.
package com.cn.talrovo.chinafree.znzh.ui

import androidx.appcompat.app.AppCompatActivity

class ZnzhHomeActivity : AppCompatActivity() {}
