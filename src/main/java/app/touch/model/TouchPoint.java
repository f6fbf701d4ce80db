package app.touch.model;

/**
 * One tap target of the pattern, as stored text: the tap's x and y and the left, right, top and
 * bottom bounds around it.
 */
public class TouchPoint {
    public String x;
    public String left;
    public String right;
    public String y;
    public String top;
    public String bottom;

    public String getX() {
        return this.x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getLeft() {
        return this.left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return this.right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getY() {
        return this.y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getTop() {
        return this.top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getBottom() {
        return this.bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }
}
