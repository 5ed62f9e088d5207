/*
 * Event giving an Android Context and a received notification, plus both preventDefault overloads.
 */
package notification;

import android.content.Context;

public interface NotificationReceivedEvent {
    Context getContext();

    ReceivedNotification getNotification();

    void preventDefault();

    void preventDefault(boolean value);
}
