/*
 * Robolectric tests of the ad plumbing. They cover loading a WebView ad URL through BackgroundTask
 * mode 0, routing touches to a signal client or a list popup, the SwitchCallable kinds, reading
 * SettingsParcel back, and ad callback forwarding. JUnit makes a new instance per test method, so
 * each test gets a fresh AdRequestState.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.*;
import android.util.Base64;
import android.view.*;
import android.webkit.WebView;
import android.widget.PopupWindow;
import app.ads.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.h2_2;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import signals.SignalSource;
import widget.ListPopup;
import work.*;

@RunWith(RobolectricTestRunner.class)
public class AdPlumbingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdRequestState state = new AdRequestState(context, new WebView(context),
            new AdRequestState.Config("client-7", "ads.test"), new AdRequestState.QueryInfo("a b", "pub-1", "9"));

    /**
     * Runs mode 0 to completion synchronously. The executor override runs the background work on
     * the calling thread, and idling the main looper delivers the posted result before the
     * WebView's last loaded URL is read.
     */
    private String load() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new BackgroundTask(state, 0).execute();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(state.webView).getLastLoadedUrl();
    }

    @Test
    public void adUrlIsSignedWhenTheClientArrived() {
        state.queryInfo.extras.put("z", "2");
        state.queryInfo.extras.put("c", "1");
        // The future is run at once, so it is already complete before the load reads it.
        FutureTask<Object> client = new FutureTask<>(new SwitchCallable(state, 0));
        client.run();
        state.signalFuture = client;
        // The space in "a b" becomes %20, appVersion "9" appears as mappver, and the extras follow
        // in key order.
        String unsigned = "https://ads.test/#query=a%20b&pubId=pub-1&mappver=9&c=1&z=2";
        String url = load();
        // With a finished future, "&ms=" and the URI-encoded value from the client are appended to
        // the unsigned URL.
        assertEquals(unsigned + "&ms=" + Uri.encode(state.signalClient.b.e(context)), url);
        state.signalClient = null;
        // With no client and a future completed with null, the load gives the unsigned URL
        // unchanged.
        state.signalFuture = CompletableFuture.completedFuture(null);
        assertEquals(unsigned, load());
    }

    @Test
    public void touchesReachTheClientOrThePopup() {
        // Calling SwitchCallable kind 0 directly produces the client, which is set here without
        // any future.
        state.signalClient = (t3_2) new SwitchCallable(state, 0).call();
        View view = new View(context);
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; action 0 is
        // ACTION_DOWN and 1 is ACTION_UP.
        new DispatchingTouchListener(state, 0).onTouch(view, MotionEvent.obtain(0, 0, 0, 5, 5, 0));
        // After one touch, the client's value, decoded from URL-safe Base64, must end in "|1".
        assertTrue(new String(Base64.decode(state.signalClient.b.e(context), Base64.URL_SAFE)).endsWith("|1"));

        PopupWindow popup = new PopupWindow(view, 100, 100);
        popup.showAtLocation(Robolectric.setupActivity(Activity.class).getWindow().getDecorView(), 0, 0, 0);
        ListPopup list = new ListPopup(popup, () -> { });
        DispatchingTouchListener listener = new DispatchingTouchListener(list, 1);
        // At x 150, outside the 100-wide popup, no resize is posted.
        listener.onTouch(view, MotionEvent.obtain(0, 0, 0, 150, 5, 0));
        assertFalse(list.handler.hasCallbacks(list.resizeRunnable));
        // A down at x 5, inside the popup, posts the resize runnable.
        listener.onTouch(view, MotionEvent.obtain(0, 0, 0, 5, 5, 0));
        assertTrue(list.handler.hasCallbacks(list.resizeRunnable));
        // The ACTION_UP that follows removes the pending resize.
        listener.onTouch(view, MotionEvent.obtain(0, 0, 1, 5, 5, 0));
        assertFalse(list.handler.hasCallbacks(list.resizeRunnable));
    }

    @Test
    public void switchCallableKinds() {
        // Kind 1 lower-cases the scheme, so "HTTP" becomes "http", while the path "P" keeps its
        // case.
        assertEquals(Uri.parse("http://h/P"), new SwitchCallable(Uri.parse("HTTP://h/P"), 1).call());
        View view = new View(context);
        // Kind 2 reports the view's size as width x height, here 10x20 after layout(0, 0, 10, 20).
        view.layout(0, 0, 10, 20);
        assertEquals("10x20", new SwitchCallable(new SignalSource(view), 2).call());
        // Kind 3 runs the WorkInput's supplier and wraps its 6 in a WorkResult.
        assertEquals(6, ((WorkResult) new SwitchCallable(new WorkInput(() -> 6), 3).call()).value);
        Bundle payload = new Bundle();
        payload.putString("k", "v");
        // The no-argument form with a target set returns an object whose params carry the payload
        // bundle, so "k" reads back as "v".
        SwitchCallable event = new SwitchCallable();
        event.target = new EventSource(payload);
        assertEquals("v", ((h2_2) event.call()).params.getString("k"));
        HostEnvironment host = new HostEnvironment();
        // Before any RemoteClient exists on the host, the call fails with "Service not connected".
        // Once one is constructed, the same call fails with the client-side message.
        SwitchCallable guard = new SwitchCallable(new ClientBinder(host), new EventParcel(), "e");
        assertEquals("Service not connected", assertThrows(IllegalStateException.class, guard::call).getMessage());
        new RemoteClient(host);
        assertEquals("Unexpected call on client side", assertThrows(IllegalStateException.class, guard::call).getMessage());
    }

    /**
     * Reads one SettingsParcel from the current parcel position and joins its nine fields in
     * constructor order.
     */
    private static String read(Parcel parcel) {
        SettingsParcel s = SettingsParcel.CREATOR.createFromParcel(parcel);
        return s.enabled + " " + s.visible + " " + s.title + " " + s.locked + " " + s.scale + " " + s.limit + " "
                + s.active + " " + s.primary + " " + s.secondary;
    }

    @Test
    public void settingsParcelReadsBackWhatItWrites() {
        Parcel parcel = Parcel.obtain();
        // Two objects are written back to back, so the first read must leave the position at the
        // first object's end for the second to read correctly.
        new SettingsParcel(true, false, "t", true, 1.5f, 7, false, true, false).writeToParcel(parcel, 0);
        new SettingsParcel(false, true, false, 2f, true, false, true).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("true false t true 1.5 7 false true false", read(parcel));
        // The seven-argument constructor has no title or limit, and they read back as null and -1.
        assertEquals("false true null false 2.0 -1 true false true", read(parcel));
    }

    @Test
    public void mediationListenerHearsClosedAndOpened() {
        // One dismiss and one show on the calling thread each add one, giving "1 1".
        h9 reporter = new h9();
        AdCallbackForwarder forwarder = new AdCallbackForwarder(null, new zq(reporter));
        forwarder.onAdDismissed();
        forwarder.onAdShown();
        // onAdShown run on another thread throws, surfacing as ExecutionException, and leaves the
        // opened count at one.
        FutureTask<Object> off = new FutureTask<>(forwarder::onAdShown, null);
        new Thread(off).start();
        assertThrows(ExecutionException.class, off::get);
        assertEquals("1 1", reporter.closed + " " + reporter.opened);
        // Passes as long as handling a failure with code 3 does not throw.
        new EmptyAdCallback().onAdFailedToLoad(new adsdk.AdErrorInfo(3, "no fill"));
    }
}
