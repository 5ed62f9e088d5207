/*
 * Event exposing a displayable notification, with preventDefault in no-arg and boolean forms.
 */
package notification;

public interface ForegroundNotificationEvent {
    DisplayableNotification getNotification();

    void preventDefault();

    void preventDefault(boolean value);
}
