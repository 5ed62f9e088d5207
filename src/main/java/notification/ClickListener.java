/*
 * A callback handed the event for a notification the user opened.
 */
package notification;

public interface ClickListener {
    void onClick(NotificationOpenedEvent event);
}
