/*
 * Holds one tap target as six text values, each with its own getter and setter. Nothing here
 * parses or validates them, so null or non-numeric text is kept as given and any numeric
 * conversion falls to the caller.
 */
package app.touch.lock.screen.common.core.model;

/**
 * One tap target of the lock screen, as stored text: the tap's x and y and the bounds around
 * them.
 */
public class ScreenEntry {
    /**
     * The fields are public, so code can also assign them directly; the setters do nothing beyond
     * assignment.
     */
    public String x;
    public String leftX;
    public String rightX;
    public String y;
    public String topY;
    public String bottomY;

    public String getX() {
        return this.x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getLeftX() {
        return this.leftX;
    }

    public void setLeftX(String leftX) {
        this.leftX = leftX;
    }

    public String getRightX() {
        return this.rightX;
    }

    public void setRightX(String rightX) {
        this.rightX = rightX;
    }

    public String getY() {
        return this.y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getTopY() {
        return this.topY;
    }

    public void setTopY(String topY) {
        this.topY = topY;
    }

    public String getBottomY() {
        return this.bottomY;
    }

    public void setBottomY(String bottomY) {
        this.bottomY = bottomY;
    }
}
