/*
 * Replacement of the GestureLockView library (not served): grey dots, blue when joined, red for
 * a wrong gesture.
 */
package com.wangnan.library.painter;

public class System360Painter extends Painter {

    public System360Painter() {
        super(0xFFB0B8C4, 0xFF2F7BF5, 0xFFE53935);
    }
}
