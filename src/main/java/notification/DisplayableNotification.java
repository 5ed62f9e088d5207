/*
 * Notification type that adds a display() method and restates each Notification getter with
 * @Override.
 */
package notification;

import java.util.List;

import org.json.JSONObject;

public interface DisplayableNotification extends Notification {
    /**
     * The only method this interface adds; every other member below overrides a Notification
     * getter.
     */
    void display();

    @Override
    List getActionButtons();

    @Override
    JSONObject getAdditionalData();

    @Override
    int getAndroidNotificationId();

    @Override
    BackgroundImageLayout getBackgroundImageLayout();

    @Override
    String getBigPicture();

    @Override
    String getBody();

    @Override
    String getCollapseId();

    @Override
    String getFromProjectNumber();

    @Override
    String getGroupKey();

    @Override
    String getGroupMessage();

    /**
     * Also a raw List; nothing here fixes its element type.
     */
    @Override
    List getGroupedNotifications();

    @Override
    String getLargeIcon();

    @Override
    String getLaunchURL();

    @Override
    String getLedColor();

    @Override
    int getLockScreenVisibility();

    @Override
    String getNotificationId();

    @Override
    int getPriority();

    @Override
    String getRawPayload();

    @Override
    long getSentTime();

    @Override
    String getSmallIcon();

    @Override
    String getSmallIconAccentColor();

    @Override
    String getSound();

    @Override
    String getTemplateId();

    @Override
    String getTemplateName();

    @Override
    String getTitle();

    @Override
    int getTtl();
}
