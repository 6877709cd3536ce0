// Stand-in for the OneSignal push service (obfuscated name in the app): push is not rebuilt; it
// keeps the log levels, the init context and the app id. Not the real library.
package d.e;

import android.content.Context;

public class m3 {
    public enum r { VERBOSE, NONE }

    public static r g = r.NONE;
    public static r f_3 = r.NONE;
    public static Context context;
    public static String appId;

    public static void z(Context context) {
        m3.context = context.getApplicationContext();
    }

    public static void O(String appId) {
        m3.appId = appId;
    }
}
