/*
 * Posted objects reach the subscribers of their class that subscribed before the post; the
 * serialized subject lets several threads post.
 */
package com.vincent.abcl.librarybase.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * 应用内事件总线
 */
object RxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)
}
