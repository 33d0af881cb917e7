package app.request.key;

/**
 * A screen as the analytics know it: an id (the constant's name in lower case), the name logged as
 * screen_name, whose path levels are separated by '>', and attributes that the constants leave
 * null.
 */
public abstract class Screen {
    public final String screenId;
    public final String screenName;
    public final String attributes;

    public Screen(String screenId, String screenName, String attributes) {
        this.screenId = screenId;
        this.screenName = screenName;
        this.attributes = attributes;
    }

    public final String getScreenId() {
        return screenId;
    }

    public final String getScreenName() {
        return screenName;
    }

    public final String getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return screenId;
    }
}
