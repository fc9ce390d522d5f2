package com.torreno.pokey;

/**
 * Empty marker class with no members or behaviour of its own.
 */
public class DataBindingInfo {
    // Leave empty
}
