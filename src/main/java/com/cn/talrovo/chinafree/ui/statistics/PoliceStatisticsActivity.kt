// Skeleton of a screen the code starts; its area's work fills it.
package com.cn.talrovo.chinafree.ui.statistics

import androidx.appcompat.app.AppCompatActivity

class PoliceStatisticsActivity : AppCompatActivity() {}
