/*
 * Queries the splash activity's subscription purchases once the billing client reports to b,
 * whatever that result is. triggerSubsHistory hands the outcome to a new PurchaseResultHandler. It
 * calls the handler directly when clientImpl.a() is false or h returns null, and otherwise passes
 * it through the request objects given to h.
 */
package app.billing;

import android.text.TextUtils;

import com.mirator.pluskupon.splash;

import java.util.List;

public class SubsHistoryInit implements d.a.a.a.e_2 {
    public final splash activity;
    private void triggerSubsHistory() {
        d.a.a.a.c_2 apiClient = this.activity.apiClient;
        PurchaseResultHandler purchaseHistoryHandler = new PurchaseResultHandler(this);
        // apiClient must be a d_2 instance, or this cast throws ClassCastException.
        d.a.a.a.d_2 clientImpl = (d.a.a.a.d_2) apiClient;
        d.a.a.a.g billingInvoker;
        List payload;

        if (!clientImpl.a())
        {
            billingInvoker = d.a.a.a.r.l;
            payload = d.c.a.b.g.i.l.g;
            purchaseHistoryHandler.handlePurchases(billingInvoker,payload);
            // Each path returns right after its handlePurchases call, so this method calls the
            // handler at most once per trigger.
            return;
        }
        if (TextUtils.isEmpty("subs")) {
            d.c.a.b.g.i.a.f("BillingClient", "Please provide a valid SKU type.");
            billingInvoker =   d.a.a.a.r.f;
            payload = d.c.a.b.g.i.l.g;
            purchaseHistoryHandler.handlePurchases(billingInvoker,payload);
            return;
        }
        // A started request delivers its result to the handler itself
        if (clientImpl.h(new d.a.a.a.m(clientImpl,"subs",purchaseHistoryHandler), 30000L, new d.a.a.a.c0(purchaseHistoryHandler), clientImpl.e()) != null) {
            return;
        }

        billingInvoker =   clientImpl.g();
        payload = d.c.a.b.g.i.l.g;
        purchaseHistoryHandler.handlePurchases(billingInvoker,payload);


    }
    @Override
    public void a() {
    }
    @Override
    public void b(d.a.a.a.g billingResult) {
        triggerSubsHistory();
    }

    public SubsHistoryInit(splash activity) {
        this.activity = activity;
    }
}
