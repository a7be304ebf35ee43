/*
 * Makes the torch of the first camera blink on the main thread through a Runnable that reposts
 * itself. scheduleBlink reads the on and off durations and user options from Prefs, may decline to
 * start, and then posts a loop that calls setTorchMode and reposts itself after onTime or offTime.
 * The blinking flag and torchOn are shared between that loop and stopBlinking, which clears the
 * flag, drops all pending handler work and turns the torch off if the loop left it on. Passing
 * firstRun skips the preference read and the checks, so the current onTime and offTime fields are
 * used as they are.
 */
package com.ixvoro.flashlight.utils

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import storage.Prefs

class BlinkController(context: Context) {
    private val cameraManager: CameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Takes the first camera id at construction; a device with no cameras throws here.
     */
    private val cameraId: String = cameraManager.cameraIdList[0]

    /**
     * Bound to the main looper, so the loop, the flag changes and stopBlinking's removal all act
     * on the same message queue.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last value sent to setTorchMode, so stopBlinking knows whether the torch must be
     * switched off.
     */
    private var torchOn = false
    private var blinking = false

    /**
     * Public fields: calls with firstRun use whatever is set here, while other calls overwrite
     * them from preferences.
     */
    @JvmField var onTime: Long = 500
    @JvmField var offTime: Long = 500
    private val prefs = Prefs(context)
    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    private val batteryManager =
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    /**
     * With firstRun false, durations come from preferences, defaulting to 500 ms each.
     */
    fun scheduleBlink(delayMillis: Long, firstRun: Boolean = false, firstTurnOn: Boolean = true){
        if (!firstRun) {
            onTime = prefs.sharedPreferences.getLong("on_time", 500L)
            offTime = prefs.sharedPreferences.getLong("off_time", 500L)
        }

        // Declines to start while the screen is interactive, but only when the user enabled that
        // option; firstRun bypasses this.
        if(!firstRun && powerManager.isInteractive && prefs.sharedPreferences.getBoolean("screen_on_user_choice",false)) return

        if(!firstRun) {
            // Capacity is a percentage, and status is compared against the charging constant.
            val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            val batteryStatus = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)

            // Stops below 16% battery unless charging, when the user enabled the option.
            if(batteryLevel <= 15 && batteryStatus != BatteryManager.BATTERY_STATUS_CHARGING && prefs.sharedPreferences.getBoolean("battery_saver__on_user_choice",false)) return
        }

        // blinking is set inside the posted block, so a stopBlinking that runs before it executes
        // removes the block itself.
        handler.post {
            blinking = true
            val blinkRunnable = object : Runnable {
                // With firstTurnOn true and onTime 500, the first run turns the torch on and
                // reposts after 500 ms; that run turns it off and reposts after offTime.
                private var isTurnedOn = firstTurnOn
                override fun run() {
                    // Nothing runs while blinking is false, so clearing it in stopBlinking also
                    // ends a loop that is already scheduled.
                    if(!blinking) return

                    cameraManager.apply {
                        setTorchMode(cameraId, isTurnedOn)
                    }
                    torchOn = isTurnedOn
                    isTurnedOn = !isTurnedOn
                    // The delay depends on the state just applied, onTime while lit and offTime
                    // while dark.
                    val delay: Long = if (torchOn) onTime else offTime
                    handler.postDelayed(this, delay)
                }


            }
            // The first toggle happens delayMillis after the block runs, for example at once when
            // called through blink.
            handler.postDelayed(blinkRunnable, delayMillis)
        }

    }

    fun stopBlinking(){
        // Cleared first, so a run that fires anyway returns without touching the torch.
        blinking = false
        try {
            // A null token removes every callback and message of this handler, including the loop
            // and any post from scheduleBlink not yet run.
            handler.removeCallbacksAndMessages(null)
        }catch (e: Exception){
            e.printStackTrace()
            Log.d("STOPBLINKING", "stopBlinking: ${e.localizedMessage}")
        }

        // The torch is switched off only when the loop last left it on; a camera access error is
        // logged, and torchOn stays false either way.
        if(torchOn){
            torchOn = false
            try {
                cameraManager.setTorchMode(cameraId, torchOn)
            } catch (e: CameraAccessException) {
                Log.d("STOPBLINKING", "stopBlinking: ${e.localizedMessage}")
            }
        }

    }

    companion object {
        /**
         * Java callers' form of scheduleBlink with its defaults: no delay, preferences read, torch
         * on first. defaults, the mask of the caller's defaulted parameters, is not needed for it.
         */
        @JvmStatic
        fun blink(controller: BlinkController, defaults: Int) = controller.scheduleBlink(0L)
    }
}
