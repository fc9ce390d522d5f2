/*
 * Dagger component built from PersonalInfoModule for PersonalInfoActivity: inject fills the
 * activity's members, and the provision methods expose reading and saving personal info plus the
 * shipping use cases for country schema, regions and subregions. Singleton-scoped bindings live
 * only as long as the component instance that created them.
 */
package com.torreno.pokey.di.components.account;

import com.torreno.pokey.di.modules.account.PersonalInfoModule;
import com.torreno.pokey.domain.usecases.account.GetPersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.account.SavePersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.ui.activities.account.PersonalInfoActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = PersonalInfoModule.class)
public interface PersonalInfoComponent {
    void inject(PersonalInfoActivity personalInfoActivity);

    GetPersonalInfoUseCase getGetPersonalInfoUseCase();
    SavePersonalInfoUseCase getSavePersonalInfoUseCase();
    GetCountrySchemaUseCase getGetCountrySchemaUseCase();
    GetRegionsUseCase getGetRegionsUseCase();
    GetSubRegionsUseCase getGetSubRegionsUseCase();
}
