/*
 * Dagger component built from SanctionsModule that fills the injected members of three sanctions
 * activities and exposes the module's UpdateIsoSanctionUseCase binding. Bindings scoped with
 * @Singleton are cached once per component instance, not once per process.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.di.modules.SanctionsModule;
import com.torreno.pokey.domain.usecases.sanctions.UpdateIsoSanctionUseCase;
import com.torreno.pokey.presentation.ui.activities.sanctions.FrozenActivity;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionActivity;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionUnderAge;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = SanctionsModule.class)
public interface SanctionsComponent {
    void inject(FrozenActivity frozenActivity);

    void inject(ISOSanctionActivity isoSanctionActivity);

    void inject(ISOSanctionUnderAge isoSanctionUnderAge);

    UpdateIsoSanctionUseCase getUpdateIsoSanctionUseCase();
}
