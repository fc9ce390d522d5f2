/*
 * Logs the panelist out. Search history and banners are cleared when createObservableUseCase is
 * called. The remote logout runs later, on subscription, through fromCallable. Only a true result
 * stops the tracker, resets its instance and stops Dortelor if it was initialised. The Boolean
 * from the logout is passed through unchanged as the use case's result.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.usecases.UseCase;
import com.dortelor.sdk.InitState;
import com.dortelor.sdk.Dortelor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class LogOutUseCase extends UseCase<Boolean, Void> {

    private UserAuthRepository userAuthRepository;
    private SearchHistoryRepository searchHistoryRepository;
    private BannerRepository bannerRepository;

    @Inject
    public LogOutUseCase(Scheduler executionScheduler,
                         Scheduler ui,
                         UserAuthRepository userAuthRepository,
                         SearchHistoryRepository searchHistoryRepository,
                         BannerRepository bannerRepository) {
        super(executionScheduler, ui);
        this.userAuthRepository = userAuthRepository;
        this.searchHistoryRepository = searchHistoryRepository;
        this.bannerRepository = bannerRepository;
    }

    @Override
    protected Observable<Boolean> createObservableUseCase(Void aVoid) {
        // These two steps run before and regardless of the logout outcome, so a failed or errored
        // logout still clears local history and banners.
        searchHistoryRepository.deleteAll();
        bannerRepository.resetBanners();
        // fromCallable defers the blocking logout until subscription. An exception from the logout
        // becomes onError and skips the map, so the tracker and Dortelor are left running.
        return Observable.fromCallable(userAuthRepository::logOutPanelistSync)
                .map(logout -> {
                    // On a false result, tracking and Dortelor keep running.
                    if (logout) {
                        // Stops tracking with the argument 111 and keeps the tracking preference
                        // enabled, then resets the tracker singleton.
                        TrackerManager.getInstance().
                                stopTrackingButKeepPreferenceEnabled(111);
                        TrackerManager.getInstance().resetTrackerInstance();
                        Dortelor dortelor =
                                Dortelor.getInstance(
                                        BaseApplication.getApp().getApplicationContext());
                        // stop is called only on an initialised SDK, so logging out before init
                        // leaves the SDK alone.
                        if (dortelor.getInitState() == InitState.INITIALIZED) {
                            dortelor.stop();
                        }
                    }
                    return logout;
                });
    }
}
