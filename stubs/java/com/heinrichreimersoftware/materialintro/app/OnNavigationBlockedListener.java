/*
 * Stand-in for the material-intro library (no registry serves it, see README): told of a slide
 * change that IntroActivity refused.
 */
package com.heinrichreimersoftware.materialintro.app;

public interface OnNavigationBlockedListener {
    int DIRECTION_FORWARD = 1;
    int DIRECTION_BACKWARD = -1;

    void onNavigationBlocked(int position, int direction);
}
