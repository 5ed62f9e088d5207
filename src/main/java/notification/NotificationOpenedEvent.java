/*
 * Event that pairs a Notification with an ActionResult.
 */
package notification;

public interface NotificationOpenedEvent {
    Notification getNotification();

    ActionResult getResult();
}
