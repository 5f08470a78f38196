package components;

import z5.LuckyReward;

/** A sport on the turntable's wheel; its name is the sector's text. */
public class SportItem extends LuckyReward {
    public int id;
    /**
     * Starts empty, so getLabel gives a string even when no name was set.
     */
    public String name = "";

    @Override
    public String getLabel() {
        return name;
    }
}
