/*
 * Reads the user's event history from EventRepository in two forms: as the Observable the UseCase
 * superclass builds on with its executors, and as a Flowable taken straight from the repository.
 */
package com.torreno.pokey.domain.usecases.account.history;

import com.torreno.pokey.domain.model.events.Event;
import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetUserHistoryUseCase extends UseCase<List<Event>, Void> {

    private final EventRepository eventRepository;

    @Inject
    public GetUserHistoryUseCase(ExecutorIO executorThread,
                                 ExecutorUI uiThread,
                                 EventRepository eventRepository) {
        super(executorThread, uiThread);
        this.eventRepository = eventRepository;
    }

    @Override
    protected Observable<List<Event>> createObservableUseCase(Void input) {
        return eventRepository.getEvents();
    }

    /**
     * getRoomEvents does not pass through createObservableUseCase, so nothing the UseCase
     * superclass does with its executors is applied to this stream here.
     */
    public Flowable<List<Event>> getRoomEvents() {
        return eventRepository.getRoomEvents();
    }
}
