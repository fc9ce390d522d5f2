/*
 * Wires the personal info screen. Five memoized use cases and three mappers feed an uncached
 * PersonalInfoViewModel provider. That provider is the sole entry of the class-keyed map behind a
 * memoized ViewModelFactory, which inject sets on PersonalInfoActivity. All five use cases also
 * have getters, and both paths use the same DoubleCheck providers, so a getter returns the very
 * instance the view model gets from this component. The fields are declared in a different order
 * from the one initialize assigns them in, and only the assignment order matters.
 */
package com.torreno.pokey.di.components.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.account.PersonalInfoModule_GetGetCountrySchemaUseCaseFactory;
import com.torreno.pokey.di.modules.account.PersonalInfoModule_GetGetPersonalInfoUseCaseFactory;
import com.torreno.pokey.di.modules.account.PersonalInfoModule_GetGetRegionsUseCaseFactory;
import com.torreno.pokey.di.modules.account.PersonalInfoModule_GetGetSubRegionsUseCaseFactory;
import com.torreno.pokey.di.modules.account.PersonalInfoModule_GetSavePersonalInfoUseCaseFactory;
import com.torreno.pokey.domain.mappers.PersonalInformationDomainMapper_Factory;
import com.torreno.pokey.domain.usecases.account.GetPersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.account.SavePersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.PersonalInfoModelMapper_Factory;
import com.torreno.pokey.presentation.mapper.RegionMapper_Factory;
import com.torreno.pokey.presentation.mapper.SchemaModelMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.account.PersonalInfoActivity;
import com.torreno.pokey.presentation.ui.activities.account.PersonalInfoActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.account.PersonalInfoViewModel;
import com.torreno.pokey.presentation.viewmodels.account.PersonalInfoViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerPersonalInfoComponent implements PersonalInfoComponent {
  /**
   * This provider is uncached, so each get() goes back to PersonalInfoViewModel_Factory. It is
   * assigned only after the five use-case providers it depends on.
   */
  private Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<GetPersonalInfoUseCase> getGetPersonalInfoUseCaseProvider;

  private Provider<SavePersonalInfoUseCase> getSavePersonalInfoUseCaseProvider;

  private Provider<GetCountrySchemaUseCase> getGetCountrySchemaUseCaseProvider;

  private Provider<GetRegionsUseCase> getGetRegionsUseCaseProvider;

  private Provider<GetSubRegionsUseCase> getGetSubRegionsUseCaseProvider;

  private DaggerPersonalInfoComponent() {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PersonalInfoComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Only the read use case takes a domain mapper here. The save and country-schema use cases are
    // created with no inputs.
    this.getGetPersonalInfoUseCaseProvider =
        DoubleCheck.provider(
            PersonalInfoModule_GetGetPersonalInfoUseCaseFactory.create(
                PersonalInformationDomainMapper_Factory.create()));
    this.getSavePersonalInfoUseCaseProvider =
        DoubleCheck.provider(PersonalInfoModule_GetSavePersonalInfoUseCaseFactory.create());
    this.getGetCountrySchemaUseCaseProvider =
        DoubleCheck.provider(PersonalInfoModule_GetGetCountrySchemaUseCaseFactory.create());
    // Three separate RegionMapper_Factory objects are created in this method: one for regions, one
    // for sub-regions and one for the view model.
    this.getGetRegionsUseCaseProvider =
        DoubleCheck.provider(
            PersonalInfoModule_GetGetRegionsUseCaseFactory.create(RegionMapper_Factory.create()));
    this.getGetSubRegionsUseCaseProvider =
        DoubleCheck.provider(
            PersonalInfoModule_GetGetSubRegionsUseCaseFactory.create(
                RegionMapper_Factory.create()));
    // The eight inputs are passed in the order PersonalInfoViewModel_Factory.create declares. All
    // five use-case providers must already be assigned above, or null would be captured. The three
    // mapper factories at the end are not wrapped in DoubleCheck, so this component does not cache
    // them.
    this.personalInfoViewModelProvider =
        PersonalInfoViewModel_Factory.create(
            getGetPersonalInfoUseCaseProvider,
            getSavePersonalInfoUseCaseProvider,
            getGetCountrySchemaUseCaseProvider,
            getGetRegionsUseCaseProvider,
            getGetSubRegionsUseCaseProvider,
            PersonalInfoModelMapper_Factory.create(),
            RegionMapper_Factory.create(),
            SchemaModelMapper_Factory.create());
    // The raw cast lets the typed view model provider serve as the Provider<ViewModel> value of
    // the single map entry.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(PersonalInfoViewModel.class, (Provider) personalInfoViewModelProvider)
            .build();
    // Memoized, so all activities injected by this component share one ViewModelFactory. Its map
    // always resolves to the same uncached view model provider.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    injectPersonalInfoActivity(activity);
  }

  /**
   * Returns the instance built on the first get() from either path: this getter or the creation of
   * a view model.
   */
  @Override
  public GetPersonalInfoUseCase getGetPersonalInfoUseCase() {
    return getGetPersonalInfoUseCaseProvider.get();
  }

  @Override
  public SavePersonalInfoUseCase getSavePersonalInfoUseCase() {
    return getSavePersonalInfoUseCaseProvider.get();
  }

  @Override
  public GetCountrySchemaUseCase getGetCountrySchemaUseCase() {
    return getGetCountrySchemaUseCaseProvider.get();
  }

  @Override
  public GetRegionsUseCase getGetRegionsUseCase() {
    return getGetRegionsUseCaseProvider.get();
  }

  @Override
  public GetSubRegionsUseCase getGetSubRegionsUseCase() {
    return getGetSubRegionsUseCaseProvider.get();
  }

  /**
   * Injection fills only the activity's view model factory field. The use-case getters play no
   * part in it.
   */
  private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
    PersonalInfoActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {}

    /**
     * There are no modules to set, so build simply constructs the component.
     */
    public PersonalInfoComponent build() {
      return new DaggerPersonalInfoComponent();
    }
  }
}
