package com.torreno.pokey.di;

/**
 * Implemented by classes that hold a dependency injection component of type C.
 */

public interface HasComponent<C> {
    /**
     * Lets callers reach the component held by the implementer without knowing its concrete class.
     */
    C getComponent();
}
