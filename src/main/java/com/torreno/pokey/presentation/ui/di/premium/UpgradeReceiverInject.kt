/*
 * Holds an empty class with no members, annotations or bindings.
 */
package com.torreno.pokey.presentation.ui.di.premium

class UpgradeReceiverInject {
}
