/*
 * Supplies the personal information screen with singleton-scoped use cases to load and save the
 * user's details, fetch a country schema, and list regions and sub-regions, plus the
 * PersonalInfoViewModel map entry. Only the load use case and the two region use cases take a
 * mapper from the graph. Each repository is read from the application's net component when a
 * provider runs, so Dagger sees none of them as dependencies.
 */
package com.torreno.pokey.di.modules.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.mappers.PersonalInformationDomainMapper;
import com.torreno.pokey.domain.usecases.account.GetPersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.account.SavePersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.account.PersonalInfoViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@Module
public abstract class PersonalInfoModule {

    @Provides
    @Singleton
    public static GetPersonalInfoUseCase getGetPersonalInfoUseCase(PersonalInformationDomainMapper mapper){
        // Unlike the region use cases, this one takes a mapper from the domain layer rather than
        // from the presentation layer.
        return new GetPersonalInfoUseCase(
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getCountryRepository(),
                mapper
        );
    }

    @Provides
    @Singleton
    public static SavePersonalInfoUseCase getSavePersonalInfoUseCase(){
        // Only this provider in the module takes schedulers, and both the IO and main-thread
        // schedulers are fixed here.
        return new SavePersonalInfoUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository()
        );
    }

    @Provides
    @Singleton
    public static GetCountrySchemaUseCase getGetCountrySchemaUseCase(){
        // Repositories are passed country first, then user, the reverse of the region providers
        // below; the constructor's parameters decide which is which.
        return new GetCountrySchemaUseCase(
                BaseApplication.getApp().getNetComponent().getCountryRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository()
        );
    }

    @Provides
    @Singleton
    public static GetRegionsUseCase getGetRegionsUseCase(RegionMapper regionMapper){
        // Built the same way as HistoryDetailModule's region provider, so the two modules cannot
        // share a component without a duplicate-binding error.
        return new GetRegionsUseCase(
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getCountryRepository(),
                regionMapper
        );
    }

    @Provides
    @Singleton
    public static GetSubRegionsUseCase getGetSubRegionsUseCase(RegionMapper regionMapper){
        return new GetSubRegionsUseCase(
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getCountryRepository(),
                regionMapper
        );
    }

    @Binds
    @IntoMap
    @ViewModelKey(PersonalInfoViewModel.class)
    abstract ViewModel bindPersonalInfoViewModel (PersonalInfoViewModel viewModel);
}
