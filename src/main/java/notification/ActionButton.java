/*
 * Read-only view of a notification action button: its icon, id and text.
 */
package notification;

public interface ActionButton {
    String getIcon();

    String getId();

    String getText();
}
