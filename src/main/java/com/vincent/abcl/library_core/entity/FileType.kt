/*
 * File kinds; SharedFileBean.type maps filename suffixes onto them.
 */
package com.vincent.abcl.library_core.entity

enum class FileType { IMG, VIDEO, FILE }
