/*
 * Empty marker class that carries no data; its type alone signals a kill switch.
 */
package com.quatera.pokey.events

class KillSwitchEvent
