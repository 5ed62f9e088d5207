/*
 * Immutable holder of an image string plus title and body text color strings; any of the three may
 * be null.
 */
package notification;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackgroundImageLayout {
    private final String image;
    private final String titleTextColor;
    private final String bodyTextColor;

    public BackgroundImageLayout() {
        this(null, null, null, 7, null);
    }

    public final String getBodyTextColor() {
        return this.bodyTextColor;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitleTextColor() {
        return this.titleTextColor;
    }

    public BackgroundImageLayout(String image, String titleTextColor, String bodyTextColor) {
        this.image = image;
        this.titleTextColor = titleTextColor;
        this.bodyTextColor = bodyTextColor;
    }

    /**
     * Kotlin default-argument bridge: bit 1 nulls image, bit 2 titleTextColor and bit 4
     * bodyTextColor, whatever was passed in. The no-arg constructor sends mask 7 (1+2+4), so all
     * three end up null.
     */
    public BackgroundImageLayout(String image, String titleTextColor, String bodyTextColor, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : image, (mask & 2) != 0 ? null : titleTextColor, (mask & 4) != 0 ? null : bodyTextColor);
    }
}
