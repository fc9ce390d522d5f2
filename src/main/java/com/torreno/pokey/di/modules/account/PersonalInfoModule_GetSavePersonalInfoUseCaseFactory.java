/*
 * Dependency-free Dagger factory for SavePersonalInfoUseCase; since it needs no inputs, create()
 * returns one shared instance instead of allocating a new one.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.SavePersonalInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_GetSavePersonalInfoUseCaseFactory implements Factory<SavePersonalInfoUseCase> {
  @Override
  public SavePersonalInfoUseCase get() {
    return getSavePersonalInfoUseCase();
  }

  public static PersonalInfoModule_GetSavePersonalInfoUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavePersonalInfoUseCase getSavePersonalInfoUseCase() {
    return Preconditions.checkNotNull(PersonalInfoModule.getSavePersonalInfoUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazy holder: the instance is created when this nested class is first loaded, which the JVM
   * does once.
   */
  private static final class InstanceHolder {
    private static final PersonalInfoModule_GetSavePersonalInfoUseCaseFactory INSTANCE = new PersonalInfoModule_GetSavePersonalInfoUseCaseFactory();
  }
}
