package notification;

/**
 * The notification that a receive handler may still change before it is shown.
 */
public interface ReceivedNotification extends DisplayableNotification {
}
