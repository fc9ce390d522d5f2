/*
 * Builds the objects behind PremiumFragment from a caller-supplied PremiumFragmentModule. The
 * module and its factories produce the view, four use cases, the presenter, the configuration
 * dialog and the pager adapter. The builder must receive the module before build(), and the
 * constructor hands it to initialize, which stores one DoubleCheck-cached provider per binding.
 * The presenter is assembled from the view and use case providers. inject then sets the presenter,
 * dialog and pager adapter on a fragment, and the interface getters return the same cached
 * objects.
 */
package com.torreno.pokey.di.components.premium;

import com.torreno.pokey.di.modules.premium.PremiumFragmentModule;
import com.torreno.pokey.di.modules.premium.PremiumFragmentModule_GetGetPrivacyPolicyLinkUseCaseFactory;
import com.torreno.pokey.di.modules.premium.PremiumFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory;
import com.torreno.pokey.di.modules.premium.PremiumFragmentModule_ProvideGetPremiumStateUseCaseFactory;
import com.torreno.pokey.di.modules.premium.PremiumFragmentModule_ProvideOverlayPremiumConfigurationDialogFactory;
import com.torreno.pokey.di.modules.premium.PremiumFragmentModule_ProvidePremiumPagerSlideAdapterFactory;
import com.torreno.pokey.di.modules.premium.PremiumFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.premium.PremiumFragmentModule_ProvideShouldShowPremiumBadgeUseCaseFactory;
import com.torreno.pokey.di.modules.premium.PremiumFragmentModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.PremiumPresenter;
import com.torreno.pokey.domain.usecases.GetPrivacyPolicyLinkUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.premium.GetPremiumDeviceStateUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumTutorialConfiguration_Factory;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;
import com.torreno.pokey.presentation.ui.adapters.PremiumPagerSlideAdapter;
import com.torreno.pokey.presentation.ui.dialogs.OverlayPremiumConfigurationDialog;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPremiumFragmentComponent implements PremiumFragmentComponent {
    /**
     * Every provider field here is wrapped in DoubleCheck, so each binding is created at most once
     * per component instance. Injecting two fragments with one component gives both the same
     * presenter, dialog and adapter.
     */
    private Provider<PremiumFragmentView> provideViewProvider;

    private Provider<GetPremiumDeviceStateUseCase> provideGetPremiumStateUseCaseProvider;

    private Provider<ShouldShowPremiumBadgeUseCase> provideShouldShowPremiumBadgeUseCaseProvider;

    private Provider<GetLoggedInPanelistUseCase> provideGetLoggedInPanelistUseCaseProvider;

    private Provider<GetPrivacyPolicyLinkUseCase> getGetPrivacyPolicyLinkUseCaseProvider;

    private Provider<PremiumPresenter> providePresenterProvider;

    private Provider<OverlayPremiumConfigurationDialog>
            provideOverlayPremiumConfigurationDialogProvider;

    private Provider<PremiumPagerSlideAdapter> providePremiumPagerSlideAdapterProvider;

    /**
     * The module is required; the builder checks it before this constructor is reached.
     */
    private DaggerPremiumFragmentComponent(PremiumFragmentModule premiumFragmentModuleParam) {

        initialize(premiumFragmentModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider receives the same module instance, so any state the module holds is shared by
     * all bindings it produces.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PremiumFragmentModule premiumFragmentModuleParam) {
        // Assigned first because the presenter factory below captures this field. Reordering so
        // the presenter comes earlier would pass it null.
        this.provideViewProvider =
                DoubleCheck.provider(
                        PremiumFragmentModule_ProvideViewFactory.create(premiumFragmentModuleParam));
        this.provideGetPremiumStateUseCaseProvider =
                DoubleCheck.provider(
                        PremiumFragmentModule_ProvideGetPremiumStateUseCaseFactory.create(
                                premiumFragmentModuleParam));
        this.provideShouldShowPremiumBadgeUseCaseProvider =
                DoubleCheck.provider(
                        PremiumFragmentModule_ProvideShouldShowPremiumBadgeUseCaseFactory.create(
                                premiumFragmentModuleParam));
        // Also receives a PanelistModelMapper factory provider, created inline and not cached
        // here.
        this.provideGetLoggedInPanelistUseCaseProvider =
                DoubleCheck.provider(
                        PremiumFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory.create(
                                premiumFragmentModuleParam, PanelistModelMapper_Factory.create()));
        this.getGetPrivacyPolicyLinkUseCaseProvider =
                DoubleCheck.provider(
                        PremiumFragmentModule_GetGetPrivacyPolicyLinkUseCaseFactory.create(
                                premiumFragmentModuleParam));
        // Must follow the five providers it captures. The tutorial configuration factory is
        // created inline without DoubleCheck. The presenter itself is cached, so it and the view
        // from getPremiumFragmentView() are built once and shared.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        PremiumFragmentModule_ProvidePresenterFactory.create(
                                premiumFragmentModuleParam,
                                provideViewProvider,
                                provideGetPremiumStateUseCaseProvider,
                                provideShouldShowPremiumBadgeUseCaseProvider,
                                provideGetLoggedInPanelistUseCaseProvider,
                                getGetPrivacyPolicyLinkUseCaseProvider,
                                ShouldShowPremiumTutorialConfiguration_Factory.create()));
        // The dialog and adapter depend only on the module, so their position after the presenter
        // is not required by any capture.
        this.provideOverlayPremiumConfigurationDialogProvider =
                DoubleCheck.provider(
                        PremiumFragmentModule_ProvideOverlayPremiumConfigurationDialogFactory
                                .create(premiumFragmentModuleParam));
        this.providePremiumPagerSlideAdapterProvider =
                DoubleCheck.provider(
                        PremiumFragmentModule_ProvidePremiumPagerSlideAdapterFactory.create(
                                premiumFragmentModuleParam));
    }

    @Override
    public void inject(PremiumFragment premiumFragment) {
        injectPremiumFragment(premiumFragment);
    }

    @Override
    public PremiumFragmentView getPremiumFragmentView() {
        // Returns the cached view, the same object the presenter was given if the presenter has
        // already been built.
        return provideViewProvider.get();
    }

    @Override
    public PremiumPresenter getPresenter() {
        return providePresenterProvider.get();
    }

    @Override
    public GetPremiumDeviceStateUseCase provideGetPremiumStateUseCase() {
        return provideGetPremiumStateUseCaseProvider.get();
    }

    @Override
    public ShouldShowPremiumBadgeUseCase provideShouldShowPremiumBadgeUseCase() {
        return provideShouldShowPremiumBadgeUseCaseProvider.get();
    }

    @Override
    public OverlayPremiumConfigurationDialog provideOverlayPremiumConfigurationDialog() {
        return provideOverlayPremiumConfigurationDialogProvider.get();
    }

    @Override
    public PremiumPagerSlideAdapter providePremiumPagerSlideAdapter() {
        return providePremiumPagerSlideAdapterProvider.get();
    }

    @Override
    public GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase() {
        return provideGetLoggedInPanelistUseCaseProvider.get();
    }

    @Override
    public GetPrivacyPolicyLinkUseCase provideGetPrivacyPolicyLinkUseCase() {
        return getGetPrivacyPolicyLinkUseCaseProvider.get();
    }

    /**
     * Injects the presenter, then the dialog, then the pager adapter. Each get() builds its object
     * on first use, so the first injection triggers construction of the presenter and all its
     * dependencies.
     */
    private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
        PremiumFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        PremiumFragment_MembersInjector.injectOverlayPremiumConfigurationDialog(
                instance, provideOverlayPremiumConfigurationDialogProvider.get());
        PremiumFragment_MembersInjector.injectMPagerAdapter(
                instance, this.providePremiumPagerSlideAdapterProvider.get());
        return instance;
    }

    /**
     * Unlike the other premium components, this one has no create() shortcut, because a module
     * instance must be supplied.
     */
    public static final class Builder {
        private PremiumFragmentModule premiumFragmentModule;

        private Builder() {}

        /**
         * Rejects null immediately by throwing, so a missing module is reported where it was
         * passed, not later.
         */
        public Builder premiumFragmentModule(PremiumFragmentModule premiumFragmentModule) {
            this.premiumFragmentModule = Preconditions.checkNotNull(premiumFragmentModule);
            return this;
        }

        public PremiumFragmentComponent build() {
            // Throws an IllegalStateException if premiumFragmentModule(...) was never called. For
            // example, builder().build() fails here instead of building a component with a null
            // module.
            Preconditions.checkBuilderRequirement(premiumFragmentModule, PremiumFragmentModule.class);
            return new DaggerPremiumFragmentComponent(premiumFragmentModule);
        }
    }
}
