package app.model;

import java.io.Serializable;

/**
 * One entry with a title and a URL; serializable as a whole.
 */
public class ItemInfo implements Serializable {
    public String url;
    public String title;
    /** The picture of the entry's tile; the URL is the link the tile opens. */
    public String icon;

    public String getIcon() {
        return this.icon;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }
}
