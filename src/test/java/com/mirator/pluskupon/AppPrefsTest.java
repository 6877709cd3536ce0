/*
 * Checks that toHex writes each byte as two uppercase hex digits joined by colons, and that
 * getSignatureHash of the app matches a fixed fingerprint of the certificate AppTestSupport
 * installs before each test.
 */
package com.mirator.pluskupon;

import static org.junit.Assert.assertEquals;

import app.account.service.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest extends AppTestSupport {
    @Test
    public void toHexWritesPaddedUppercasePairsJoinedByColons() {
        // The padding and the unsigned reading are checked here: 10 becomes 0A, -1 becomes FF and
        // -128 becomes 80, and an empty array gives an empty string.
        assertEquals("0A:FF:00:7F:80", AppPrefs.toHex(new byte[] {10, -1, 0, 127, -128}));
        assertEquals("", AppPrefs.toHex(new byte[0]));
    }

    @Test
    public void signatureHashIsTheCertificatesSha1Fingerprint() {
        assertEquals("92:C0:17:5B:D4:73:D3:95:73:8E:BC:4F:8E:79:04:F9:81:A2:09:52", AppPrefs.getSignatureHash(RuntimeEnvironment.getApplication()));
    }
}
