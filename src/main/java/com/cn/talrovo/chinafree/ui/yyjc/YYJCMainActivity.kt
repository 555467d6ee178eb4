// Skeleton of a screen the code starts; its area's work fills it.
package com.cn.talrovo.chinafree.ui.yyjc

import androidx.appcompat.app.AppCompatActivity

class YYJCMainActivity : AppCompatActivity() {}
