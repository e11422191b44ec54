/*
 * Local stand-in for the native OCR library DioRecognizer (libDioRecognizer.so), which
 * com.cylazo.ocr.ocrengine.Recognizer loads and no registry serves. Built for the host JVM.
 * It hands the image on to Debian's tesseract (`tesseract FILE stdout tsv`) and reports the
 * blocks, lines, words and characters it finds through the Recognizer's insert* callbacks, as
 * the engine would. Characters get equal parts of their word's box; words in a line are
 * separated by a space character. Only English ("eng") is recognized.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define RESULT_OK 0
#define ERR_INTERNAL_FAILURE 6
#define ERR_WRONG_IMAGE 12
#define LANGUAGE_ENGLISH 15

static jmethodID mBlock, mRegion, mLine, mChar, mWord, mWordVariant, mWordLanguage;

/* Writes the image as given (JPEG bytes) or as a PGM of its first width*height (luminance) bytes. */
static int write_image(JNIEnv *env, jobject img, char *path, size_t size) {
    jclass cls = (*env)->GetObjectClass(env, img);
    jbyteArray data = (jbyteArray) (*env)->CallObjectMethod(env, img,
            (*env)->GetMethodID(env, cls, "getImageData", "()[B"));
    int w = (*env)->CallIntMethod(env, img, (*env)->GetMethodID(env, cls, "getImageWidth", "()I"));
    int h = (*env)->CallIntMethod(env, img, (*env)->GetMethodID(env, cls, "getImageHeight", "()I"));
    if ((*env)->ExceptionCheck(env) || data == NULL) return 0;
    jsize len = (*env)->GetArrayLength(env, data);
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    int jpeg = len > 2 && (unsigned char) bytes[0] == 0xFF && (unsigned char) bytes[1] == 0xD8;
    const char *tmp = getenv("TMPDIR");
    snprintf(path, size, "%s/dio-recognizer-XXXXXX%s", tmp ? tmp : "/tmp", jpeg ? ".jpg" : ".pgm");
    int ok = 0, fd = mkstemps(path, 4);
    FILE *f = fd < 0 ? NULL : fdopen(fd, "wb");
    if (f != NULL) {
        if (jpeg) {
            ok = fwrite(bytes, 1, (size_t) len, f) == (size_t) len;
        } else if (w > 0 && h > 0 && (long) len >= (long) w * h) {
            fprintf(f, "P5\n%d %d\n255\n", w, h);
            ok = fwrite(bytes, 1, (size_t) w * h, f) == (size_t) w * h;
        }
        fclose(f);
    }
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    return ok;
}

/* Decodes UTF-8 into UTF-16 units; returns their count. */
static int utf16(const char *s, jchar *out, int max) {
    int n = 0;
    const unsigned char *p = (const unsigned char *) s;
    while (*p && n < max - 1) {
        unsigned int c = *p++;
        int more = c >= 0xF0 ? 3 : c >= 0xE0 ? 2 : c >= 0xC0 ? 1 : 0;
        c &= more == 3 ? 0x07 : more == 2 ? 0x0F : more == 1 ? 0x1F : 0x7F;
        while (more-- > 0 && (*p & 0xC0) == 0x80) c = (c << 6) | (*p++ & 0x3F);
        if (c > 0xFFFF) {
            c -= 0x10000;
            out[n++] = (jchar) (0xD800 + (c >> 10));
            out[n++] = (jchar) (0xDC00 + (c & 0x3FF));
        } else {
            out[n++] = (jchar) c;
        }
    }
    return n;
}

static int inside(int l, int t, int r, int b, const jint *rects, int count) {
    if (rects == NULL) return 1;
    int x = (l + r) / 2, y = (t + b) / 2;
    for (int i = 0; i < count; i++) {
        const jint *q = rects + 4 * i;
        if (x >= q[0] && x <= q[2] && y >= q[1] && y <= q[3]) return 1;
    }
    return 0;
}

static jint recognize(JNIEnv *env, jobject thiz, jobject img, const jint *rects, int count) {
    char path[4096], cmd[4200];
    jclass cls = (*env)->GetObjectClass(env, thiz);
    mBlock = (*env)->GetMethodID(env, cls, "insertOCRBlock", "(I)V");
    mRegion = (*env)->GetMethodID(env, cls, "insertOCRRegionRect", "(IIIII)V");
    mLine = (*env)->GetMethodID(env, cls, "insertOCRLine", "(IIIIII)V");
    mChar = (*env)->GetMethodID(env, cls, "insertOCRCharacter", "(IIIIIICIII)V");
    mWord = (*env)->GetMethodID(env, cls, "insertWord", "(IIIIIIII)V");
    mWordVariant = (*env)->GetMethodID(env, cls, "insertWordVariant", "(IIIILjava/lang/String;)V");
    mWordLanguage = (*env)->GetMethodID(env, cls, "insertWordVariantLanguage", "(IIIII)V");
    if ((*env)->ExceptionCheck(env)) return ERR_INTERNAL_FAILURE;
    if (!write_image(env, img, path, sizeof path)) return ERR_WRONG_IMAGE;

    snprintf(cmd, sizeof cmd, "tesseract '%s' stdout -l eng tsv 2>/dev/null", path);
    FILE *out = popen(cmd, "r");
    if (out == NULL) {
        unlink(path);
        return ERR_INTERNAL_FAILURE;
    }
    char *line = NULL;
    size_t cap = 0;
    int block = -1, lineIndex = -1, word = -1, lastRight = 0, failed = 0;
    while (!failed && getline(&line, &cap, out) > 0) {
        char *f[12];
        int n = 0;
        line[strcspn(line, "\r\n")] = 0;
        for (char *p = line; n < 12; n++) {
            f[n] = p;
            p = strchr(p, '\t');
            if (p == NULL) { n++; break; }
            *p++ = 0;
        }
        if (n < 12 || strcmp(f[0], "level") == 0) continue;
        int level = atoi(f[0]), l = atoi(f[6]), t = atoi(f[7]), r = l + atoi(f[8]), b = t + atoi(f[9]);
        int conf = atoi(f[10]);
        if (level == 2) {
            (*env)->CallVoidMethod(env, thiz, mBlock, 0);
            block++;
            (*env)->CallVoidMethod(env, thiz, mRegion, block, l, t, r, b);
            lineIndex = -1;
        } else if (level == 4 && block >= 0) {
            (*env)->CallVoidMethod(env, thiz, mLine, block, l, t, r, b, b);
            lineIndex++;
            word = -1;
        } else if (level == 5 && lineIndex >= 0 && f[11][0] != 0 && inside(l, t, r, b, rects, count)) {
            jchar chars[1024];
            int len = utf16(f[11], chars, 1024);
            if (word >= 0) {
                (*env)->CallVoidMethod(env, thiz, mChar, block, lineIndex, lastRight, t, l, b, (jchar) ' ', conf, 0, 0);
            }
            (*env)->CallVoidMethod(env, thiz, mWord, block, lineIndex, 0, 0, l, t, r, b);
            word++;
            jstring text = (*env)->NewString(env, chars, len);
            (*env)->CallVoidMethod(env, thiz, mWordVariant, block, lineIndex, word, 0, text);
            (*env)->CallVoidMethod(env, thiz, mWordLanguage, block, lineIndex, word, 0, LANGUAGE_ENGLISH);
            (*env)->DeleteLocalRef(env, text);
            for (int k = 0; k < len; k++) {
                (*env)->CallVoidMethod(env, thiz, mChar, block, lineIndex, l + k * (r - l) / len, t,
                        l + (k + 1) * (r - l) / len, b, chars[k], conf, 0, 0);
            }
            lastRight = r;
        }
        failed = (*env)->ExceptionCheck(env);
    }
    free(line);
    int status = pclose(out);
    unlink(path);
    return failed || status != 0 ? ERR_INTERNAL_FAILURE : RESULT_OK;
}

JNIEXPORT jint JNICALL
Java_com_cylazo_ocr_ocrengine_Recognizer_nInitialize__Landroid_content_Context_2_3ILjava_lang_String_2(
        JNIEnv *env, jobject thiz, jobject context, jintArray languages, jstring dbPath) {
    return RESULT_OK;
}

JNIEXPORT jint JNICALL
Java_com_cylazo_ocr_ocrengine_Recognizer_nInitialize__Landroid_content_Context_2_3ILandroid_content_res_AssetManager_2Z_3B(
        JNIEnv *env, jobject thiz, jobject context, jintArray languages, jobject assets, jboolean dataLoad, jbyteArray key) {
    return RESULT_OK;
}

JNIEXPORT jint JNICALL
Java_com_cylazo_ocr_ocrengine_Recognizer_nRecognizeDocument(JNIEnv *env, jobject thiz, jobject img, jobject option) {
    return recognize(env, thiz, img, NULL, 0);
}

JNIEXPORT jint JNICALL
Java_com_cylazo_ocr_ocrengine_Recognizer_nRecognizeRegions(JNIEnv *env, jobject thiz, jobject img, jobject option, jintArray rect) {
    jsize len = (*env)->GetArrayLength(env, rect);
    jint *rects = (*env)->GetIntArrayElements(env, rect, NULL);
    jint result = recognize(env, thiz, img, rects, len / 4);
    (*env)->ReleaseIntArrayElements(env, rect, rects, JNI_ABORT);
    return result;
}

JNIEXPORT jint JNICALL
Java_com_cylazo_ocr_ocrengine_Recognizer_nFinalize(JNIEnv *env, jobject thiz) {
    return RESULT_OK;
}
