// Stand-in for the native library env_detection: an emulator shows itself by ro.kernel.qemu=1.
#include <jni.h>
#include <string.h>

JNIEXPORT jboolean JNICALL Java_detection_detectionUtility_detection(JNIEnv *env, jclass cls) {
  jclass props = (*env)->FindClass(env, "android/os/SystemProperties");
  jmethodID get = (*env)->GetStaticMethodID(env, props, "get", "(Ljava/lang/String;)Ljava/lang/String;");
  jstring value = (*env)->CallStaticObjectMethod(env, props, get, (*env)->NewStringUTF(env, "ro.kernel.qemu"));
  const char *text = (*env)->GetStringUTFChars(env, value, NULL);
  jboolean qemu = strcmp(text, "1") == 0;
  (*env)->ReleaseStringUTFChars(env, value, text);
  return qemu;
}
