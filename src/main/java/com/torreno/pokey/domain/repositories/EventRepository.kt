/*
 * Declares reads of Event lists: all events, survey events, gift events, and a separate Room-named
 * source.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.events.Event
import io.reactivex.Flowable
import io.reactivex.Observable

interface EventRepository {
    /**
     * This is the only method here that returns a Flowable; the other three return Observables.
     */
    fun getRoomEvents(): Flowable<List<Event>>
    fun getEvents(): Observable<List<Event>>
    fun getSurveyEvents(): Observable<List<Event>>
    fun getGiftEvents(): Observable<List<Event>>
}
