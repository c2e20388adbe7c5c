package model;

/**
 * A warning line shown among chat messages.
 */
public class WarningTipItem {

    private final String tip;

    public WarningTipItem(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }
}
