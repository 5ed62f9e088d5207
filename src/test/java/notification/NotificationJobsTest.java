/*
 * Tests the push wiring reached through the lazy P3.c_2 entry point: a permission request reaches
 * its observers, the push registrator is chosen by device make, and the tracker is a no-op.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.onesignal.core.internal.device.impl.b_2;
import com.onesignal.notifications.internal.registration.impl.h;
import com.onesignal.notifications.internal.registration.impl.t_2;
import com.onesignal.notifications.internal.registration.impl.u_2;

import device.DeviceService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import services.ServiceProvider;
import tracking.NoOpAnalyticsTracker;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    @Test
    public void startAsksPermissionAndObserversHearItChange() {
        // getNotifications() throws unless initWithContext has run on this shared lazy instance,
        // so this test depends on that having happened first.
        NotificationsManager manager = P3.c_2.a.getValue().getNotifications();
        assertFalse(manager.getPermission());
        // An array, because the lambda cannot assign to a local variable.
        boolean[] heard = {false};
        manager.addPermissionObserver(permission -> heard[0] = permission);
        // The permission is granted before the request, so the request returns true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(true, manager.requestPermission(false, new P3.a_2()));
        assertTrue(heard[0]);
    }

    @Test
    public void registratorFollowsTheDevice() {
        // Robolectric's default manufacturer gives the same registrator as Google.
        assertEquals(u_2.class, P3.c_2.a.getValue().pushRegistrator.getClass());
        ServiceProvider provider = new ServiceProvider();
        provider.register(DeviceService.class, new b_2());
        // Paired by index with the registrators: b_2 reports Amazon as Fire OS. It reports HUAWEI,
        // compared ignoring case, as non-Android only when the Firebase messaging class is
        // missing.
        String[] makes = {"Amazon", "HUAWEI", "Google"};
        Class<?>[] registrators = {h.class, t_2.class, u_2.class};
        for (int i = 0; i < makes.length; i++) {
            ShadowBuild.setManufacturer(makes[i]);
            assertEquals(registrators[i], PushRegistratorFactory.INSTANCE.invoke(provider).getClass());
        }
    }

    @Test
    public void trackerIsNoOpWithoutAnalytics() {
        assertTrue(P3.c_2.a.getValue().tracker instanceof NoOpAnalyticsTracker);
    }
}
