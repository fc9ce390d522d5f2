package com.torreno.pokey.presentation.mapper

/**
 * Base class for model mappers. It provides helper methods that transform between different model types.
 *
 *
 * @param <V> the domain model input type
 * @param <D> the presentation model output type
 */
abstract class ModelMapper<V, D> {

  abstract fun mapToPresentation(input: V): D

  /**
   * Mappers that only map toward presentation keep this default and return null.
   */
  open fun mapToDomain(input: D?): V? { return null }

}
