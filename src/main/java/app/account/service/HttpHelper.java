package app.account.service;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * http isteklerini işler.
 *
 */
public class HttpHelper {
    public HttpHelper() {

    }

    public static String responseBody;
    public static InputStream responseStream;
    public static RequestQueue queue;

    /**
     * The app's one Volley queue for its JSON requests, made on first use from the application
     * context, so its dispatcher threads are started once and not for every request.
     */
    public static synchronized RequestQueue requestQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    /**
     * The method must be the literal "POST" or "GET", because == compares references. Any other
     * method sends nothing.
     */
    public String request(String uri, String method, List<NameValuePair> dataToSend, int connectionTimeOut) {
        // A failed request leaves no stream to read, so it returns an empty body.
        responseStream = null;
        responseBody = "";
        try {

            HttpResponse response = null;

            HttpPost httpPost = null;

            // The timeout applies to both connect and read only on POST. GET uses the client
            // defaults.
            if (method == "POST") {
                BasicHttpParams params = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(params, connectionTimeOut);
                HttpConnectionParams.setSoTimeout(params, connectionTimeOut);
                // Üst tarafta değiştirilmek istenen timeout u parametre olarak gönderdik
                DefaultHttpClient httpClient = new DefaultHttpClient(params);
                // ulr geliyor
                httpPost = new HttpPost(uri);
                // form verisi gönderilecek entity olarak ekleniyor
                httpPost.setEntity(new UrlEncodedFormEntity(dataToSend,"UTF-8"));
                response = httpClient.execute(httpPost);
                //response datayı almaya hazır.
                responseStream = response.getEntity().getContent();
            } else if (method == "GET") {

                DefaultHttpClient httpClient = new DefaultHttpClient();
                // ulr geliyor
                String query = URLEncodedUtils.format(dataToSend, "utf-8");
                // A "?" is always appended, even when dataToSend is empty.
                String url = uri + "?" + query;
                HttpGet httpget = new HttpGet(url);
                response = httpClient.execute(httpget);
                responseStream = response.getEntity().getContent();

            }

        } catch(UnsupportedEncodingException e){
            e.printStackTrace();
        } catch(ClientProtocolException e){
            e.printStackTrace();
        } catch(IOException e){
            e.printStackTrace();
        }

        try {

            // The body is decoded as ISO-8859-1 with an 8-char buffer, and each line gets "\n"
            // appended, so the result always ends with a newline when it is non-empty.
            BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;

            // responseStream değişkeni line değişkeninin değeri null olana kadar line değişkenini oku
            while((line = reader.readLine()) != null){

                // line değişkenine ekle (data)
                sb.append(line + "\n");

            }
            // responseStream kapat
            responseStream.close();
            // sb objesinin nesnesini response body değişkenine pass et
            responseBody = sb.toString();

        } catch(Exception e){
            Log.e("Buffer Error", "Hata " + e.toString());
        }

        return responseBody;

    }

}
