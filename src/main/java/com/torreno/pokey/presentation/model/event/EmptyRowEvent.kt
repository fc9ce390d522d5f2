/*
 * An Event whose date is empty and whose two point values are zero.
 */
package com.torreno.pokey.presentation.model.event

class EmptyRowEvent : Event("", 0, 0)
