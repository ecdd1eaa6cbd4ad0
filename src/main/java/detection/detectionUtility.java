/*
 * Exposes a native emulator check from the env_detection library, which is loaded when the class
 * initializes.
 */
package detection;

import android.content.Context;

public class detectionUtility
{
    static
    {
        System.loadLibrary("env_detection");
    }

    public static boolean isRunningOnEmulator(Context context)
    {
        return detection();
    }

    public static native boolean detection();
}
