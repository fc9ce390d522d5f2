/*
 * Dagger factory for PersonalInformationDomainMapper: get and newInstance each build a new mapper,
 * while create returns one shared factory that the nested holder class creates lazily on first
 * use.
 */
package com.torreno.pokey.domain.mappers;

import dagger.internal.Factory;

public final class PersonalInformationDomainMapper_Factory
    implements Factory<PersonalInformationDomainMapper> {
  @Override
  public PersonalInformationDomainMapper get() {
    return newInstance();
  }

  public static PersonalInformationDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalInformationDomainMapper newInstance() {
    return new PersonalInformationDomainMapper();
  }

  private static final class InstanceHolder {
    private static final PersonalInformationDomainMapper_Factory INSTANCE =
        new PersonalInformationDomainMapper_Factory();
  }
}
