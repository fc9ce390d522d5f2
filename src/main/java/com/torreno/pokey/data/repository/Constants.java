package com.torreno.pokey.data.repository;

/**
 * Constants that can be used anywhere in the child module.
 */
public class Constants {
}
