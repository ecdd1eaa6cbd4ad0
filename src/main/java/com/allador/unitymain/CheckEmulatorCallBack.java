/*
 * Callback interface that receives the single boolean result of an emulator check.
 */
package com.allador.unitymain;

public interface CheckEmulatorCallBack {
    public void onResult(boolean result);
}
