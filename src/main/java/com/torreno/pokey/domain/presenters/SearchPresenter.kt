/*
 * Empty interface; implementing it requires nothing.
 */
package com.torreno.pokey.domain.presenters

interface SearchPresenter {

}
