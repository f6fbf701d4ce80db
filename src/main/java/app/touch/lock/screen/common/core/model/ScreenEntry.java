package app.touch.lock.screen.common.core.model;

/**
 * One tap target of the lock screen, as stored text: the tap's x (firstValue) and y (secondValue)
 * and the bounds around them.
 */
public class ScreenEntry {
    public String firstValue;
    public String leftX;
    public String rightX;
    public String secondValue;
    public String topY;
    public String bottomY;

    public String getFirstValue() {
        return this.firstValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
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

    public String getSecondValue() {
        return this.secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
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
