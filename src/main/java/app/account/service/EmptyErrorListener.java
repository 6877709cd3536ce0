/*
 * Shared Volley error listener that ignores every failure, so a failed request changes no state.
 */
package app.account.service;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * http istekleri için boş bir hata listener'ı
 */
public final class EmptyErrorListener implements Response.ErrorListener {
    public static final EmptyErrorListener INSTANCE = new EmptyErrorListener();
    @Override
    public final void onErrorResponse(VolleyError error){

    }
}
