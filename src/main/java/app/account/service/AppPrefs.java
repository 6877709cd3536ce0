/*
 * Keeps one process-wide wrapper around the default SharedPreferences and offers static helpers
 * around it. fetchUserInfo sends a Volley GET to the userinfo endpoint on HttpHelper's shared
 * queue; UserInfoListener then stores the answer through getInstance(...).putString, and errors
 * are dropped by EmptyErrorListener. getSignatureHash hashes the app's first signing certificate
 * with SHA-1 and formats the digest with toHex.
 */
package app.account.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import c.b.c.j;

import com.mirator.pluskupon.R;

import com.android.volley.toolbox.JsonObjectRequest;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * mirator preferences ele aldığımız verileri kaydediyor
 *
 */
public class AppPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    @SuppressLint("StaticFieldLeak")
    public static AppPrefs instance;

    public AppPrefs() {

    }

    public AppPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The first caller's context decides which preferences back the singleton; later calls return
     * that same object and ignore their context. Synchronized so two threads cannot both create
     * it.
     */
    public static synchronized AppPrefs getInstance(Context context) {
        if(instance == null) instance = new AppPrefs(context);
        return instance;
    }

    public static void fetchUserInfo(final j activity,String UID,String allPremium) {
        // default method is GET
        String url = activity.getString(R.string.api)+"userinfo.php?uid="+UID + "&pre=" + allPremium ;

        JsonObjectRequest jsonReq = new JsonObjectRequest(0,
                url, new UserInfoListener(activity), EmptyErrorListener.INSTANCE);
        // Adding request to request queue
        HttpHelper.requestQueue(activity).add(jsonReq);
    }

    /**
     * Each byte becomes two upper-case hex digits, joined by colons. Integer.toHexString
     * sign-extends negatives, so only the last two characters are kept: byte -1 gives "ffffffff"
     * then "FF", and byte 10 gives "a" then "0A". An empty array gives an empty string.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder buff = new StringBuilder(bytes.length * 2);
        String foo;
        int pad = 0;

        for (int i = 0; i < bytes.length; i++) {
            foo = Integer.toHexString(bytes[i]);

            pad = foo.length();
            if (pad == 1) {
                foo = "0" + foo;
            }
            if (pad > 2) {
                foo = foo.substring(pad - 2, pad);
            }
            buff.append(foo.toUpperCase());
            if (i < bytes.length - 1) {
                buff.append(':');
            }
        }
        return buff.toString();
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static String getSignatureHash(Context c) {
        String hash = null;
        PackageInfo info = null;
        PackageManager pm = c.getPackageManager();
        String packageName = c.getPackageName();
        try {
            info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        byte[] cert = info.signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);

        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate certificate = null;
        try {
            certificate = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }

        try {

            // The digest covers the whole encoded certificate, so 20 bytes become 40 hex digits
            // plus 19 colons, 59 characters. If this step throws, hash stays null and null is
            // returned.
            MessageDigest md = MessageDigest.getInstance("SHA1");

            byte[] publicKey = md.digest(certificate.getEncoded());

            hash = toHex(publicKey);
        } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            e.printStackTrace();
        }

        return hash;

    }

    @SuppressLint("CommitPrefEdits")
    public void putString(String key, String value) {
        // A fresh editor for each call; apply updates memory at once and writes to disk in the
        // background, so a read right after already sees the value.
        editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }


}
