package com.amoad;

final class PlayButton extends AMoAdImageButton {

    /**
     * A static final int constant, so its value 0 is inlined wherever it is used.
     */
    public static final int iconIndex = 0;

    protected PlayButton() {
        super(null);
    }
}
