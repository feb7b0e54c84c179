// Stand-in for the contrarywind WheelView (not served by any registry): only the divider styles the
// time picker options name; the stand-in picker has no wheels.
package com.contrarywind.view;

public class WheelView {

    public enum DividerType {
        FILL
    }
}
