/*
 * Holds a display mode and two counts derived from a settings object.
 */
package app.display;

import a5.a3_2;

public final class ShowState {
    public int mode;
    public int secondaryCount;
    public int primaryCount;

    public ShowState() {
        this.mode = 0;
        this.secondaryCount = 0;
        this.primaryCount = 0;
    }

    public static ShowState fromSettings(a3_2 settings) {
        // The checks run in order, so flag m wins over r and r wins over q. Only when none is set
        // are the two counts copied over.
        if (settings.m) return new ShowState(3, 0, 0, 4);
        else if (settings.r) return new ShowState(2, 0, 0, 4);
        else if (settings.q) return new ShowState(0, 0, 0, 4);
        else return new ShowState(1, settings.o, settings.l, 4);
    }

    /**
     * Mode 3 is produced only when settings.m is set.
     */
    public boolean isBlocked() {
        return this.mode == 3;
    }

    // Variant 4 stores the second argument as the primary count and the third as the secondary count
    public ShowState(int mode, int second, int third, int variant) {
        // Any variant other than 4 keeps the arguments in order: second goes to secondaryCount and
        // third to primaryCount.
        if (variant != 4) {
            this.mode = mode;
            this.secondaryCount = second;
            this.primaryCount = third;
            return;
        }
        this.mode = mode;
        this.primaryCount = second;
        this.secondaryCount = third;
    }

    // Leaves all fields at zero
    public ShowState(int variant) {
    }
}
