// Stand-in for the multilevel tree list's Node (not served here): a tree entry with its id and the
// object it shows.
package com.multilevel.treelist

open class Node<T, B>(var id: T, var bean: B)
