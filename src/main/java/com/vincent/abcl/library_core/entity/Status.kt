/*
 * Three states of a loading operation: success, failed, loading.
 */
package com.vincent.abcl.library_core.entity

enum class Status { SUCCESS, FAILED, LOADING }
