/*
 * Turns a numeric support-message subject into the list of events a user can choose from. Subject
 * 2 loads survey events from the event repository, subject 3 loads gift events, and any other
 * number yields an empty list. The IO and UI executors go straight to the UseCase base class.
 * Callers can only build Params through forSupportMessage.
 */
package com.torreno.pokey.domain.usecases.account.supportmessage;

import com.torreno.pokey.domain.model.events.Event;
import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectSubjectSupportMessageUseCase extends UseCase<List<Event>, SelectSubjectSupportMessageUseCase.Params> {
    /**
     * Subject codes matched by the switch below; as case labels they must stay distinct
     * compile-time constants.
     */
    private static final int GIFT_SUBJECT = 3;
    private static final int SURVEY_SUBJECT = 2;
    private final EventRepository eventRepository;

    @Inject
    public SelectSubjectSupportMessageUseCase(ExecutorIO executorThread,
                                              ExecutorUI uiThread,
                                              EventRepository eventRepository) {
        super(executorThread, uiThread);
        this.eventRepository = eventRepository;
    }

    @Override
    protected Observable<List<Event>> createObservableUseCase(Params params) {
        // An unknown code such as 1 or 4 falls to default and emits one empty list, then
        // completes, rather than failing the stream.
        switch (params.subject) {
            case SURVEY_SUBJECT:
                return eventRepository.getSurveyEvents();

            case GIFT_SUBJECT:
                return eventRepository.getGiftEvents();

            default:
                return Observable.just(new ArrayList<Event>());
        }
    }

    /**
     * The private constructor makes forSupportMessage the only way to wrap a subject code.
     */
    public static final class Params {
        private final int subject;

        private Params(int subject) {
            this.subject = subject;
        }

        public static Params forSupportMessage(int subject) {
            return new Params(subject);
        }
    }
}
