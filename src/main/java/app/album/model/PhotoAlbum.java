package app.album.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder (bucket) of the device's pictures: its name, the path of its cover picture and its
 * pictures.
 */
public class PhotoAlbum {
    public String name;
    public String coverPath;
    public List<PhotoItem> photos = new ArrayList<>();

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverPath() {
        return this.coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public List<PhotoItem> getPhotos() {
        return this.photos;
    }
}
