/*
 * Checks the shared RequestParameterValidatorImpl instance's mail and password rules against
 * literal inputs.
 */
package com.torreno.pokey.domain.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The login form's checks, made before any call to the server. */
public class RequestParameterValidatorImplTest {

    private final RequestParameterValidatorImpl validator = RequestParameterValidatorImpl.Companion.getInstance();

    @Test
    public void aMailMustBeOneWholeAddressOnceTrimmed() {
        // Spaces around the address are trimmed before it is checked.
        assertTrue(validator.isMailValid(" alice@example.com  "));
        assertTrue(validator.isMailValid("a.b+c_d%e-f@mail.example.co.uk"));
        // The domain needs a dot-separated suffix. Two addresses in one string and all-blank input
        // are refused.
        assertFalse(validator.isMailValid("alice@example"));
        assertFalse(validator.isMailValid("alice.example.com"));
        assertFalse(validator.isMailValid("alice@example.com bob@example.com"));
        assertFalse(validator.isMailValid("   "));
    }

    @Test
    public void aPasswordNeedsOnlyOneCharacterThatIsNotBlank() {
        // One non-blank character is enough; spaces and tabs alone fail.
        assertTrue(validator.isPasswordValid("x"));
        assertFalse(validator.isPasswordValid(""));
        assertFalse(validator.isPasswordValid(" \t "));
    }
}
