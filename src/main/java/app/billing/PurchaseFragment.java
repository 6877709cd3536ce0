/*
 * Runs the purchase screen. T inflates the layout, fills the product id and coin lists, creates
 * the billing client, registers the two details listeners and attaches a click listener to each of
 * the seven product views. The click listeners store selectedIndex and selectedPrice and launch a
 * purchase. b then receives purchase lists: it consumes non-pending purchases other than pre_1 and
 * pre_2 through CoinPurchaseHandler, and acknowledges unacknowledged subscription purchases
 * through PurchaseAcknowledger. Both handlers read the shared lists, selectedIndex and
 * selectedPrice to build what they send, so these fields link a click to the later server call.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.mirator.pluskupon.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PurchaseFragment extends c.n.b.m implements d.a.a.a.j {

    /**
     * Assigned in T to a d.a.a.a.d_2, which is why b can cast it back to d_2.
     */
    public d.a.a.a.c_2 billingClient;
    public RelativeLayout hsubLayout;
    public RelativeLayout asubLayout;
    public RelativeLayout kre1Layout;
    public RelativeLayout kre2Layout;
    public RelativeLayout kre3Layout;
    public RelativeLayout kre4Layout;
    public RelativeLayout kre5Layout;

    /**
     * inAppSkus and coinAmounts are parallel lists: one index gives a product id and the coin
     * count sent for it.
     */
    public List<String> inAppSkus = new ArrayList<>();
    public List<String> coinAmounts = new ArrayList<>();
    /**
     * PurchaseAcknowledger looks up the purchased subscription here by selectedIndex.
     */
    public List<String> subscriptionSkus = new ArrayList<>();
    /**
     * The click listeners read these at fixed indexes; a list that is still empty makes get throw,
     * which the listeners catch and report with a toast.
     */
    public List<SkuDetails> inAppDetails = new ArrayList<>();
    public List<SkuDetails> subsDetails = new ArrayList<>();

    public TextView habOneText;
    public TextView monthlyOneText;
    public TextView monthlyTwoText;
    public TextView monthlyThreeText;
    public TextView monthlyFourText;
    public TextView monthlyFiveText;
    public TextView monthlySixText;

    /**
     * Set by the click listeners when a purchase is launched and read by the handlers when results
     * arrive, so they hold the values of the most recent click.
     */
    public int selectedIndex;
    public String selectedPrice;

    public PurchaseFragment() {
        new Handler();
    }


    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_purchase, container, false);
        this.hsubLayout = view.findViewById(R.id.hsub);
        this.asubLayout = view.findViewById(R.id.asub);
        this.kre1Layout = view.findViewById(R.id.k_1);
        this.kre2Layout = view.findViewById(R.id.k_2);
        this.kre3Layout = view.findViewById(R.id.k_3);
        this.kre4Layout = view.findViewById(R.id.k_4);
        this.kre5Layout = view.findViewById(R.id.k_5);
        this.habOneText = view.findViewById(R.id.habone);
        this.monthlyOneText = view.findViewById(R.id.aylikabone);
        this.monthlyTwoText = view.findViewById(R.id.aylikabone2);
        this.monthlyThreeText = view.findViewById(R.id.aylikabone3);
        this.monthlyFourText = view.findViewById(R.id.aylikabone4);
        this.monthlyFiveText = view.findViewById(R.id.aylikabone5);
        this.monthlySixText = view.findViewById(R.id.aylikabone6);
        // T appends to the lists each time it runs; in one run index 2 pairs kre_3 with 200, so
        // selectedIndex 2 sends coin 200 for kre_3.
        this.inAppSkus.add("kre_1");
        this.inAppSkus.add("kre_2");
        this.inAppSkus.add("kre_3");
        this.inAppSkus.add("kre_4");
        this.inAppSkus.add("kre_5");
        this.coinAmounts.add("50");
        this.coinAmounts.add("100");
        this.coinAmounts.add("200");
        this.coinAmounts.add("500");
        this.coinAmounts.add("1000");
        // Subscription product ids
        this.subscriptionSkus.add("pre_1");
        this.subscriptionSkus.add("pre_2");

        // billingClient is set before client.d because both listeners read fragment.billingClient
        // when their b runs, and the lists are already filled because the listeners copy them.
        Context context = this.q0();
        d.a.a.a.d_2 client = new d.a.a.a.d_2(null, true, context, this);
        this.billingClient = client;
        // BillingClient connects and reports the connection status via callback
        client.d(new SubsDetailsListener(this));
        client.d(new InAppDetailsListener(this));

        // PurchaseClickListener on k_1 uses index 0 of inAppDetails, SubsPurchaseClickListener on
        // hsub index 0 and SecondPurchaseClickListener on asub index 1 of subsDetails.
        this.hsubLayout.setOnClickListener(new SubsPurchaseClickListener(this));
        this.asubLayout.setOnClickListener(new SecondPurchaseClickListener(this));
        this.kre1Layout.setOnClickListener(new PurchaseClickListener(this));
        this.kre2Layout.setOnClickListener(new PurchaseOneClickListener(this));
        this.kre3Layout.setOnClickListener(new PurchaseTwoClickListener(this));
        this.kre4Layout.setOnClickListener(new PurchaseThreeClickListener(this));
        this.kre5Layout.setOnClickListener(new PurchaseFourClickListener(this));
        return view;
    }

    @Override
    public void b(d.a.a.a.g billingResult, List<Purchase> purchases) {
        // A non-zero result or a null list leaves every purchase untouched.
        if ((billingResult.a == 0 && purchases != null)) {
            Iterator<Purchase> iterator = purchases.iterator();

            Purchase purchase;
            while (iterator.hasNext()) {
                purchase = iterator.next();
                // a stored state of 4 means pending, anything else counts as purchased
                int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                if(purchaseState == 1) {
                    // Consume everything except the subscriptions
                    if(!(purchase.b().contains("pre_1") || purchase.b().contains("pre_2"))){
                        String purchaseToken = purchase.a();
                        // A null token throws out of b, so later purchases in the same list are
                        // not handled.
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        d.a.a.a.h consumeParams = new d.a.a.a.h();
                        consumeParams.a = purchaseToken;

                        d.a.a.a.c_2 billing = this.billingClient;
                        d.a.a.a.i handler = new CoinPurchaseHandler(this,purchase);
                        d.a.a.a.d_2 billingImpl = (d.a.a.a.d_2) billing;

                        // proceed only if the billing service is ready
                        d.a.a.a.g result3;
                        if (!billingImpl.a()) {
                            result3 = d.a.a.a.r.l;
                        } else {
                            // a started request reports its result to the handler itself
                            if (billingImpl.h(new d.a.a.a.x(billingImpl, consumeParams, handler), 30000L, new d.a.a.a.b0(handler, consumeParams), billingImpl.e()) != null) {
                                continue;
                            }
                            result3 = billingImpl.g();
                        }
                        // Reached when the client is not ready or h returned null;
                        // CoinPurchaseHandler sends nothing unless the result's a is 0.
                        handler.a(result3, consumeParams.a);

                    }
                    // Acknowledge subscriptions that are not acknowledged yet
                    else {
                        // A missing acknowledged flag defaults to true, so such a purchase is
                        // skipped.
                        if(!purchase.c.optBoolean("acknowledged", true)) {
                            String purch = purchase.a();
                            if (purch == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            d.a.a.a.a acknowledgeParams = new d.a.a.a.a();
                            acknowledgeParams.a = purch;
                            d.a.a.a.c_2 billing = this.billingClient;
                            PurchaseAcknowledger acknowledgePurchaseListener = new PurchaseAcknowledger(this, purchase);
                            d.a.a.a.d_2 billingImpl = (d.a.a.a.d_2) billing;
                            d.a.a.a.g result1;
                            // proceed only if the billing service is ready
                            if(!billingImpl.a()) {
                                result1 = d.a.a.a.r.l;
                            } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                                d.c.a.b.g.i.a.f("BillingClient", "Please provide a valid purchase token.");
                                result1 = d.a.a.a.r.i;
                            } else if (!billingImpl.k) {
                                result1 = d.a.a.a.r.b;
                            } else {
                                // a started request reports its result to the listener itself
                                if (billingImpl.h(new d.a.a.a.w(billingImpl, acknowledgeParams, acknowledgePurchaseListener), 30000L,
                                        new d.a.a.a.v(acknowledgePurchaseListener), billingImpl.e()) != null) {
                                    continue;
                                }
                                result1 = billingImpl.g();
                            }

                            // PurchaseAcknowledger posts for whichever result arrives here when
                            // the purchase matches selectedIndex, since it checks the product id
                            // and not the code.
                            acknowledgePurchaseListener.a(result1);
                        }
                    }

                }
            }
        }
    }
}
