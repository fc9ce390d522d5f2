package com.torreno.pokey.inject;

import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.FeedbackRepository;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.RedeemRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.SeasonalMessageRepository;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.SpecialDeviceRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.ShareIncentiveUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackListUseCase;
import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackStatsUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase;
import com.torreno.pokey.domain.usecases.premium.AcceptPremiumProposalUseCase;
import com.torreno.pokey.domain.usecases.premium.CheckSpecialDeviceUseCase;
import com.torreno.pokey.domain.usecases.premium.DeleteMeterUseCase;
import com.torreno.pokey.domain.usecases.premium.SaveMeterStateUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowSpecialDevicePopUpUseCase;
import com.torreno.pokey.domain.usecases.premium.StartMeterUseCase;
import com.torreno.pokey.domain.usecases.redeem.ConfirmRedeemUseCase;
import com.torreno.pokey.domain.usecases.redeem.RedeemIncentiveUseCase;
import com.torreno.pokey.domain.usecases.sanctions.GetSeasonalMessagesUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.FeedbackModelMapper;
import com.torreno.pokey.presentation.mapper.FeedbackStatsMapper;
import com.torreno.pokey.presentation.mapper.IncentiveDetailModelMapper;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;
import com.torreno.pokey.presentation.ui.activities.incentives.AllCategoriesActivity;
import com.torreno.pokey.presentation.ui.activities.incentives.IncentiveDetailActivity;
import com.torreno.pokey.presentation.ui.activities.incentives.IncentiveDetailActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumConfigurationActivity;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumConfigurationActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumProposalActivity;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumProposalActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.premium.SpecialDevicesConfigActivity;
import com.torreno.pokey.presentation.ui.activities.premium.SpecialDevicesConfigActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemConfirmationActivity;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemConfirmationActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemPhysicalActivity;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemPhysicalActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemVirtualActivity;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemVirtualActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.sanctions.FrozenActivity;
import com.torreno.pokey.presentation.ui.activities.sanctions.FrozenActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionActivity;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionUnderAge;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionUnderAge_MembersInjector;
import com.torreno.pokey.presentation.ui.di.incentives.AllCategoriesComponent;
import com.torreno.pokey.presentation.ui.di.incentives.FeedbackFragmentComponent;
import com.torreno.pokey.presentation.ui.di.incentives.IncentiveDetailComponent;
import com.torreno.pokey.presentation.ui.di.premium.PremiumConfigurationComponent;
import com.torreno.pokey.presentation.ui.di.premium.PremiumProposalComponent;
import com.torreno.pokey.presentation.ui.di.premium.SpecialDeviceConfigComponent;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemComponent;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemConfirmationComponent;
import com.torreno.pokey.presentation.ui.di.sanctions.SanctionsComponent;
import com.torreno.pokey.presentation.ui.fragments.FeedbackFragment;
import com.torreno.pokey.presentation.ui.fragments.FeedbackFragment_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.incentives.AllCategoriesViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.FeedbackListViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.IncentiveDetailViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemConfirmationViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel;
import com.torreno.pokey.presentation.viewmodels.premium.PremiumConfigurationViewModel;
import com.torreno.pokey.presentation.viewmodels.premium.PremiumProposalViewModel;
import com.torreno.pokey.presentation.viewmodels.premium.SpecialDeviceConfigViewModel;
import com.torreno.pokey.presentation.viewmodels.sanctions.FrozenViewModel;

import javax.inject.Provider;

/**
 * Root component. It holds one Provider per repository, executor and shared use case, and every
 * nested component reads them through the outer instance. Whether a get() call returns a shared or
 * a fresh object depends on how each binding is scoped where the provider is created, not on this
 * class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Repository providers are read by many of the nested components below. A repository bound as a
   * singleton is therefore shared across screens, while an unscoped one is rebuilt on every get().
   */
  private Provider<CountryRepository> provideCountryRepositoryProvider;

  private Provider<FirebaseLogRepository> provideFirebaseLogRepositoryProvider;

  private Provider<LorvitecLogRepository> provideLorvitecLogRepositoryProvider;

  private Provider<RedeemRepository> provideRedeemRepositoryProvider;

  private Provider<ShippingContactRepository> provideShippingContactRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ExecutorIO> providesExecutorIOProvider;

  private Provider<ExecutorUI> providesExecutorUIProvider;

  /**
   * TrackEventUseCase is the one use case taken from a root provider rather than built inside a
   * nested component. Every view model that tracks events therefore gets it with whatever scoping
   * that binding carries.
   */
  private Provider<TrackEventUseCase> providesTrackEventUseCaseProvider;

  private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  private Provider<SpecialDeviceRepository> providesSpecialDeviceRepositoryProvider;

  private Provider<PremiumRepository> providePremiumRepositoryProvider;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<IncentiveRepository> provideItemsRepositoryProvider;

  private Provider<SeasonalMessageRepository> provideSeasonalMessageRepositoryProvider;

  /**
   * Component for the sanction screens. FrozenViewModel takes no dependencies, so it is built
   * directly with new instead of through a provider.
   */
  private final class SanctionsComponentImpl implements SanctionsComponent {
    @Override
    public void inject(FrozenActivity activity) {
      injectFrozenActivity(activity);
    }

    @Override
    public void inject(ISOSanctionUnderAge activity) {
      injectISOSanctionUnderAge(activity);
    }

    private ISOSanctionActivity injectISOSanctionActivity(ISOSanctionActivity instance) {
      ISOSanctionActivity_MembersInjector.injectViewModel(instance, iSOSanctionsViewModel());
      return instance;
    }

    private RedeemPhysicalActivity injectRedeemPhysicalActivity(RedeemPhysicalActivity instance) {
      RedeemPhysicalActivity_MembersInjector.injectViewModel(instance, redeemViewModel());
      return instance;
    }

    /**
     * Each call hands the activity a new FrozenViewModel. A recreated activity that is injected
     * again does not keep the old instance.
     */
    private FrozenActivity injectFrozenActivity(FrozenActivity instance) {
      FrozenActivity_MembersInjector.injectViewModel(instance, new FrozenViewModel());
      return instance;
    }

    private ISOSanctionUnderAge injectISOSanctionUnderAge(ISOSanctionUnderAge instance) {
      ISOSanctionUnderAge_MembersInjector.injectViewModel(instance, iSOSanctionsUnderAgeViewModel());
      return instance;
    }
  }

  /**
   * Builds the redeem confirmation graph afresh on every inject. The use cases and the mapper are
   * never cached in this component.
   */
  private final class RedeemConfirmationComponentImpl implements RedeemConfirmationComponent {
    private ConfirmRedeemUseCase confirmRedeemUseCase() {
      return new ConfirmRedeemUseCase(provideRedeemRepositoryProvider.get());
    }

    /**
     * LogErrorUseCase writes to both log repositories and takes the user repository. Each nested
     * component that needs it repeats the same construction, so a change to its constructor must
     * be made in every copy.
     */
    private LogErrorUseCase logErrorUseCase() {
      return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * The argument order must match the RedeemConfirmationViewModel constructor: confirm use case,
     * then error logger, then mapper.
     */
    private RedeemConfirmationViewModel redeemConfirmationViewModel() {
      return new RedeemConfirmationViewModel(confirmRedeemUseCase(), logErrorUseCase(), new RedeemModelMapper());
    }

    @Override
    public void inject(RedeemConfirmationActivity activity) {
      injectRedeemConfirmationActivity(activity);
    }

    private RedeemConfirmationActivity injectRedeemConfirmationActivity(RedeemConfirmationActivity instance) {
      RedeemConfirmationActivity_MembersInjector.injectViewModel(instance, redeemConfirmationViewModel());
      return instance;
    }
  }

  /**
   * One component serves both the virtual and the physical redeem activities. Each inject builds
   * its own RedeemViewModel, so the two screens never share state through this class.
   */
  private final class RedeemComponentImpl implements RedeemComponent {
    private RedeemIncentiveUseCase redeemIncentiveUseCase() {
      // RedeemModelMapper is created separately here and again in redeemViewModel(). The use case
      // and the view model each hold their own mapper instance.
      return new RedeemIncentiveUseCase(provideRedeemRepositoryProvider.get(), provideUserRepositoryProvider.get(), new RedeemModelMapper());
    }

    private GetShippingContactsUseCase getShippingContactsUseCase() {
      return new GetShippingContactsUseCase(provideShippingContactRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new ShippingContactMapper());
    }

    /**
     * Regions and sub-regions are resolved from the user and country repositories. Each use case
     * gets its own new RegionMapper.
     */
    private GetRegionsUseCase getRegionsUseCase() {
      return new GetRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
    }

    private GetSubRegionsUseCase getSubRegionsUseCase() {
      return new GetSubRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
    }

    /**
     * GetLoggedInPanelistUseCase takes the IO executor first and the UI executor second. The two
     * executors are different types, so swapping them would not compile.
     */
    private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
      return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
    }

    private LogErrorUseCase logErrorUseCase() {
      return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * This call builds the full graph of seven use cases plus one mapper. Every inject runs it
     * again, creating one new instance per use case and repeating one get() call on each provider
     * involved.
     */
    private RedeemViewModel redeemViewModel() {
      return new RedeemViewModel(redeemIncentiveUseCase(), getShippingContactsUseCase(), getRegionsUseCase(), getSubRegionsUseCase(), getLoggedInPanelistUseCase(), providesTrackEventUseCaseProvider.get(), logErrorUseCase(), new RedeemModelMapper());
    }

    @Override
    public void inject(RedeemVirtualActivity activity) {
      injectRedeemVirtualActivity(activity);
    }

    @Override
    public void inject(RedeemPhysicalActivity activity) {
      injectRedeemPhysicalActivity(activity);
    }

    private RedeemVirtualActivity injectRedeemVirtualActivity(RedeemVirtualActivity instance) {
      RedeemVirtualActivity_MembersInjector.injectViewModel(instance, redeemViewModel());
      return instance;
    }

    private RedeemPhysicalActivity injectRedeemPhysicalActivity(RedeemPhysicalActivity instance) {
      RedeemPhysicalActivity_MembersInjector.injectViewModel(instance, redeemViewModel());
      return instance;
    }
  }

  /**
   * Special device checks combine user state, remote configuration and the special device
   * repository. All three are fetched on each inject.
   */
  private final class SpecialDeviceConfigComponentImpl implements SpecialDeviceConfigComponent {
    private CheckSpecialDeviceUseCase checkSpecialDeviceUseCase() {
      return new CheckSpecialDeviceUseCase(provideUserRepositoryProvider.get(), provideRemoteConfigRepositoryProvider.get(), providesSpecialDeviceRepositoryProvider.get());
    }

    private SpecialDeviceConfigViewModel specialDeviceConfigViewModel() {
      return new SpecialDeviceConfigViewModel(checkSpecialDeviceUseCase());
    }

    @Override
    public void inject(SpecialDevicesConfigActivity activity) {
      injectSpecialDevicesConfigActivity(activity);
    }

    private SpecialDevicesConfigActivity injectSpecialDevicesConfigActivity(SpecialDevicesConfigActivity instance) {
      SpecialDevicesConfigActivity_MembersInjector.injectViewModel(instance, specialDeviceConfigViewModel());
      return instance;
    }
  }

  /**
   * Accepting a premium proposal needs both the premium and the user repository. The logged-in
   * panelist lookup is built separately for this screen.
   */
  private final class PremiumProposalComponentImpl implements PremiumProposalComponent {
    private AcceptPremiumProposalUseCase acceptPremiumProposalUseCase() {
      return new AcceptPremiumProposalUseCase(providePremiumRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
      return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
    }

    private PremiumProposalViewModel premiumProposalViewModel() {
      return new PremiumProposalViewModel(acceptPremiumProposalUseCase(), getLoggedInPanelistUseCase(), providesTrackEventUseCaseProvider.get());
    }

    @Override
    public void inject(PremiumProposalActivity activity) {
      injectPremiumProposalActivity(activity);
    }

    private PremiumProposalActivity injectPremiumProposalActivity(PremiumProposalActivity instance) {
      PremiumProposalActivity_MembersInjector.injectViewModel(instance, premiumProposalViewModel());
      return instance;
    }
  }

  /**
   * StartMeterUseCase and SaveMeterStateUseCase take no dependencies and are created with new.
   * DeleteMeterUseCase and the pop-up check still need the IO and UI executors.
   */
  private final class PremiumConfigurationComponentImpl implements PremiumConfigurationComponent {
    private DeleteMeterUseCase deleteMeterUseCase() {
      return new DeleteMeterUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get());
    }

    private ShouldShowSpecialDevicePopUpUseCase shouldShowSpecialDevicePopUpUseCase() {
      return new ShouldShowSpecialDevicePopUpUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), providePremiumRepositoryProvider.get());
    }

    private PremiumConfigurationViewModel premiumConfigurationViewModel() {
      // The argument order must match the PremiumConfigurationViewModel constructor: start, save,
      // delete, pop-up check, tracker.
      return new PremiumConfigurationViewModel(new StartMeterUseCase(), new SaveMeterStateUseCase(), deleteMeterUseCase(), shouldShowSpecialDevicePopUpUseCase(), providesTrackEventUseCaseProvider.get());
    }

    @Override
    public void inject(PremiumConfigurationActivity activity) {
      injectPremiumConfigurationActivity(activity);
    }

    private PremiumConfigurationActivity injectPremiumConfigurationActivity(PremiumConfigurationActivity instance) {
      PremiumConfigurationActivity_MembersInjector.injectViewModel(instance, premiumConfigurationViewModel());
      return instance;
    }
  }

  /**
   * Builds the feedback list view model for the fragment. The parameter is named activity but
   * receives a FeedbackFragment.
   */
  private final class FeedbackFragmentComponentImpl implements FeedbackFragmentComponent {
    private GetFeedbackListUseCase getFeedbackListUseCase() {
      return new GetFeedbackListUseCase(provideFeedbackRepositoryProvider.get(), provideUserRepositoryProvider.get(), new FeedbackModelMapper());
    }

    private FeedbackListViewModel feedbackListViewModel() {
      return new FeedbackListViewModel(getFeedbackListUseCase());
    }

    @Override
    public void inject(FeedbackFragment activity) {
      injectFeedbackFragment(activity);
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      FeedbackFragment_MembersInjector.injectViewModel(instance, feedbackListViewModel());
      return instance;
    }
  }

  /**
   * The incentive detail screen needs the widest graph here: the detail, feedback stats, panelist,
   * share and seasonal message use cases plus the tracker. The user repository is fetched from its
   * provider once per use case.
   */
  private final class IncentiveDetailComponentImpl implements IncentiveDetailComponent {
    private GetIncentiveDetailUseCase getIncentiveDetailUseCase() {
      return new GetIncentiveDetailUseCase(provideItemsRepositoryProvider.get(), provideUserRepositoryProvider.get(), new IncentiveDetailModelMapper());
    }

    private GetFeedbackStatsUseCase getFeedbackStatsUseCase() {
      return new GetFeedbackStatsUseCase(provideFeedbackRepositoryProvider.get(), provideUserRepositoryProvider.get(), new FeedbackStatsMapper());
    }

    private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
      return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
    }

    private ShareIncentiveUseCase shareIncentiveUseCase() {
      return new ShareIncentiveUseCase(provideUserRepositoryProvider.get());
    }

    /**
     * Seasonal messages run on the IO and UI executors and read both the seasonal message and the
     * user repositories.
     */
    private GetSeasonalMessagesUseCase getSeasonalMessagesUseCase() {
      return new GetSeasonalMessagesUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideSeasonalMessageRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * The argument order must match the IncentiveDetailViewModel constructor. The tracker comes
     * from the root provider, and the seasonal messages use case is passed last.
     */
    private IncentiveDetailViewModel incentiveDetailViewModel() {
      return new IncentiveDetailViewModel(getIncentiveDetailUseCase(), getFeedbackStatsUseCase(), getLoggedInPanelistUseCase(), shareIncentiveUseCase(), providesTrackEventUseCaseProvider.get(), getSeasonalMessagesUseCase());
    }

    @Override
    public void inject(IncentiveDetailActivity activity) {
      injectIncentiveDetailActivity(activity);
    }

    private IncentiveDetailActivity injectIncentiveDetailActivity(IncentiveDetailActivity instance) {
      IncentiveDetailActivity_MembersInjector.injectViewModel(instance, incentiveDetailViewModel());
      return instance;
    }
  }

  /**
   * The all-categories screen needs only the logged-in panelist lookup, built fresh for each view
   * model.
   */
  private final class AllCategoriesComponentImpl implements AllCategoriesComponent {
    private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
      return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
    }

    private AllCategoriesViewModel allCategoriesViewModel() {
      return new AllCategoriesViewModel(getLoggedInPanelistUseCase());
    }

    @Override
    public void inject(AllCategoriesActivity activity) {
      injectAllCategoriesActivity(activity);
    }
  }
}
