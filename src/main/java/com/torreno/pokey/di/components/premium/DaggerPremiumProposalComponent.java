/*
 * Wires the premium proposal screen: an accept-proposal use case, a logged-in-panelist use case
 * and a tracking use case feed a PremiumProposalViewModel provider. That provider is the single
 * entry in a class-to-provider map wrapped by one cached ViewModelFactory. The constructor calls
 * initialize once to set every field, then inject gives the factory to PremiumProposalActivity.
 * Two of the use cases are also exposed through getters.
 */
package com.torreno.pokey.di.components.premium;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.premium.PremiumProposalModule_GetAcceptPremiumProposalUseCaseFactory;
import com.torreno.pokey.di.modules.premium.PremiumProposalModule_GetGetLoggedInPanelistUseCaseFactory;
import com.torreno.pokey.di.modules.premium.PremiumProposalModule_GetTrackEventUseCaseFactory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.premium.AcceptPremiumProposalUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumProposalActivity;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumProposalActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.premium.PremiumProposalViewModel;
import com.torreno.pokey.presentation.viewmodels.premium.PremiumProposalViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerPremiumProposalComponent implements PremiumProposalComponent {
    /**
     * Passed to ViewModelFactory; contains only PremiumProposalViewModel.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The three use case providers are DoubleCheck-cached, so each use case is built once per
     * component instance. The logged-in-panelist one has no getter on the interface and is reached
     * only through the view model.
     */
    private Provider<AcceptPremiumProposalUseCase> getAcceptPremiumProposalUseCaseProvider;

    private Provider<TrackEventUseCase> getTrackEventUseCaseProvider;

    private Provider<GetLoggedInPanelistUseCase> getGetLoggedInPanelistUseCaseProvider;

    /**
     * Left uncached: each get() produces a fresh view model from the cached use cases.
     */
    private Provider<PremiumProposalViewModel> premiumProposalViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private DaggerPremiumProposalComponent() {

        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build(); the module factories need no module instance.
     */
    public static PremiumProposalComponent create() {
        return new Builder().build();
    }

    /**
     * Covers the raw Provider casts needed to store the typed provider in the ViewModel-keyed map.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
        // The use case providers are assigned before the view model factory captures them.
        // Reversing the order would pass null providers.
        this.getAcceptPremiumProposalUseCaseProvider =
                DoubleCheck.provider(
                        PremiumProposalModule_GetAcceptPremiumProposalUseCaseFactory.create());
        // Built with an inline PanelistModelMapper factory provider, which is not cached on this
        // component.
        this.getGetLoggedInPanelistUseCaseProvider =
                DoubleCheck.provider(
                        PremiumProposalModule_GetGetLoggedInPanelistUseCaseFactory.create(
                                PanelistModelMapper_Factory.create()));
        this.getTrackEventUseCaseProvider =
                DoubleCheck.provider(PremiumProposalModule_GetTrackEventUseCaseFactory.create());
        this.premiumProposalViewModelProvider =
                PremiumProposalViewModel_Factory.create(
                        getAcceptPremiumProposalUseCaseProvider,
                        getGetLoggedInPanelistUseCaseProvider,
                        getTrackEventUseCaseProvider);
        // Sized for one entry; the raw casts adapt Provider<PremiumProposalViewModel> to
        // Provider<ViewModel>.
        this.mapOfClassOfAndProviderOfViewModelProvider =
                (Provider)
                        MapProviderFactory.builder(1)
                                .put(
                                        PremiumProposalViewModel.class,
                                        (Provider) premiumProposalViewModelProvider)
                                .build();

        // Cached, so repeated injections share one ViewModelFactory and, through it, one map.
        this.viewModelFactoryProvider =
                DoubleCheck.provider(
                        ViewModelFactory_Factory.create(
                                mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(PremiumProposalActivity premiumProposalActivity) {
        injectPremiumProposalActivity(premiumProposalActivity);
    }

    @Override
    public AcceptPremiumProposalUseCase getAcceptPremiumProposalUseCase() {
        return getAcceptPremiumProposalUseCaseProvider.get();
    }

    @Override
    public TrackEventUseCase getTrackEventUseCase() {
        return getTrackEventUseCaseProvider.get();
    }

    /**
     * Only the viewModelFactory member is set; the activity obtains its view model from that
     * factory.
     */
    private PremiumProposalActivity injectPremiumProposalActivity(
            PremiumProposalActivity instance) {
        PremiumProposalActivity_MembersInjector.injectViewModelFactory(
                instance, viewModelFactoryProvider.get());
        return instance;
    }

    /**
     * Carries no modules, so build() has nothing to validate and always succeeds.
     */
    public static final class Builder {
        private Builder() {}

        public PremiumProposalComponent build() {
            return new DaggerPremiumProposalComponent();
        }
    }
}
