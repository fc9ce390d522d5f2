package com.torreno.pokey.inject;
import com.torreno.pokey.domain.mappers.PersonalInformationDomainMapper;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;
import com.torreno.pokey.domain.repositories.RedeemRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.GetPersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacyWebViewUrlUseCase;
import com.torreno.pokey.domain.usecases.account.SavePersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.account.UpdatePrivacySettingUseCase;
import com.torreno.pokey.domain.usecases.account.history.GetUserHistoryUseCase;
import com.torreno.pokey.domain.usecases.atlas.AcceptAtlasProposalUseCase;
import com.torreno.pokey.domain.usecases.atlas.DeleteAtlasUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetMoreInfoAtlasUrlUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetScopesiStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.PauseAtlasUseCase;
import com.torreno.pokey.domain.usecases.atlas.ResumeAtlasUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase;
import com.torreno.pokey.domain.usecases.redeem.GetRedeemUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.NewShippingContactUseCase;
import com.torreno.pokey.domain.usecases.shipping.UpdateShippingContactUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveDetailModelMapper;
import com.torreno.pokey.presentation.mapper.PersonalInfoModelMapper;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.mapper.SchemaModelMapper;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;
import com.torreno.pokey.presentation.mapper.UserEventModelMapper;
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity;
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.HistoryDetailActivity;
import com.torreno.pokey.presentation.ui.activities.account.HistoryDetailActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.PersonalInfoActivity;
import com.torreno.pokey.presentation.ui.activities.account.PersonalInfoActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.PrivacyDashboardActivity;
import com.torreno.pokey.presentation.ui.activities.account.PrivacyDashboardActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.PrivacySettingsActivity;
import com.torreno.pokey.presentation.ui.activities.account.PrivacySettingsActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasConfigurationActivity;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasConfigurationActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasProposalActivity;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasProposalActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.incentives.AllCategoriesActivity;
import com.torreno.pokey.presentation.ui.activities.incentives.AllCategoriesActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.shippingaddress.ShippingAddressActivity;
import com.torreno.pokey.presentation.ui.activities.shippingaddress.ShippingAddressActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.di.account.HistoryComponent;
import com.torreno.pokey.presentation.ui.di.account.HistoryDetailsComponent;
import com.torreno.pokey.presentation.ui.di.account.PersonalInfoComponent;
import com.torreno.pokey.presentation.ui.di.account.PrivacyDashboardComponent;
import com.torreno.pokey.presentation.ui.di.account.PrivacySettingsComponent;
import com.torreno.pokey.presentation.ui.di.atlas.AtlasConfigurationComponent;
import com.torreno.pokey.presentation.ui.di.atlas.AtlasProposalComponent;
import com.torreno.pokey.presentation.ui.di.incentives.AllCategoriesComponent;
import com.torreno.pokey.presentation.ui.di.shippingaddress.ShippingAddressComponent;
import com.torreno.pokey.presentation.viewmodels.ShippingAddressViewModel;
import com.torreno.pokey.presentation.viewmodels.account.HistoryDetailViewModel;
import com.torreno.pokey.presentation.viewmodels.account.HistoryViewModel;
import com.torreno.pokey.presentation.viewmodels.account.PersonalInfoViewModel;
import com.torreno.pokey.presentation.viewmodels.account.PrivacyConsentDetailViewModel;
import com.torreno.pokey.presentation.viewmodels.account.PrivacySettingsViewModel;
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasConfigurationViewModel;
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasProposalViewModel;

import javax.inject.Provider;

/**
 * Root injection graph. It keeps one Provider per shared dependency, and each screen's
 * subcomponent builds its own use cases and view model from them. The providers are fields of the
 * outer class, so every subcomponent reads the same provider instances. Whether a get() returns a
 * shared or a fresh object depends on how each provider was bound.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AtlasRepository> provideAtlasRepositoryProvider;

    private Provider<CountryRepository> provideCountryRepositoryProvider;

    private Provider<EventRepository> provideEventRepositoryProvider;

    private Provider<FirebaseLogRepository> provideFirebaseLogRepositoryProvider;

    /**
     * The field name says "Items", but the type is IncentiveRepository. GetIncentiveDetailUseCase
     * reads from this provider.
     */
    private Provider<IncentiveRepository> provideItemsRepositoryProvider;

    private Provider<LorvitecLogRepository> provideLorvitecLogRepositoryProvider;

    private Provider<PrivacySettingsRepository> providePrivacySettingsRepositoryProvider;

    private Provider<RedeemRepository> provideRedeemRepositoryProvider;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<ShippingContactRepository> provideShippingContactRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<ExecutorIO> providesExecutorIOProvider;

    private Provider<ExecutorUI> providesExecutorUIProvider;

    /**
     * TrackEventUseCase is the only use case taken from a root provider. All the others are built
     * with new inside a subcomponent each time they are requested.
     */
    private Provider<TrackEventUseCase> providesTrackEventUseCaseProvider;

    /**
     * This subcomponent calls allCategoriesViewModel(), but nothing shown in this class defines
     * it, and it has no inject(AllCategoriesActivity) override. If the method is missing, this
     * class will not compile. If the override is missing, the activity's view model field is never
     * set.
     */
    private final class AllCategoriesComponentImpl implements AllCategoriesComponent {

        private AllCategoriesActivity injectAllCategoriesActivity(AllCategoriesActivity instance) {
            AllCategoriesActivity_MembersInjector.injectViewModel(instance, allCategoriesViewModel());
            return instance;
        }
    }

    /**
     * Builds a new AtlasProposalViewModel on every inject call. Its use cases are also new objects
     * each time, so no state carries over between activity instances.
     */
    private final class AtlasProposalComponentImpl implements AtlasProposalComponent {

        private AcceptAtlasProposalUseCase acceptAtlasProposalUseCase() {
            return new AcceptAtlasProposalUseCase(provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        /**
         * The two executors are passed in this order: IO first, then UI. The constructor takes
         * them by position, so swapping them would hand the IO executor to the UI side.
         */
        private GetLocationStatusUseCase getLocationStatusUseCase() {
            return new GetLocationStatusUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get());
        }

        private AtlasProposalViewModel atlasProposalViewModel() {
            return new AtlasProposalViewModel(acceptAtlasProposalUseCase(), getLocationStatusUseCase(), providesTrackEventUseCaseProvider.get());
        }

        @Override
        public void inject(AtlasProposalActivity activity) {
            injectAtlasProposalActivity(activity);
        }

        /**
         * Injection order: the tracker first, then the view model. In this class each value is
         * taken from its source separately, so the activity's tracker and the tracker inside the
         * view model are two separate get() calls on the same provider.
         */
        private AtlasProposalActivity injectAtlasProposalActivity(AtlasProposalActivity instance) {
            AtlasProposalActivity_MembersInjector.injectTrackEventUseCase(instance, providesTrackEventUseCaseProvider.get());
            AtlasProposalActivity_MembersInjector.injectViewModel(instance, atlasProposalViewModel());
            return instance;
        }
    }

    /**
     * This screen has five atlas use cases. Of these, only ResumeAtlasUseCase takes the executors.
     * The other four are built from repositories only.
     */
    private final class AtlasConfigurationComponentImpl implements AtlasConfigurationComponent {

        private GetScopesiStatusUseCase getScopesiStatusUseCase() {
            return new GetScopesiStatusUseCase(provideAtlasRepositoryProvider.get());
        }

        private GetMoreInfoAtlasUrlUseCase getMoreInfoAtlasUrlUseCase() {
            return new GetMoreInfoAtlasUrlUseCase(provideUserRepositoryProvider.get(), provideRemoteConfigRepositoryProvider.get());
        }

        private PauseAtlasUseCase pauseAtlasUseCase() {
            return new PauseAtlasUseCase(provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private ResumeAtlasUseCase resumeAtlasUseCase() {
            // The constructor order is executors first (IO, then UI), then the atlas repository,
            // then the user repository. Keep this order if the constructor changes.
            return new ResumeAtlasUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private DeleteAtlasUseCase deleteAtlasUseCase() {
            return new DeleteAtlasUseCase(provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private AtlasConfigurationViewModel atlasConfigurationViewModel() {
            // The argument order must match the AtlasConfigurationViewModel constructor: status,
            // more-info URL, pause, resume, delete, tracker. Several parameters are use cases of
            // different types, so a mismatch fails to compile rather than passing silently.
            return new AtlasConfigurationViewModel(getScopesiStatusUseCase(), getMoreInfoAtlasUrlUseCase(), pauseAtlasUseCase(), resumeAtlasUseCase(), deleteAtlasUseCase(), providesTrackEventUseCaseProvider.get());
        }

        @Override
        public void inject(AtlasConfigurationActivity activity) {
            injectAtlasConfigurationActivity(activity);
        }

        private AtlasConfigurationActivity injectAtlasConfigurationActivity(AtlasConfigurationActivity instance) {
            AtlasConfigurationActivity_MembersInjector.injectViewModel(instance, atlasConfigurationViewModel());
            return instance;
        }
    }

    /**
     * The country schema, region, sub-region and log-error factories are duplicated in
     * PersonalInfoComponentImpl. A change to their dependencies has to be made in both
     * subcomponents.
     */
    private final class ShippingAddressComponentImpl implements ShippingAddressComponent {

        private UpdateShippingContactUseCase updateShippingContactUseCase() {
            return new UpdateShippingContactUseCase(provideShippingContactRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private NewShippingContactUseCase newShippingContactUseCase() {
            return new NewShippingContactUseCase(provideShippingContactRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private GetCountrySchemaUseCase getCountrySchemaUseCase() {
            // GetCountrySchemaUseCase takes the country repository before the user repository. The
            // region use cases take the opposite order, user repository first.
            return new GetCountrySchemaUseCase(provideCountryRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private GetRegionsUseCase getRegionsUseCase() {
            // Each region use case gets its own new RegionMapper. The view model gets yet another
            // one, so no mapper instance is shared.
            return new GetRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private GetSubRegionsUseCase getSubRegionsUseCase() {
            return new GetSubRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private LogErrorUseCase logErrorUseCase() {
            // Error logging goes to both the Firebase and the Lorvitec log repositories, plus the
            // user repository, in that constructor order.
            return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private ShippingAddressViewModel shippingAddressViewModel() {
            // There are ten constructor arguments. The three mappers are new instances on each
            // call, and the tracker comes from the shared root provider.
            return new ShippingAddressViewModel(updateShippingContactUseCase(), newShippingContactUseCase(), getCountrySchemaUseCase(), getRegionsUseCase(), getSubRegionsUseCase(), new ShippingContactMapper(), new RegionMapper(), new SchemaModelMapper(), providesTrackEventUseCaseProvider.get(), logErrorUseCase());
        }

        @Override
        public void inject(ShippingAddressActivity activity) {
            injectShippingAddressActivity(activity);
        }

        private ShippingAddressActivity injectShippingAddressActivity(ShippingAddressActivity instance) {
            ShippingAddressActivity_MembersInjector.injectViewModel(instance, shippingAddressViewModel());
            return instance;
        }
    }

    /**
     * Same form as the shipping address screen, except that it loads and saves personal info
     * instead of shipping contacts. It has no tracker argument.
     */
    private final class PersonalInfoComponentImpl implements PersonalInfoComponent {

        private GetPersonalInfoUseCase getPersonalInfoUseCase() {
            return new GetPersonalInfoUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new PersonalInformationDomainMapper());
        }

        private SavePersonalInfoUseCase savePersonalInfoUseCase() {
            // Saving is the only step on this screen that takes the executors, IO before UI.
            return new SavePersonalInfoUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
        }

        private GetCountrySchemaUseCase getCountrySchemaUseCase() {
            return new GetCountrySchemaUseCase(provideCountryRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private GetRegionsUseCase getRegionsUseCase() {
            return new GetRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private GetSubRegionsUseCase getSubRegionsUseCase() {
            return new GetSubRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private LogErrorUseCase logErrorUseCase() {
            return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private PersonalInfoViewModel personalInfoViewModel() {
            // This view model takes nine arguments. Unlike ShippingAddressViewModel, it gets no
            // TrackEventUseCase.
            return new PersonalInfoViewModel(getPersonalInfoUseCase(), savePersonalInfoUseCase(), getCountrySchemaUseCase(), getRegionsUseCase(), getSubRegionsUseCase(), new PersonalInfoModelMapper(), new RegionMapper(), new SchemaModelMapper(), logErrorUseCase());
        }

        @Override
        public void inject(PersonalInfoActivity activity) {
            injectPersonalInfoActivity(activity);
        }

        private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
            PersonalInfoActivity_MembersInjector.injectViewModel(instance, personalInfoViewModel());
            return instance;
        }
    }

    /**
     * The smallest graph here: one use case built from the privacy settings and user repositories.
     */
    private final class PrivacySettingsComponentImpl implements PrivacySettingsComponent {

        private UpdatePrivacySettingUseCase updatePrivacySettingUseCase() {
            return new UpdatePrivacySettingUseCase(providePrivacySettingsRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private PrivacySettingsViewModel privacySettingsViewModel() {
            return new PrivacySettingsViewModel(updatePrivacySettingUseCase());
        }

        @Override
        public void inject(PrivacySettingsActivity activity) {
            injectPrivacySettingsActivity(activity);
        }

        private PrivacySettingsActivity injectPrivacySettingsActivity(PrivacySettingsActivity instance) {
            PrivacySettingsActivity_MembersInjector.injectViewModel(instance, privacySettingsViewModel());
            return instance;
        }
    }

    /**
     * PrivacyDashboardActivity receives a PrivacyConsentDetailViewModel. The component name and
     * the view model name differ on purpose in this wiring, so do not rename either to make them
     * match without checking the injector.
     */
    private final class PrivacyDashboardComponentImpl implements PrivacyDashboardComponent {

        private GetPrivacyWebViewUrlUseCase getPrivacyWebViewUrlUseCase() {
            return new GetPrivacyWebViewUrlUseCase(provideUserRepositoryProvider.get(), providePrivacySettingsRepositoryProvider.get());
        }

        private PrivacyConsentDetailViewModel privacyConsentDetailViewModel() {
            return new PrivacyConsentDetailViewModel(getPrivacyWebViewUrlUseCase());
        }

        @Override
        public void inject(PrivacyDashboardActivity activity) {
            injectPrivacyDashboardActivity(activity);
        }

        private PrivacyDashboardActivity injectPrivacyDashboardActivity(PrivacyDashboardActivity instance) {
            PrivacyDashboardActivity_MembersInjector.injectViewModel(instance, privacyConsentDetailViewModel());
            return instance;
        }
    }

    /**
     * The detail screen combines redeem data, incentive data and region lookups. None of these use
     * cases takes the executors.
     */
    private final class HistoryDetailsComponentImpl implements HistoryDetailsComponent {

        private GetRedeemUseCase getRedeemUseCase() {
            return new GetRedeemUseCase(provideRedeemRepositoryProvider.get(), provideUserRepositoryProvider.get(), new RedeemModelMapper());
        }

        private GetIncentiveDetailUseCase getIncentiveDetailUseCase() {
            // Uses provideItemsRepositoryProvider, which is the IncentiveRepository provider
            // declared above.
            return new GetIncentiveDetailUseCase(provideItemsRepositoryProvider.get(), provideUserRepositoryProvider.get(), new IncentiveDetailModelMapper());
        }

        private GetRegionsUseCase getRegionsUseCase() {
            return new GetRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private GetSubRegionsUseCase getSubRegionsUseCase() {
            return new GetSubRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private HistoryDetailViewModel historyDetailViewModel() {
            return new HistoryDetailViewModel(getRedeemUseCase(), getIncentiveDetailUseCase(), getRegionsUseCase(), getSubRegionsUseCase());
        }

        @Override
        public void inject(HistoryDetailActivity activity) {
            injectHistoryDetailActivity(activity);
        }

        private HistoryDetailActivity injectHistoryDetailActivity(HistoryDetailActivity instance) {
            HistoryDetailActivity_MembersInjector.injectViewModel(instance, historyDetailViewModel());
            return instance;
        }
    }

    /**
     * GetUserHistoryUseCase runs on the executors, IO then UI, and reads from the event
     * repository.
     */
    private final class HistoryComponentImpl implements HistoryComponent {

        private GetUserHistoryUseCase getUserHistoryUseCase() {
            return new GetUserHistoryUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideEventRepositoryProvider.get());
        }

        private HistoryViewModel historyViewModel() {
            // UserEventModelMapper is created new for each view model. The tracker comes from the
            // shared root provider.
            return new HistoryViewModel(getUserHistoryUseCase(), new UserEventModelMapper(), providesTrackEventUseCaseProvider.get());
        }

        @Override
        public void inject(HistoryActivity activity) {
            injectHistoryActivity(activity);
        }

        private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
            HistoryActivity_MembersInjector.injectViewModel(instance, historyViewModel());
            return instance;
        }
    }
}
