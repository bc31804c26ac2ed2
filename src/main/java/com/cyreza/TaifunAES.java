/*
 * Exposes password-based AES encryption to App Inventor blocks through the AesCbcWithIntegrity
 * library. Salt yields a salt string. Encrypt derives keys from a password and that salt, then
 * returns ciphertext, IV and MAC as one string. Decrypt parses that string and derives the same
 * keys to recover the text. No keys are kept between calls, and check failures and exceptions come
 * back as plain strings in place of a result.
 */
package com.cyreza;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.tozny.crypto.android.AesCbcWithIntegrity;
import com.tozny.crypto.android.AesCbcWithIntegrity.CipherTextIvMac;
import com.tozny.crypto.android.AesCbcWithIntegrity.SecretKeys;

@SimpleObject(external=true)
@DesignerComponent(version = TaifunAES.VERSION,
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "https://extensions.example/images/icon16.png",
    description ="AES Encryption/Decryption Extension. Version 2 as of 2017-01-27 for App Inventor version nb153 and Companion version 2.39.")
@UsesLibraries( libraries = "aes-crypto.jar" )
public class TaifunAES extends AndroidNonvisibleComponent implements Component{
    public static final int VERSION = 2;
    private static final String LOG_TAG = "TaifunAES";
    private Context context;
    private final Activity activity;

    public TaifunAES(final ComponentContainer container) {
        super(container.$form());
        context = container.$context();
        activity = container.$context();
        Log.d(LOG_TAG, "TaifunAES Created");
    }

    @SimpleFunction(description = "Generate Salt.")
    public String Salt(final String password) {
        String result;
        Log.d(LOG_TAG, "Salt");
        // Only the emptiness of the password is checked, because the salt comes from generateSalt
        // without it. A null password throws from equals before the try block, so that exception
        // is not caught here.
        if (password.equals("")) {
            result = "The password parameter must not be empty.";
        } else {
            try {
                // saltString turns the generated salt into a string, the form Encrypt and Decrypt
                // take for their salt argument.
                result = AesCbcWithIntegrity.saltString(AesCbcWithIntegrity.generateSalt());
            } catch (Exception ex) {
                // A failure returns the exception message as the result, so the caller gets a
                // string either way and can only tell the two apart by content.
                result = ex.getMessage();
                Log.e(LOG_TAG, result, ex);
                ex.printStackTrace();
            }
        }
        return result;
    }

    @SimpleFunction(description = "Encrypt.")
    public String Encrypt(final String password, final String salt, final String message) {
        String result;
        Log.d(LOG_TAG, "Encrypt");
        // Salt is checked before password, so when both are empty only the salt message comes
        // back. The message itself is not checked and may be empty.
        if (salt.equals("")) {
            result = "The salt parameter must not be empty.";
        } else if (password.equals("")) {
            result = "The password parameter must not be empty.";
        } else {
            try {
                // Keys are derived again from the password and salt on every call. Decrypt reaches
                // the same keys only with exactly the same pair.
                final SecretKeys keys = AesCbcWithIntegrity.generateKeyFromPassword(password, salt);
                final CipherTextIvMac cipherTextIvMac = AesCbcWithIntegrity.encrypt(message, keys);
                // toString packs ciphertext, IV and MAC into the single string that the
                // CipherTextIvMac string constructor in Decrypt parses.
                result = cipherTextIvMac.toString();
            } catch (Exception ex) {
                result = ex.getMessage();
                Log.e(LOG_TAG, result, ex);
                ex.printStackTrace();
            }
        }
        return result;
    }

    @SimpleFunction(description = "Decrypt.")
    public String Decrypt(final String password, final String salt, final String encryptedMessage) {
        String result;
        Log.d(LOG_TAG, "Decrypt");
        if (salt.equals("")) {
            result = "The salt parameter must not be empty.";
        } else if (password.equals("")) {
            result = "The password parameter must not be empty.";
        } else {
            try {
                final SecretKeys keys = AesCbcWithIntegrity.generateKeyFromPassword(password, salt);
                // A string not produced by Encrypt, or a password or salt that differs from the
                // one used there, ends in the catch below, and its message is returned.
                final CipherTextIvMac cipherTextIvMac = new CipherTextIvMac(encryptedMessage);
                result = AesCbcWithIntegrity.decryptString(cipherTextIvMac, keys);
            } catch (Exception ex) {
                result = ex.getMessage();
                Log.e(LOG_TAG, result, ex);
                ex.printStackTrace();
            }
        }
        return result;
    }
}
