package com.obvelor.qxl.common.models.type;

public enum AnimationType {
     /**
      * No animation at all, kept separate from DEFAULT, which uses the default animation.
      */
     NONE,
    /**
     * The default animation
     */
    DEFAULT,
    /**
     * Slides in from the bottom edge.
     */
    SLID_IN_BOTTOM,
    /**
     * Slides in from the left edge.
     */
    SlID_IN_LEFT
}
