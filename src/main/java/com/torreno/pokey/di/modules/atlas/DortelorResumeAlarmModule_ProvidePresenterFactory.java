/*
 * Builds DortelorResumePresenter by calling DortelorResumeAlarmModule.providePresenter with three
 * use cases fetched from providers. The factory keeps the module and one provider per dependency;
 * each get() pulls all three providers and then calls the module, which adds the module's service
 * callback and the app's SDK config. The static providePresenter can be called directly with ready
 * instances when no providers are at hand.
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.data.local.services.presenter.DortelorResumePresenter;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartDortelorUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DortelorResumeAlarmModule_ProvidePresenterFactory implements Factory<DortelorResumePresenter> {
    /**
     * Supplies the service callback and the SDK lookup through its providePresenter method.
     */
    private final DortelorResumeAlarmModule module;
    /**
     * Asked again on each get(); whether it returns a cached instance depends on how the component
     * scoped it.
     */
    private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;
    /**
     * Pulled second in get(), after the logged-in panelist provider.
     */
    private final Provider<InitAndStartDortelorUseCase> initAndStartDortelorUseCaseProvider;
    /**
     * Pulled last; in this module it resolves to the TrackEventUseCase built from three
     * repositories.
     */
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

    /**
     * Only stores the arguments; no provider is asked for anything until get() runs.
     */
    public DortelorResumeAlarmModule_ProvidePresenterFactory(DortelorResumeAlarmModule module,   Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
                                                              Provider<InitAndStartDortelorUseCase> initAndStartDortelorUseCaseProvider,  Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        this.module = module;
        this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
        this.initAndStartDortelorUseCaseProvider = initAndStartDortelorUseCaseProvider;
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    }

    @Override
    public DortelorResumePresenter get() {
        // Resolves the panelist, init-and-start and tracking use cases in that order, so a failure
        // in an earlier provider stops the later ones from being called.
        return providePresenter(module, getLoggedInPanelistUseCaseProvider.get(), initAndStartDortelorUseCaseProvider.get(), trackEventUseCaseProvider.get());
    }

    public static DortelorResumeAlarmModule_ProvidePresenterFactory create(DortelorResumeAlarmModule module,
                                                                             Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
                                                                             Provider<InitAndStartDortelorUseCase> initAndStartDortelorUseCaseProvider,
                                                                             Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        // Returns a new factory on every call, since each one keeps its own module and providers.
        return new DortelorResumeAlarmModule_ProvidePresenterFactory(module, getLoggedInPanelistUseCaseProvider, initAndStartDortelorUseCaseProvider, trackEventUseCaseProvider);
    }

    public static DortelorResumePresenter providePresenter(DortelorResumeAlarmModule module, GetLoggedInPanelistUseCase getLoggedInPanelistUseCase, InitAndStartDortelorUseCase initAndStartDortelorUseCase, TrackEventUseCase trackEventUseCase) {
        // Builds the presenter through the module and throws a NullPointerException with this
        // message if the module returns null.
        return Preconditions.checkNotNull(module.providePresenter(getLoggedInPanelistUseCase, initAndStartDortelorUseCase, trackEventUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
