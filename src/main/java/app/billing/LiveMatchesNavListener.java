/*
 * Click listener that has the main activity replace its content with a new MatchesFragment,
 * created on every click rather than reused.
 */
package app.billing;

import android.view.View;

import com.mirator.pluskupon.MainActivity;

public final class LiveMatchesNavListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public LiveMatchesNavListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        mainActivity.replaceFragment(new MatchesFragment());
    }
}
