/*
 * Point coordinates kept as strings, with a default icon and geometry type.
 */
package com.vincent.abcl.library_core.entity

data class GeoEntity(
    val coordinates: List<String>,
    val icon: String = "f118",
    val type: String = "Point"
) {
}
