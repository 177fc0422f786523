/*
 * Checks InterstitialAdsClass's decision timeout. An ad interval is started and no ad is marked
 * decided. The closed listener must then stay silent at 4.9 seconds and fire exactly once after
 * that, and the interval must be ended so that the timer grants the next request.
 */
package com.melvetra.urdupoetry.AdsManger

import com.melvetra.urdupoetry.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialAdsClassTest {
    private var calls = 0

    @Test
    fun theFiveSecondTimeoutRunsTheListenerOnceAndEndsTheAdInterval() {
        AdTimerClass.cancelTimer()
        AdTimerClass.isEligibleForAd()
        InterstitialAdsClass.mActionOnAdClosedListener = ActionOnAdClosedListener { calls++ }
        InterstitialAdsClass.isAdDecided = false
        InterstitialAdsClass.timerAdDecided()
        Device.pass(4900)
        assertEquals(0, calls)
        Device.pass(10000)
        assertEquals(1, calls)
        assertTrue(AdTimerClass.isEligibleForAd())
    }
}
