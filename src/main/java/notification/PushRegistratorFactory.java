/*
 * Kotlin Function1 that picks a push registrator from a ServiceProvider according to the device
 * type that DeviceService reports. A Fire OS device gets h. An Android device gets o_2 when it has
 * the FCM library and u_2 when it does not, and any other device gets t_2. The bridge
 * invoke(Object) only casts and delegates, and INSTANCE is a shared instance.
 */
package notification;

import application.ApplicationService;
import com.onesignal.core.internal.config.D_2;
import com.onesignal.notifications.internal.registration.impl.d_2;
import com.onesignal.notifications.internal.registration.impl.h;
import com.onesignal.notifications.internal.registration.impl.o_2;
import com.onesignal.notifications.internal.registration.impl.t_2;
import com.onesignal.notifications.internal.registration.impl.u_2;
import device.DeviceService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import services.ServiceProvider;

public final class PushRegistratorFactory extends Lambda implements Function1 {
    public static final PushRegistratorFactory INSTANCE = new PushRegistratorFactory();

    public PushRegistratorFactory() {
        super(1);
    }

    public final Object invoke(ServiceProvider it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Cast to a concrete class, so the provider must supply that implementation or this throws
        // ClassCastException.
        com.onesignal.core.internal.device.impl.b_2 deviceService = (com.onesignal.core.internal.device.impl.b_2) it.getService(DeviceService.class);
        // Checked first, so a device reporting both Fire OS and Android gets h.
        if (deviceService.isFireOSDeviceType()) {
            return new h(it.getService(ApplicationService.class));
        }
        if (deviceService.isAndroidDeviceType()) {
            return deviceService.getHasFCMLibrary() ? new o_2(it.getService(D_2.class), it.getService(ApplicationService.class), it.getService(d_2.class), deviceService) : new u_2();
        }
        return new t_2(deviceService, it.getService(ApplicationService.class));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ServiceProvider) obj);
    }
}
