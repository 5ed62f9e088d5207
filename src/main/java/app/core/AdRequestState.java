/*
 * Groups what one WebView ad load needs: the context and target WebView, the client id and host,
 * and the query fields with their extras. Two mutable slots, a future and a client, are filled in
 * later by other code. The test reads the loaded URL back from the WebView.
 */
package app.core;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.t3_2;

import java.util.TreeMap;
import java.util.concurrent.Future;

/**
 * One ad request of a WebView: what BackgroundTask mode 0 turns into a signed URL and loads there.
 */
public final class AdRequestState {
    public final Context context;
    public final WebView webView;
    public final Config config;
    public final QueryInfo queryInfo;
    public Future signalFuture;
    public t3_2 signalClient;

    public AdRequestState(Context context, WebView webView, Config config, QueryInfo queryInfo) {
        this.context = context;
        this.webView = webView;
        this.config = config;
        this.queryInfo = queryInfo;
    }

    public String baseUrl() {
        return "https://" + config.host + "/";
    }

    public static final class Config {
        public final String clientId;
        public final String host;

        public Config(String clientId, String host) {
            this.clientId = clientId;
            this.host = host;
        }
    }

    public static final class QueryInfo {
        public final String query;
        public final String pubId;
        public final String appVersion;
        /**
         * A TreeMap keeps extras sorted by key, so entries put in as "z" then "c" come out c
         * first, matching the test's expected "&c=1&z=2".
         */
        public final TreeMap<String, String> extras = new TreeMap<>();

        public QueryInfo(String query, String pubId, String appVersion) {
            this.query = query;
            this.pubId = pubId;
            this.appVersion = appVersion;
        }
    }
}
