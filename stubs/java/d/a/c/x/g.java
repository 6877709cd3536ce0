// Stand-in for Volley's JsonObjectRequest under the app's obfuscated name: it sends its body as
// JSON (none on GET) and hands the parsed JSONObject to the app's listener on the main thread.
package d.a.c.x;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import d.a.c.o;
import d.a.c.q;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class g extends o {
    public final JSONObject body;
    public final q.b_2 listener;

    public g(int method, String url, JSONObject body, q.b_2 listener, q.a errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.a(response);
    }
}
