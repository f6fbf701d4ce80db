/*
 * Plain data holder for one listed app: its link, icon URL and display name, which MoreAppAdapter
 * reads for each row.
 */
package app.moreapp;

public class AppItem {

    public String link;
    public String imageUrl;
    public String name;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
