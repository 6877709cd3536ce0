// Stand-in for Glide's request builder (obfuscated name in the app): a resource id or a Drawable
// is set on the ImageView at once; a URL is downloaded off the UI thread and the decoded image
// set on the view from the main thread. Own small image loader, not the real library.
package d.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i {
    private static final ExecutorService DOWNLOADS = Executors.newCachedThreadPool();
    public final Context context;
    public Object model;

    public i(Context context) {
        this.context = context;
    }

    public i n(Integer resourceId) {
        return w(resourceId);
    }

    public i l() {
        return this;
    }

    public i w(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Ignored here; Glide applies these options.
     */
    public i a(d.b.a.q.f_2 options) {
        return this;
    }

    public void v(final ImageView view) {
        if (model instanceof Integer) {
            // Decoded at once on the calling thread; Glide loads asynchronously.
            try (InputStream in = context.getResources().openRawResource((Integer) model)) {
                view.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                Log.w("image", "resource " + model, e);
            }
        } else if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof String) {
            final String url = (String) model;
            final Handler main = new Handler(Looper.getMainLooper());
            DOWNLOADS.execute(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    main.post(() -> view.setImageBitmap(bitmap));
                } catch (Exception e) {
                    Log.w("image", "download " + url, e);
                }
            });
        }
    }
}
