/*
 * Wires the premium meter configuration screen: three use cases feed a
 * PremiumConfigurationViewModel provider, which is registered in a one-entry class-to-provider map
 * that a single ViewModelFactory wraps. The constructor calls initialize once, and it fills every
 * provider field. After that, inject hands the factory to a PremiumConfigurationActivity, and the
 * three getters return the same cached use case instances the view model is built from.
 */
package com.torreno.pokey.di.components.premium;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.premium.PremiumConfigurationModule_GetDeleteMeterUseCaseFactory;
import com.torreno.pokey.di.modules.premium.PremiumConfigurationModule_GetSelectMeterUseTypeUseCaseFactory;
import com.torreno.pokey.di.modules.premium.PremiumConfigurationModule_GetTrackEventUseCaseFactory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.premium.DeleteMeterUseCase;
import com.torreno.pokey.domain.usecases.premium.SaveMeterStateUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.StartMeterUseCase;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumConfigurationActivity;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumConfigurationActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.premium.PremiumConfigurationViewModel;
import com.torreno.pokey.presentation.viewmodels.premium.PremiumConfigurationViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerPremiumConfigurationComponent implements PremiumConfigurationComponent {
    /**
     * Keyed by view model class and passed to ViewModelFactory; holds exactly one entry,
     * PremiumConfigurationViewModel.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The three use case providers are wrapped in DoubleCheck, so each is built on the first get()
     * and then reused for the lifetime of this component instance. Two components from create()
     * therefore hold separate use case instances.
     */
    private Provider<StartMeterUseCase> getSelectMeterUseTypeUseCaseProvider;

    private Provider<DeleteMeterUseCase> getDeleteMeterUseCaseProvider;

    private Provider<TrackEventUseCase> getTrackEventUseCaseProvider;

    /**
     * Not wrapped in DoubleCheck, so this provider does not cache; every get() goes straight to
     * the view model factory.
     */
    private Provider<PremiumConfigurationViewModel> premiumConfigurationViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The constructor is private, so instances come only from Builder.build(), and every provider
     * field is set before the caller sees the component.
     */
    private DaggerPremiumConfigurationComponent() {

        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shorthand for builder().build(), possible because the module factories used below take no
     * module instance.
     */
    public static PremiumConfigurationComponent create() {
        return new Builder().build();
    }

    /**
     * Needed for the raw Provider casts that put the typed view model provider into the
     * ViewModel-typed map.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
        // Order matters: each provider is assigned before a later line passes it on. Moving the
        // view model factory above these lines would hand it null fields.
        this.getSelectMeterUseTypeUseCaseProvider =
                DoubleCheck.provider(
                        PremiumConfigurationModule_GetSelectMeterUseTypeUseCaseFactory.create());
        this.getDeleteMeterUseCaseProvider =
                DoubleCheck.provider(
                        PremiumConfigurationModule_GetDeleteMeterUseCaseFactory.create());
        this.getTrackEventUseCaseProvider =
                DoubleCheck.provider(
                        PremiumConfigurationModule_GetTrackEventUseCaseFactory.create());
        // Receives providers rather than instances, so the use cases are resolved when a view
        // model is made. SaveMeterStateUseCase_Factory.create() is passed uncached, not stored in
        // a field.
        this.premiumConfigurationViewModelProvider =
                PremiumConfigurationViewModel_Factory.create(
                        getSelectMeterUseTypeUseCaseProvider,
                        SaveMeterStateUseCase_Factory.create(),
                        getDeleteMeterUseCaseProvider,
                        getTrackEventUseCaseProvider);
        // builder(1) sizes the map for its single entry. The raw casts bridge
        // Provider<PremiumConfigurationViewModel> to the Provider<ViewModel> value type.
        this.mapOfClassOfAndProviderOfViewModelProvider =
                (Provider)
                        MapProviderFactory.builder(1)
                                .put(
                                        PremiumConfigurationViewModel.class,
                                        (Provider) premiumConfigurationViewModelProvider)
                                .build();

        // Cached, so every activity injected by this component gets the same ViewModelFactory
        // instance.
        this.viewModelFactoryProvider =
                DoubleCheck.provider(
                        ViewModelFactory_Factory.create(
                                mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(PremiumConfigurationActivity premiumConfigurationActivity) {
        injectPremiumConfigurationActivity(premiumConfigurationActivity);
    }

    @Override
    public StartMeterUseCase getSelectMeterUseTypeUseCase() {
        return getSelectMeterUseTypeUseCaseProvider.get();
    }

    @Override
    public TrackEventUseCase getTrackEventUseCase() {
        return getTrackEventUseCaseProvider.get();
    }

    @Override
    public DeleteMeterUseCase getDeleteMeterUseCase() {
        return getDeleteMeterUseCaseProvider.get();
    }

    /**
     * Sets only the activity's viewModelFactory member. View models are then obtained through that
     * factory, not injected directly.
     */
    private PremiumConfigurationActivity injectPremiumConfigurationActivity(
            PremiumConfigurationActivity instance) {
        PremiumConfigurationActivity_MembersInjector.injectViewModelFactory(
                instance, viewModelFactoryProvider.get());
        return instance;
    }

    /**
     * Takes no modules, so build() has no preconditions to check.
     */
    public static final class Builder {
        private Builder() {}

        public PremiumConfigurationComponent build() {
            return new DaggerPremiumConfigurationComponent();
        }
    }
}
