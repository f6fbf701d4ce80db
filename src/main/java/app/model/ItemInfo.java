package app.model;

import java.io.Serializable;

/**
 * One entry with a title and a URL; serializable as a whole.
 */
public class ItemInfo implements Serializable {
    public String url;
    public String title;

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }
}
