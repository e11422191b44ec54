/*
 * Local stand-in for the native image library DioImageProcessor (libDioImageProcessor.so), which
 * com.cylazo.imageprocessor.processor.ImageProcessor loads and no registry serves. Built for the
 * host JVM. It holds only what the app calls: the blur measure of a grey (luminance) image, the
 * no-reference blur metric of Crete et al. (2007): the image is blurred again with a 9-pixel box,
 * and the share of its neighbour differences that this second blur does not take away is its
 * sharpness. The measure is 0 for a sharp image and 1 for one with no edges at all.
 */
#include <jni.h>
#include <stdlib.h>

#define RESULT_OK 0
#define ERROR_FATAL 2
#define BOX 9

/* The share of the neighbour differences that the box blur removes, across the rows or down the columns. */
static double blur_along(const unsigned char *p, int w, int h, int across) {
    int steps = across ? w : h, lines = across ? h : w, stride = across ? 1 : w, next = across ? w : 1;
    double *blurred = malloc(sizeof(double) * steps), all = 0, kept = 0;
    if (blurred == NULL) return -1;
    for (int line = 0; line < lines; line++) {
        const unsigned char *row = p + (long) line * next;
        for (int i = 0; i < steps; i++) {
            int sum = 0;
            for (int k = -BOX / 2; k <= BOX / 2; k++) {
                int j = i + k < 0 ? 0 : i + k >= steps ? steps - 1 : i + k;
                sum += row[(long) j * stride];
            }
            blurred[i] = sum / (double) BOX;
        }
        for (int i = 1; i < steps; i++) {
            double d = abs(row[(long) i * stride] - row[(long) (i - 1) * stride]);
            double db = blurred[i] - blurred[i - 1];
            double v = d - (db < 0 ? -db : db);
            all += d;
            kept += v > 0 ? v : 0;
        }
    }
    free(blurred);
    return all == 0 ? 1 : (all - kept) / all;
}

JNIEXPORT jint JNICALL
Java_com_cylazo_imageprocessor_processor_ImageProcessor_DioBlurDetection(JNIEnv *env, jclass cls, jbyteArray image,
        jint width, jint height, jdoubleArray result) {
    if (image == NULL || result == NULL || width < 2 || height < 2
            || (*env)->GetArrayLength(env, image) < (jsize) width * height || (*env)->GetArrayLength(env, result) < 1) {
        return ERROR_FATAL;
    }
    jbyte *bytes = (*env)->GetByteArrayElements(env, image, NULL);
    double horizontal = blur_along((const unsigned char *) bytes, width, height, 1);
    double vertical = blur_along((const unsigned char *) bytes, width, height, 0);
    (*env)->ReleaseByteArrayElements(env, image, bytes, JNI_ABORT);
    if (horizontal < 0 || vertical < 0) return ERROR_FATAL;
    jdouble blur = horizontal > vertical ? horizontal : vertical;
    (*env)->SetDoubleArrayRegion(env, result, 0, 1, &blur);
    return RESULT_OK;
}
