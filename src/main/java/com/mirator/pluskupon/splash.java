/*
 * Runs the launch screen and Google sign-in. onCreate hides the sign-in button and privacy
 * checkbox, queues a GET to ayarlar.php, builds Google sign-in options and a client, attaches
 * click listeners and creates a purchases object. After two seconds it either moves to
 * MainActivity when auth.f is non-null or reveals the button and checkbox. When a result arrives
 * with request code 9001, onActivityResult turns the intent extras into a task and passes the
 * account to firebaseAuthWithGoogle. That method submits a credential to auth and, when the
 * completed task reports k() true, POSTs the user's details to userkayit.php. showPrivacyPolicy
 * shows the policy text and ticks the checkbox when accepted.
 */
package com.mirator.pluskupon;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.account.service.HttpHelper;
import app.billing.LoginResponseListener;
import app.billing.NetworkErrorListener;
import app.billing.NetworkErrorToastListener;
import app.billing.PurchasesUpdatedListener;
import app.billing.SignInClickListener;
import app.billing.SplashGetRequest;
import app.billing.SplashPostRequest;
import app.billing.SubsHistoryInit;
import app.billing.TermsClickListener;
import app.billing.VersionCheckListener;

import c.b.c.j;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.auth.FirebaseAuth;

import d.c.a.b.d.j.k.g;
import d.c.a.b.d.j.k.h;
import d.c.a.b.j.d0;
import d.c.a.b.j.d_2;
import d.c.a.b.j.i;
import d.c.a.b.j.k;
import d.c.c.o.s;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class splash extends j {
    public Handler handler = new Handler();
    public d.a.a.a.c_2 apiClient;
    public SignInButton googleSignInButton;
    public d.c.a.b.a.a.e.a googleSignInClient;
    public FirebaseAuth auth;
    public CheckBox privacyCheckBox;

    public final void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

        // acct.f is wrapped into an s credential with a null second argument and passed to auth.a.
        // An anonymous d_2 is then registered on the returned task.
        String idToken = acct.f;
        s credential = new s(idToken, null);
        i<Object> authResult = auth.a(credential);
        d_2 task = new d_2() {
            @Override
            public void a(i task) {
                // When task.k() is false, only a toast is shown and nothing is sent. Otherwise the
                // user fields are read from auth.f and posted.
                if (!task.k()) {
                    Toast.makeText(splash.this, "Yetkilendirme hatası.", Toast.LENGTH_SHORT).show();
                } else {
                    final RequestQueue requestQueue = HttpHelper.requestQueue(splash.this);
                    Map<String, String> paramsOl = new HashMap<>();
                    // Values come from q, p and s on auth.f. ulke is the default locale's country
                    // name shown in that locale's language; for example, a device set to en_US
                    // sends United States. The map becomes the JSON body of the request.
                    paramsOl.put("email", auth.f.q());
                    paramsOl.put("ulke", Locale.getDefault().getDisplayCountry());
                    paramsOl.put("isim", auth.f.p());
                    paramsOl.put("tel", auth.f.s());
                    JSONObject parametre = new JSONObject(paramsOl);
                    Request<JSONObject> request = new SplashPostRequest(splash.this, Request.Method.POST, splash.this.getString(R.string.api) + "userkayit.php", parametre, new LoginResponseListener(splash.this), new NetworkErrorToastListener(splash.this));
                    // The DefaultRetryPolicy arguments are an initial timeout of 0 ms, at most 1
                    // retry and a backoff multiplier of 1.0, so a failed request is resent once at
                    // most.
                    request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
                    requestQueue.add(request);
                }
            }
        };

        // Completion listener bound to this activity's lifecycle
        d0 authTask = (d0) authResult;
        // The entry pairs k.a with the listener and is added to authTask.b. The same entry object
        // is what the stop callback below references.
        d.c.a.b.j.s<Object> completionEntry = new d.c.a.b.j.s<Object>(k.a, task);
        authTask.b.b(completionEntry);
        // The lifecycle fragment for this activity is looked up, and a d0.a stored under the tag
        // TaskOnStopCallback is used when present. A new one is built from the fragment only when
        // that lookup returns null.
        h lifecycleFragment = LifecycleCallback.c(new g(this));
        d0.a stopCallback = lifecycleFragment.d("TaskOnStopCallback", d0.a.class);
        if (stopCallback == null) {
            stopCallback = new d0.a(lifecycleFragment);
        }
        // The list in stopCallback.e is guarded by its own lock and holds the entry only through a
        // WeakReference. That list alone therefore does not keep the entry, or the listener that
        // captures this activity, alive.
        synchronized (stopCallback.e) {
            stopCallback.e.add(new WeakReference(completionEntry));
        }
        authTask.q();
    }

    /**
     * Uses the light Material alert theme on API 21 and above, the logo icon and the long policy
     * text. Only a positive button is configured; its handler dismisses the dialog and ticks
     * privacyCheckBox, so accepting here marks the checkbox without the user tapping it.
     */
    public final void showPrivacyPolicy() {
        c.b.c.g.a builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new c.b.c.g.a(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new c.b.c.g.a(this);
        }
        builder.a.l = true;
        builder.a.e = "Privacy";
        builder.a.c = R.drawable.logo;
        builder.a.g = "Privacy Policy\n" +
                "built the Plus Kupon app as a Free app. This SERVICE is provided by at no cost and is intended for use as is.\n" +
                "This page is used to inform visitors regarding my policies with the collection, use, and disclosure of Personal Information if anyone decided to use my Service.\n" +
                "If you choose to use my Service, then you agree to the collection and use of information in relation to this policy. The Personal Information that I collect is used for providing and improving the Service. I will not use or share your information with anyone except as described in this Privacy Policy.\n" +
                "The terms used in this Privacy Policy have the same meanings as in our Terms and Conditions, which is accessible at Plus Kupon unless otherwise defined in this Privacy Policy.\n" +
                "Information Collection and Use\n" +
                "For a better experience, while using our Service, I may require you to provide us with certain personally identifiable information. The information that I request will be retained on your device and is not collected by me in any way.\n" +
                "The app does use third party services that may collect information used to identify you.\n" +
                "Link to privacy policy of third party service providers used by the app\n" +
                "\n" +
                "    Google Play Services\n" +
                "    Firebase Analytics\n" +
                "    Firebase Crashlytics\n" +
                "\n" +
                "Log Data\n" +
                "I want to inform you that whenever you use my Service, in a case of an error in the app I collect data and information (through third party products) on your phone called Log Data. This Log Data may include information such as your device Internet Protocol (“IP”) address, device name, operating system version, the configuration of the app when utilizing my Service, the time and date of your use of the Service, and other statistics.\n" +
                "Cookies\n" +
                "Cookies are files with a small amount of data that are commonly used as anonymous unique identifiers. These are sent to your browser from the websites that you visit and are stored on your device's internal memory.\n" +
                "This Service does not use these “cookies” explicitly. However, the app may use third party code and libraries that use “cookies” to collect information and improve their services. You have the option to either accept or refuse these cookies and know when a cookie is being sent to your device. If you choose to refuse our cookies, you may not be able to use some portions of this Service.\n" +
                "Service Providers\n" +
                "I may employ third-party companies and individuals due to the following reasons:\n" +
                "\n" +
                "    To facilitate our Service;\n" +
                "    To provide the Service on our behalf;\n" +
                "    To perform Service-related services; or\n" +
                "    To assist us in analyzing how our Service is used.\n" +
                "\n" +
                "I want to inform users of this Service that these third parties have access to your Personal Information. The reason is to perform the tasks assigned to them on our behalf. However, they are obligated not to disclose or use the information for any other purpose.\n" +
                "Security\n" +
                "I value your trust in providing us your Personal Information, thus we are striving to use commercially acceptable means of protecting it. But remember that no method of transmission over the internet, or method of electronic storage is 100% secure and reliable, and I cannot guarantee its absolute security.\n" +
                "Links to Other Sites\n" +
                "This Service may contain links to other sites. If you click on a third-party link, you will be directed to that site. Note that these external sites are not operated by me. Therefore, I strongly advise you to review the Privacy Policy of these websites. I have no control over and assume no responsibility for the content, privacy policies, or practices of any third-party sites or services.\n" +
                "Children’s Privacy\n" +
                "These Services do not address anyone under the age of 13. I do not knowingly collect personally identifiable information from children under 13. In the case I discover that a child under 13 has provided me with personal information, I immediately delete this from our servers. If you are a parent or guardian and you are aware that your child has provided us with personal information, please contact me so that I will be able to do necessary actions.\n" +
                "Changes to This Privacy Policy\n" +
                "I may update our Privacy Policy from time to time. Thus, you are advised to review this page periodically for any changes. I will notify you of any changes by posting the new Privacy Policy on this page. These changes are effective immediately after they are posted on this page.\n" +
                "Contact Us\n" +
                "If you have any questions or suggestions about my Privacy Policy, do not hesitate to contact me at " + "contact@mail.example" +
                "\nThis privacy policy page was created at privacypolicytemplate.net and modified/generated by App Privacy Policy Generator";

        builder.a.h = builder.a.a.getText(android.R.string.yes);
        builder.a.i = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                privacyCheckBox.setChecked(true);
            }
        };
        builder.a().show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance();
        // The button and checkbox start GONE so nothing can be tapped during the two-second wait.
        // They become VISIBLE only if auth.f is null when the delay ends.
        googleSignInButton = findViewById(R.id.ggiris);
        googleSignInButton.setVisibility(View.GONE);

        privacyCheckBox = findViewById(R.id.prvac);
        privacyCheckBox.setVisibility(View.GONE);

        // ayarlar çekildi

        SplashGetRequest strReq = new SplashGetRequest(this, Request.Method.GET, this.getString(R.string.api) + "ayarlar.php", null, new VersionCheckListener(this), new NetworkErrorListener(this));
        // The settings request goes on the queue obtained for the application context, with
        // VersionCheckListener for replies and NetworkErrorListener for errors. It runs alongside
        // the two-second timer.
        HttpHelper.requestQueue(this.getApplicationContext()).add(strReq);

        // After 2000 ms, a non-null auth.f starts MainActivity and finishes this activity, so back
        // does not return here; otherwise the sign-in controls are revealed. The handler was
        // created during construction, so the runnable runs on the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // statusu kontrol etmek için
                if (auth.f != null) {

                    Intent newIntent = new Intent(splash.this, MainActivity.class);
                    splash.this.startActivity(newIntent);
                    finish();



                } else {
                    googleSignInButton.setVisibility(View.VISIBLE);
                    privacyCheckBox.setVisibility(View.VISIBLE);
                }
            }
        }, 2000);

        // gmail girişi

        GoogleSignInOptions gso = GoogleSignInOptions.s;
        // The options read from GoogleSignInOptions.s are the base for the new ones. A null here
        // throws before any of the copying below.
        if (gso == null) {
            throw new NullPointerException("null reference");
        }
        // Scopes are copied into a new HashSet, so adding and removing below leaves gso.e
        // untouched. The account and the extension map built from gso.l are carried over.
        Set<Scope> scopes = new HashSet<>(gso.e);
        Account account = gso.f;
        Map<Integer, d.c.a.b.a.a.e.c.a> extensionMap = GoogleSignInOptions.r(gso.l);
        // [START configure_signin]
        // Configure Google Sign In
        final String serverKeyId = getString(R.string.default_web_client_id);
        d.c.a.b.d.k.p.e(serverKeyId);
        // serverKeyId comes from the default_web_client_id resource. The condition passed to p.b
        // is true only when the base options hold no id in gso.j or the same one.
        d.c.a.b.d.k.p.b(gso.j == null || gso.j.equals(serverKeyId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.o);
        // Scope q is removed only when scope r is also present.
        if (scopes.contains(GoogleSignInOptions.r)) {
            Scope excludedScope = GoogleSignInOptions.q;
            if (scopes.contains(excludedScope)) {
                scopes.remove(excludedScope);
            }
        }
        // Because o was added just above, scopes is never empty at this point, so p is added
        // whatever account holds.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.p);
        }

        // The rebuilt options keep the base values, swap in the edited scope list and pass
        // serverKeyId, with 3 as the first argument and true in the fourth position.
        gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, gso.h, gso.i, serverKeyId, gso.k,
                extensionMap, gso.m);

        googleSignInClient = new d.c.a.b.a.a.e.a(this, gso);

        privacyCheckBox.setOnClickListener(new TermsClickListener(this));
        googleSignInButton.setOnClickListener(new SignInClickListener(this));


        // The purchases object is built with this activity and a PurchasesUpdatedListener, stored
        // in apiClient, and only then is d called on it with SubsHistoryInit.
        d.a.a.a.d_2 purchases = new d.a.a.a.d_2(null, true, this, new PurchasesUpdatedListener(this));
        apiClient = purchases;

        purchases.d(new SubsHistoryInit(this));


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == 9001) {
            // Other request codes are ignored. A missing intent gives a null account with
            // Status.k; otherwise the status and account are read from the googleSignInStatus and
            // googleSignInAccount extras.
            d.c.a.b.a.a.e.b_2 result;
            if (data == null) {
                result = new d.c.a.b.a.a.e.b_2(null, Status.k);
            } else {
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = data.getParcelableExtra("googleSignInAccount");
                if (signedInAccount == null) {
                    // With no account, the extra status is kept, falling back to Status.k when
                    // that extra is absent too. With an account, the status is Status.i whatever
                    // the extra held.
                    result = new d.c.a.b.a.a.e.b_2(null, status == null ? Status.k : status);
                } else {
                    result = new d.c.a.b.a.a.e.b_2(signedInAccount, Status.i);
                }
            }
            GoogleSignInAccount account = result.e;
            i<GoogleSignInAccount> task;
            // A false result.d.p() or a null account yields a task built by l from n(result.d);
            // otherwise m wraps the account.
            if (!result.d.p() || account == null) {
                task = d.c.a.b.b.a.l(d.c.a.b.b.a.n(result.d));
            } else {
                task = d.c.a.b.b.a.m(account);
            }
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account2 = task.h(d.c.a.b.d.j.b_2.class);
                firebaseAuthWithGoogle(account2);
            } catch (d.c.a.b.d.j.b_2 e) {
                // Google Sign In failed
            }
        }
    }
}
