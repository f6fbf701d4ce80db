/*
 * Serializable named group of AppItem entries. items starts empty, so readers can add without a
 * null check.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemGroup implements Serializable {
    public String title;
    public ArrayList<AppItem> items = new ArrayList<>();

    public String getTitle() {
        return this.title;
    }

    public ArrayList<AppItem> getItems() {
        return this.items;
    }
}
