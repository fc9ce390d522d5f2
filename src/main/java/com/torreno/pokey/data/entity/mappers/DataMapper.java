/*
 * Single-method contract for converting a value of type T into type E.
 */
package com.torreno.pokey.data.entity.mappers;

public interface DataMapper<T, E> {
  E map(T data);
}
