/*
 * Builds the panelist's event history as lists of domain Events, either from the private cloud
 * store or from events kept in the local store. Every public method first loads the locally stored
 * points into the shared user event mapper and then maps raw events through it. The remote paths
 * take the panelist id and locale from the user repository. Only getEvents writes fetched events
 * to the local store, which is what getRoomEvents reads back, and the survey and gift variants
 * narrow the mapped list to one event subtype.
 */
package com.torreno.pokey.data.repository.panelist;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.UserEventDataMapper;
import com.torreno.pokey.domain.model.events.Event;
import com.torreno.pokey.domain.model.events.ParticipationEvent;
import com.torreno.pokey.domain.model.events.RedeemEvent;
import com.torreno.pokey.domain.model.events.data.ParticipationData;
import com.torreno.pokey.domain.model.events.data.RedeemData;
import com.torreno.pokey.domain.model.events.data.Reward;
import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EventRepositoryImpl implements EventRepository{

    private PrivateCloudDataStore privateCloudDataStore;
    private UserRepository userRepository;
    private UserEventDataMapper userEventDataMapper;
    private LocalDataStore localDataStore;


    @Inject
    public EventRepositoryImpl(PrivateCloudDataStore privateCloudDataStore, UserRepository userRepository,
                               UserEventDataMapper userEventDataMapper, LocalDataStore localDataStore){

        this.privateCloudDataStore = privateCloudDataStore;
        this.userRepository = userRepository;
        this.userEventDataMapper = userEventDataMapper;
        this.localDataStore = localDataStore;
    }

    @Override
    public Observable<List<Event>> getEvents() {
        // Points are read when this method is called, not when the Observable is subscribed, and
        // the mapper is a shared field, so a later call replaces the points an earlier stream will
        // map with.
        userEventDataMapper.setPanelistPoints(userRepository.getLocalPoints());
        return privateCloudDataStore.getUserHistory(userRepository.getPanelistId(),
                userRepository.getLocalePanelist()).map(response -> {
                    // The save runs inside map, once per emitted response, and stores the raw
                    // response events before mapping; getRoomEvents reads from this store.
                    localDataStore.saveRoomEvents(response.getEvents());
                    return userEventDataMapper.map(response.getEvents());
                });
    }

    @Override
    public Observable<List<Event>> getSurveyEvents() {
         userEventDataMapper.setPanelistPoints(userRepository.getLocalPoints());
         return  privateCloudDataStore.getUserHistory(userRepository.getPanelistId(),
                 userRepository.getLocalePanelist()).map(response -> userEventDataMapper.map(response.getEvents()))
                 .map(this::mapUserHistoryResponseToSurveyHistoryList);
    }



    @Override
    public Observable<List<Event>> getGiftEvents() {
        userEventDataMapper.setPanelistPoints(userRepository.getLocalPoints());
        return  privateCloudDataStore.getUserHistory(userRepository.getPanelistId(),
                userRepository.getLocalePanelist()).map(response -> userEventDataMapper.map(response.getEvents()))
                .map(this::mapUserHistoryResponseToGiftHistoryList);
    }


    /**
     * Keeps only ParticipationEvent items in their original order, rebuilding each from its
     * message, standard and premium reward, date and points, with 0 as the third constructor
     * argument. For example, an input of one participation event and one redeem event yields a
     * one-item list, and an empty input yields an empty list.
     */
    private List<Event> mapUserHistoryResponseToSurveyHistoryList(List<Event> events){
        List<Event> eventList = new ArrayList<>();
        for(Event e : events){
            if(e instanceof ParticipationEvent){
                Reward rewardAux = new Reward(((ParticipationEvent) e).getData().getReward().getStandard(),
                        ((ParticipationEvent) e).getData().getReward().getPremium());
                ParticipationData participationData = new ParticipationData(((ParticipationEvent) e).getData().getMessage(),
                        rewardAux);
                eventList.add(new ParticipationEvent(e.getDate(), e.getPoints(), 0, participationData));
            }
        }
        return eventList;
    }

    /**
     * The gift counterpart keeps only RedeemEvent items and builds a new RedeemData from the id,
     * order number, links list and message, again passing 0 as the third argument.
     */
    private List<Event> mapUserHistoryResponseToGiftHistoryList(List<Event> events){
        List<Event> eventList = new ArrayList<>();
        for(Event e : events){
            if(e instanceof RedeemEvent){
                RedeemData redeemDataAux = new RedeemData(((RedeemEvent) e).getData().getId(), ((RedeemEvent) e).getData().getOrderNumber(),
                        ((RedeemEvent) e).getData().getLinksList(), ((RedeemEvent) e).getData().getMessage());
                eventList.add(new RedeemEvent(e.getDate(), e.getPoints(), 0, redeemDataAux));
            }
        }
        return eventList;
    }


    @Override
    public Flowable<List<Event>> getRoomEvents() {
        userEventDataMapper.setPanelistPoints(userRepository.getLocalPoints());
        return  localDataStore.getRoomEvents().map(events -> userEventDataMapper.map(events));
    }



}
