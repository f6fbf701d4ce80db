package app.model;

/**
 * One page of the theme picker on ChangeThemeActivity; type is the theme number (0 to 24) and
 * also the adapter's view type.
 */
public class ScreenItem {
    public int type;
    public String text;
    public int drawable;

    public ScreenItem(int type, String text, int drawable) {
        this.type = type;
        this.text = text;
        this.drawable = drawable;
    }
}
