/*
 * Holds one stored tap target as six text values, each with a plain getter and setter.
 */
package app.model;

/**
 * One stored tap target, columns 1 to 6 of its row (x, left, right, y, top, bottom), as text.
 */
public class ThemeItem {
    /**
     * Every value stays as stored text. No setter parses, trims or checks its value, so null or
     * non-numeric text is kept as given, and converting a value to a number is left to the caller.
     */
    public String axisX;
    public String leftAxisX;
    public String rightAxisX;
    public String axisY;
    public String leftAxisY;
    public String rightAxisY;

    public String getAxisX() {
        return this.axisX;
    }

    public void setAxisX(String axisX) {
        this.axisX = axisX;
    }

    public String getLeftAxisX() {
        return this.leftAxisX;
    }

    public void setLeftAxisX(String leftAxisX) {
        this.leftAxisX = leftAxisX;
    }

    public String getRightAxisX() {
        return this.rightAxisX;
    }

    public void setRightAxisX(String rightAxisX) {
        this.rightAxisX = rightAxisX;
    }

    public String getAxisY() {
        return this.axisY;
    }

    public void setAxisY(String axisY) {
        this.axisY = axisY;
    }

    public String getLeftAxisY() {
        return this.leftAxisY;
    }

    public void setLeftAxisY(String leftAxisY) {
        this.leftAxisY = leftAxisY;
    }

    public String getRightAxisY() {
        return this.rightAxisY;
    }

    public void setRightAxisY(String rightAxisY) {
        this.rightAxisY = rightAxisY;
    }
}
