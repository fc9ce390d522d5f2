/*
 * Declares a class with no fields or methods, so it carries no behaviour.
 */
package com.torreno.pokey.domain.usecases.account.history;

public class GetHistoryDetailUseCase {
}
