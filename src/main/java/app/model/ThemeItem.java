package app.model;

/**
 * One stored tap target, columns 1 to 6 of its row (x, left, right, y, top, bottom), as text.
 */
public class ThemeItem {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;

    public String getValue1() {
        return this.value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return this.value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getValue3() {
        return this.value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getValue4() {
        return this.value4;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

    public String getValue5() {
        return this.value5;
    }

    public void setValue5(String value5) {
        this.value5 = value5;
    }

    public String getValue6() {
        return this.value6;
    }

    public void setValue6(String value6) {
        this.value6 = value6;
    }
}
