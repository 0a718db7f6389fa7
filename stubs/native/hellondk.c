/* Stand-in for the app's native library hellondk (not in the sources): the two functions MainActivity declares.
 * sysbindf hands back the chapter key, taken from the Java system property chapter.key (the same setting the
 * backend stand-in reads); sysbindo2 has nothing to bind here and reports success. */
#include <jni.h>
#include <string.h>

JNIEXPORT jbyteArray JNICALL Java_com_evveza_mobile_home_MainActivity_sysbindf(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, "chapter.key"));
    const char *key = value == NULL ? "" : (*env)->GetStringUTFChars(env, value, NULL);
    jsize length = (jsize) strlen(key);
    jbyteArray bytes = (*env)->NewByteArray(env, length);
    (*env)->SetByteArrayRegion(env, bytes, 0, length, (const jbyte *) key);
    if (value != NULL) (*env)->ReleaseStringUTFChars(env, value, key);
    return bytes;
}

JNIEXPORT jint JNICALL Java_com_evveza_mobile_home_MainActivity_sysbindo2(JNIEnv *env, jobject self, jobject context) {
    return 0;
}
