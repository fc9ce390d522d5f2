/*
 * Gives Dagger PersonalInformationDataMapper instances. A single factory lives in a holder class
 * that is initialised the first time create is called, and every get or newInstance call returns a
 * newly constructed mapper.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class PersonalInformationDataMapper_Factory implements Factory<PersonalInformationDataMapper> {
  @Override
  public PersonalInformationDataMapper get() {
    return newInstance();
  }

  public static PersonalInformationDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalInformationDataMapper newInstance() {
    return new PersonalInformationDataMapper();
  }

  private static final class InstanceHolder {
    private static final PersonalInformationDataMapper_Factory INSTANCE = new PersonalInformationDataMapper_Factory();
  }
}
