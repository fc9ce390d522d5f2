/*
 * Empty class with no members; nothing in it runs.
 */
package com.torreno.pokey;

public class DataBindingTriggerClass {
}
