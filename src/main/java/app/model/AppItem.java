package app.model;

import java.io.Serializable;

/**
 * One app of the app center, as the server lists it: every field is a string ("4.5" as rating,
 * "" as banner where the app has none).
 */
public class AppItem implements Serializable {
    public String name;
    public String icon;
    public String banner;
    public String link;
    public String rating;
    public String installs;

    public String getName() {
        return this.name;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getBanner() {
        return this.banner;
    }

    public String getLink() {
        return this.link;
    }

    public String getRating() {
        return this.rating;
    }

    public String getInstalls() {
        return this.installs;
    }
}
