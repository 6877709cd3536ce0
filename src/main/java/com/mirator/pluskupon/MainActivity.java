/*
 * Hosts the main screen. onCreate wires a profile image and four bottom-bar layouts to listener
 * objects that each receive this activity, shows a HomeFragment in the mainframe container, and
 * starts FetchCmaclarTask. The task posts the device time zone id and language to the api endpoint
 * on a worker thread. It keeps the raw reply in response and the parsed object in its json field,
 * then hands itself to a TickerUpdater on the UI thread. Pressing back asks for confirmation and,
 * on yes, ends the app.
 */
package com.mirator.pluskupon;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.billing.LiveMatchesNavListener;
import app.billing.CouponNavListener;
import app.billing.HomeFragment;
import app.billing.HomeNavListener;
import app.billing.ProfileClickListener;
import app.billing.PurchaseNavListener;
import app.billing.TickerUpdater;
import app.account.service.HttpHelper;

import c.b.c.g;
import c.b.c.j;
import c.n.b.c0;
import c.n.b.m;

import com.google.firebase.auth.FirebaseAuth;

import d.e.m3;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends j {
    public String response;
    /**
     * Set in onCreate before the task is started. doInBackground reads it off the main thread, so
     * moving the assignment after execute() could leave it null there.
     */
    public TimeZone timeZone;
    public LinearLayout couponBar, storeBar, liveMatchesBar, homeBar;
    public TextView tickerTextView;
    public HttpHelper httpClient = new HttpHelper();
    public FirebaseAuth auth;
    public ImageView profileImage;

    /**
     * Opens a transaction on the manager returned by u(), calls d with the mainframe id and the
     * given fragment, then calls f. The result is true on every path, so callers cannot use it to
     * detect failure.
     */
    public final boolean replaceFragment(m fragment) {

        c0 fragmentManager = u();
        c.n.b.a fragmentTransaction = new c.n.b.a(fragmentManager);

        fragmentTransaction.d(R.id.mainframe, fragment);
        fragmentTransaction.f();

        return true;
    }

    @Override
    public void onBackPressed() {
        g.a builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new g.a(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new g.a(this);
        }
        builder.a.e = "Çıkış Yap";
        builder.a.g =getResources().getString(R.string.exit);
        builder.a.h = builder.a.a.getText(android.R.string.yes);
        builder.a.i =new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // finishAffinity closes this activity and those below it in the same task, then
                // System.exit(0) ends the whole process.
                finishAffinity();
                System.exit(0);
            }
        };
        builder.a.j = builder.a.a.getText(android.R.string.no);
        builder.a.k =new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        };
        builder.a.c = android.R.drawable.ic_dialog_alert;
        builder.c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance();

        // debugü aç
        // loggerları açtkapat
        m3.r sdkLogLevel = m3.r.VERBOSE;
        m3.r visualLogLevel = m3.r.NONE;
        m3.g = sdkLogLevel;
        m3.f_3 = visualLogLevel;

        m3.z(this);
        m3.O("YOUR_APP_ID");

        homeBar = findViewById(R.id.barhome);
        couponBar = findViewById(R.id.bardestek);
        storeBar = findViewById(R.id.barkazanan);
        liveMatchesBar = findViewById(R.id.barcmaclar);
        profileImage = findViewById(R.id.profildetay);
        tickerTextView = findViewById(R.id.kayantextview);

        profileImage.setOnClickListener(new ProfileClickListener(this));
        homeBar.setOnClickListener(new HomeNavListener(this));
        couponBar.setOnClickListener(new CouponNavListener(this));
        storeBar.setOnClickListener(new PurchaseNavListener(this));
        liveMatchesBar.setOnClickListener(new LiveMatchesNavListener(this));

        //ilk olarak home yükle
        replaceFragment(new HomeFragment());

        timeZone = TimeZone.getDefault();

        new FetchCmaclarTask().execute();

    }

    public class FetchCmaclarTask extends AsyncTask<Void, Void, Void> {

        public final MainActivity activity = MainActivity.this;
        public JSONObject json;

        @Override
        public void onPreExecute(){
        }

        @Override
        public Void doInBackground(Void... arg0) {
            List<NameValuePair> kayantext = new ArrayList<>();
            // For example, a device in Istanbul with a Turkish locale sends tz=Europe/Istanbul and
            // dlang=tr as POST form fields to the api string plus cmaclar.php, with 20000 as the
            // timeout argument.
            kayantext.add(new BasicNameValuePair("tz", timeZone.getID()));
            kayantext.add(new BasicNameValuePair("dlang", (Locale.getDefault().getLanguage())));
            response = httpClient.request(getString(R.string.api)+"cmaclar.php", "POST", kayantext, 20000);

            // If the reply is not valid JSON, the exception is ignored and json keeps its previous
            // value (null on the first run), which the log line then prints.
            try {
                json = new JSONObject(response);
            } catch (JSONException e) {
            }
            Log.d("HTTP POST CEVAP:", "" + json);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            // onPostExecute already runs on the main thread, so runOnUiThread runs the
            // TickerUpdater at once. The updater receives this task, whose public fields give it
            // both json and the enclosing activity.
            if(getApplicationContext() != null) {
                MainActivity.this.runOnUiThread(new TickerUpdater(this));

            }
        }
    }
}
