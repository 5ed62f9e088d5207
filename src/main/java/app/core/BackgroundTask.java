/*
 * Runs one of several background jobs chosen by the mode given at construction, casting the owner
 * to the type that mode expects. Mode 0 waits briefly for a signal client on an AdRequestState,
 * builds an encoded query from its query info and, back on the UI thread, loads the resulting
 * string into the owner's WebView. Mode 1 scrapes a store page into UpdateInfo and, on the UI
 * thread, shows an update prompt on the HomeActivity owner when the scraped version is newer.
 * Other modes copy the database for a SplashActivity and then post a delayed runnable.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lA;
import com.google.android.gms.internal.ads.m6;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.u3_2;

import in.pribetra.romanchakpaheliyan.activity.HomeActivity;
import in.pribetra.romanchakpaheliyan.activity.SplashActivity;

import actions.DelayedRunnable;

import config.UpdateInfo;

import java.io.IOException;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class BackgroundTask extends AsyncTask<Object, Object, Object> {

    /**
     * The mode selects the branch in each callback, and the owner must be of the type that branch
     * casts to, or a ClassCastException is thrown.
     */
    public final int mode;
    public final Object owner;

    public BackgroundTask(Object instance, int mode) {
        this.mode = mode;
        owner = instance;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        switch (mode) {
            case 0:
                AdRequestState request = (AdRequestState) owner;
                try {
                    // Waits at most 1000 ms for the future. On interruption, failure or timeout,
                    // signalClient keeps what it held before and the URI is still built, without
                    // the signal step below.
                    request.signalClient = (t3_2) request.signalFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    kc.h("", e);
                }

                Uri.Builder uriBuilder = new Uri.Builder().scheme("https://").appendEncodedPath((String) m6.d.s());
                uriBuilder.appendQueryParameter("query", request.queryInfo.query);
                uriBuilder.appendQueryParameter("pubId", request.queryInfo.pubId);
                uriBuilder.appendQueryParameter("mappver", request.queryInfo.appVersion);

                // extras is a TreeMap, so its keys are appended in sorted order and the same
                // extras always give the same query string.
                TreeMap<String, String> params = request.queryInfo.extras;
                for (String key : params.keySet()) {
                    uriBuilder.appendQueryParameter(key, params.get(key));
                }

                Uri uri = uriBuilder.build();
                t3_2 signalClient = request.signalClient;
                // The URI goes through t3_2.c only when a signal client exists; if that call
                // throws u3_2, the plain uri is kept.
                if (signalClient != null) {
                    try {
                        uri = t3_2.c(uri, signalClient.b.e(request.context));
                    } catch (u3_2 e1) {
                        kc.h("Unable to process ad data", e1);
                    }
                }

                // Only the encoded query of the built uri is used here; the scheme and path are
                // dropped. It is passed with baseUrl and "#" to lA.k, and the result goes on to
                // onPostExecute.
                return lA.k(request.baseUrl(), "#", uri.getEncodedQuery());
            case 1:
                // Reads the latest version and its release notes from the fetched page
                try {
                    // The store page's address is a setting, so that runs can point it elsewhere.
                    Document doc = Jsoup.connect(System.getProperty("update.url",
                            "https://play.google.com/store/apps/details?id=" + HomeActivity.PACKAGE_NAME)).get();
                    // Index 6 of "htlgb" and index 1 of "DWPxHb" rest on the page layout. A
                    // missing element makes get throw, which is caught below; if only the notes
                    // lookup fails, latestVersion is set but releaseNotes is not.
                    UpdateInfo.latestVersion = doc.getElementsByClass("htlgb").get(6).text();
                    Element node = doc.getElementsByClass("DWPxHb").get(1);
                    Elements elems = node.getElementsByTag("span");
                    StringBuilder stringBuilder = StringUtil.borrowBuilder();
                    for (Element el : elems) {
                        // The separator goes only between spans, so spans a, b and c give
                        // "a\nb\nc" with no trailing newline.
                        if (stringBuilder.length() != 0) {
                            stringBuilder.append("\n");
                        }
                        stringBuilder.append(el.ownText());
                    }
                    // releaseBuilder returns the text and hands the builder back to jsoup's pool,
                    // so the builder must not be touched afterwards.
                    UpdateInfo.releaseNotes = StringUtil.releaseBuilder(stringBuilder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty JSONObject is returned whatever happened, because onPostExecute reads
                // UpdateInfo rather than the result.
                return new JSONObject();
            default:
                try {
                    // The default branch covers mode 2 and any mode other than 0 and 1.
                    SplashActivity activity = (SplashActivity) owner;
                    Context applicationContext = activity.getApplicationContext();
                    SplashActivity.copyDatabase(activity, applicationContext);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                // result is the string built in doInBackground. Nothing is loaded when the owner
                // has no WebView or the string is null.
                String encUri = (String) result;
                WebView wv = ((AdRequestState) owner).webView;
                if (wv != null && encUri != null) {
                    wv.loadUrl(encUri);
                }
                return;
            case 1:
                String version = "1.7.0";

                String[] fields = version.split("\\.");
                String[] updatedVersionFields = UpdateInfo.latestVersion.split("\\.");
                try {
                    // Compares major, then minor, then patch, as numbers. For example, latest
                    // 1.10.0 against 1.7.0 gives 1 == 1 and then 10 > 7, so the prompt shows,
                    // where a text compare would rank "10" below "7". A non-numeric part, or a
                    // missing part the comparison reaches, throws and is caught, so no prompt
                    // appears.
                    if (Integer.parseInt(updatedVersionFields[0]) > Integer.parseInt(fields[0]) || (Integer.parseInt(updatedVersionFields[0]) == Integer.parseInt(fields[0]) && ((Integer.parseInt(updatedVersionFields[1]) > Integer.parseInt(fields[1])) || (Integer.parseInt(updatedVersionFields[1]) == Integer.parseInt(fields[1]) && Integer.parseInt(updatedVersionFields[2]) > Integer.parseInt(fields[2])))))
                        HomeActivity.showUpdate((HomeActivity) owner);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(result);
                return;
            default:
                // Runs in the database-copy modes. The Handler is bound to the main thread's
                // looper, because onPostExecute runs there, and DelayedRunnable with this task and
                // 5 runs 2000 ms later.
                new Handler().postDelayed(new DelayedRunnable(this, 5), 2000L);
        }
    }

    @Override
    public void onPreExecute() {
        // Only mode 2 skips the superclass call and runs cleanup before doInBackground starts.
        switch (mode) {
            case 2:
                cleanup();
                return;
            default:
                super.onPreExecute();
        }
    }

    private void cleanup() {

    }
}
