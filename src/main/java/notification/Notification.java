/*
 * Read-only accessors for a received push notification's fields: its text, images, grouping,
 * sound, LED and icon colours, priority, send time and lifetime, plus the raw payload and extra
 * JSON data.
 */
package notification;

import java.util.List;

import org.json.JSONObject;

/**
 * A push notification's content as the SDK received it.
 */
public interface Notification {
    /**
     * Action buttons and grouped notifications come as raw Lists, so their element types are not
     * checked at compile time.
     */
    List getActionButtons();

    JSONObject getAdditionalData();

    int getAndroidNotificationId();

    BackgroundImageLayout getBackgroundImageLayout();

    String getBigPicture();

    String getBody();

    String getCollapseId();

    String getFromProjectNumber();

    String getGroupKey();

    String getGroupMessage();

    List getGroupedNotifications();

    String getLargeIcon();

    String getLaunchURL();

    String getLedColor();

    int getLockScreenVisibility();

    String getNotificationId();

    int getPriority();

    String getRawPayload();

    long getSentTime();

    String getSmallIcon();

    String getSmallIconAccentColor();

    String getSound();

    String getTemplateId();

    String getTemplateName();

    String getTitle();

    int getTtl();
}
