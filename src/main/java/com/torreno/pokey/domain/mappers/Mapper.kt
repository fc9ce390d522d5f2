package com.torreno.pokey.domain.mappers

/**
 * Maps one value of type T to type E.
 */
abstract class Mapper<T, E> {

    abstract fun map(input: T): E
}
