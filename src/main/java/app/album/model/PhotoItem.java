package app.album.model;

/**
 * One picture of an album, by its file path.
 */
public class PhotoItem {
    public String path;

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
