// Stand-in for the Calldorado SDK's call-window (WIC) controller: holds the window layout and
// counts layout updates.
package com.calldorado.ui.wic;

public class WICController {

    private final WicLayoutBase wicLayoutBase;
    public int frameLayoutUpdates;

    public WICController(WicLayoutBase wicLayoutBase) {
        this.wicLayoutBase = wicLayoutBase;
    }

    public void updateFrameLayout() {
        frameLayoutUpdates++;
    }

    public WicLayoutBase getWicLayoutBase() {
        return wicLayoutBase;
    }
}
