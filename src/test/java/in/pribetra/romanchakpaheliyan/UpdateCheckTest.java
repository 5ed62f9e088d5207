/*
 * Robolectric tests of the store update check: serve() puts a fake store page on loopback and
 * points the "update.url" system property at it, AppRunner.startApp() runs the check, and each
 * test asserts on the dialog and on UpdateInfo.latestVersion. serve() must run before startApp(),
 * because the URL is only set there. Each test begins with latestVersion reset and ends with the
 * property restored and the server stopped.
 */
package in.pribetra.romanchakpaheliyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import config.UpdateInfo;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * Read once per test instance so stop() can put back whatever URL was set before serve()
     * replaced it.
     */
    private final String offline = System.getProperty("update.url");
    private HttpServer server;

    @Before
    public void freshProcess() {
        // latestVersion is static, so without this reset a version recorded by an earlier test
        // would still be there when theSameVersionIsNot reads it.
        UpdateInfo.latestVersion = "";
    }

    @After
    public void stop() {
        System.setProperty("update.url", offline);
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves a store page on loopback whose seventh htlgb holds the version. */
    private void serve(String version) throws Exception {
        StringBuilder page = new StringBuilder("<html><body>");
        // The first six htlgb divs hold x1 to x6 and only the seventh holds the version, so the
        // reader must count to the seventh match rather than take the first.
        for (int i = 1; i <= 7; i++) {
            page.append("<div class=htlgb>").append(i == 7 ? version : "x" + i).append("</div>");
        }
        // The release notes sit in the second DWPxHb; aNewerVersionIsOffered expects its two spans
        // as "Faster\nNew riddles", with the nested <b> text kept inside its span.
        page.append("<div class=DWPxHb>about</div><div class=DWPxHb><span>Faster<b>!</b></span><span>New riddles</span></div></body></html>");
        byte[] body = page.toString().getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, and getPort() reads it back below.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The context "/" answers every path, so "/details" is served too.
        System.setProperty("update.url", "http://localhost:" + server.getAddress().getPort() + "/details");
    }

    @Test
    public void aNewerVersionIsOffered() throws Exception {
        // The test treats 1.7.0 as the installed version. "1.10.0" sorts before "1.7.0" as a
        // string, but 10 > 7 as a number, so a dialog only appears if the parts are compared as
        // numbers.
        serve("1.10.0");
        AppRunner.startApp();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Faster\nNew riddles", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Update available: 1.10.0", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the started activity is
        // checked.
        shadowOf(dialog.getContext().getMainLooper()).idle();
        assertEquals("market://details?id=in.pribetra.romanchakpaheliyan",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void theSameVersionIsNot() throws Exception {
        serve("1.7.0");
        AppRunner.startApp();
        // The version is recorded even though no dialog is shown.
        assertEquals("1.7.0", UpdateInfo.latestVersion);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anUnreachablePageShowsNothing() {
        // serve() is not called, so the URL is the one set before the test.
        AppRunner.startApp();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
