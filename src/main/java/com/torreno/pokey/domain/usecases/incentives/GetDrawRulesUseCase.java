/*
 * Declares an empty class with no fields or methods.
 */
package com.torreno.pokey.domain.usecases.incentives;

public class GetDrawRulesUseCase {
}
