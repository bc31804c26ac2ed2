/*
 * Checks the TaifunAES blocks under Robolectric. The checks cover the salt's length and that it
 * changes between calls, the colon-joined layout of Encrypt's output, a round trip through
 * Decrypt, and the text each block returns instead of throwing when a parameter is empty or
 * decryption fails.
 */
package com.cyreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.appinventor.components.runtime.Form;

import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaifunAESTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own screen and component.
     */
    private final TaifunAES aes = new TaifunAES(Robolectric.buildActivity(Form.class).setup().get());

    @Test
    public void saltIsNewEachCall() {
        String salt = aes.Salt("pw");
        assertEquals(128, Base64.getDecoder().decode(salt).length);
        // Two calls with the same password must differ, so the salt does not depend on the
        // password alone.
        assertNotEquals(salt, aes.Salt("pw"));
    }

    @Test
    public void encryptGivesIvMacAndCiphertext() {
        // Splitting on ':' is sound because standard Base64 output never contains a colon.
        String[] parts = aes.Encrypt("pw", aes.Salt("pw"), "hello").split(":");
        assertEquals(3, parts.length);
        assertEquals(16, Base64.getDecoder().decode(parts[0]).length);
        assertEquals(32, Base64.getDecoder().decode(parts[1]).length);
        assertEquals(16, Base64.getDecoder().decode(parts[2]).length);
    }

    @Test
    public void decryptGivesTheMessageBack() {
        String salt = aes.Salt("pw");
        assertEquals("hello world", aes.Decrypt("pw", salt, aes.Encrypt("pw", salt, "hello world")));
    }

    @Test
    public void emptyParametersGiveMessagesSaltFirst() {
        String password = "The password parameter must not be empty.";
        String salt = "The salt parameter must not be empty.";
        assertEquals(password, aes.Salt(""));
        assertEquals(salt, aes.Encrypt("", "", "hello"));
        assertEquals(password, aes.Encrypt("", "c2FsdA==", "hello"));
        assertEquals(salt, aes.Decrypt("", "", "x"));
        assertEquals(password, aes.Decrypt("", "c2FsdA==", "x"));
    }

    @Test
    public void decryptFailuresReturnTheExceptionMessage() {
        String salt = aes.Salt("pw");
        String encrypted = aes.Encrypt("pw", salt, "hello");
        // A wrong password ends in the MAC message, and text without colons fails to parse; in
        // both cases Decrypt returns the message as its result.
        assertEquals("MAC stored in civ does not match computed MAC.", aes.Decrypt("other", salt, encrypted));
        assertEquals("Cannot parse iv:ciphertext:mac", aes.Decrypt("pw", salt, "not encrypted"));
    }
}
