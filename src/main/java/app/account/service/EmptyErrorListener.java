package app.account.service;

import d.a.c.q;
import d.a.c.u;

/**
 * http istekleri için boş bir hata listener'ı
 */
public final class EmptyErrorListener implements q.a {
    public static final EmptyErrorListener INSTANCE = new EmptyErrorListener();
    @Override
    public final void a(u error){

    }
}
