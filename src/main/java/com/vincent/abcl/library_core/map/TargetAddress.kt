/*
 * A parcelable location holding coordinates and a name, which default to zero and empty.
 */
package com.vincent.abcl.library_core.map

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TargetAddress(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    val name: String = ""
) : Parcelable
