/*
 * Stand-in for the vivo push SDK (vivo's own jar, not served by any registry): result of a push
 * switch call; state 0 is success.
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
