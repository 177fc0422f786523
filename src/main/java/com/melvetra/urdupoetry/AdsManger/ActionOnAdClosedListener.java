/*
 * Declares the callback that runs once an interstitial ad flow ends.
 */
package com.melvetra.urdupoetry.AdsManger;

public interface ActionOnAdClosedListener {
    void ActionAfterAd();
}
