// Stand-in for AndroidX's fragment (obfuscated name in the app), on the framework's
// android.app.Fragment. Not the real library.
package c.n.b;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return T(inflater, container, savedInstanceState);
    }

    /**
     * Returns null in this stub, so there is no view unless a subclass overrides T.
     */
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Context o() {
        return getContext();
    }

    public Context q0() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public c.b.c.j p0() {
        return (c.b.c.j) q0();
    }

    public Activity k() {
        return getActivity();
    }

    public String G(int id) {
        return getString(id);
    }
}
