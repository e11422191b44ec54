/*
 * Answers the OCR route only when the authorization header has the expected scheme prefix and a
 * non-empty key. It finds the "image" part by byte-searching a multipart body for its boundary,
 * writes the image to a temporary file and runs tesseract with TSV output. Only word-level rows
 * (level 5) that have text become results, each boxed by four corners built from left, top, width
 * and height. A run longer than 60 seconds is killed and reported as an error, and the temporary
 * file is deleted in a finally block.
 */
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static stubs.server.Json.obj;
import static stubs.server.LocalServer.ApiError;
import static stubs.server.LocalServer.Req;

/**
 * Part of the local stand-in for the app's servers: the camera OCR API. The multipart part
 * "image" is handed on to tesseract (`tesseract IMG stdout tsv`), and each recognized word comes
 * back with its box: {"result": [{"boxes": [[x, y] x4], "recognition_words": [word]}]}.
 */
final class Ocr {
    private Ocr() {
    }

    static Object recognize(Req r) throws IOException, InterruptedException {
        String auth = r.headers.getOrDefault("authorization", "");
        if (!auth.startsWith("KakaoAK ") || auth.substring(8).trim().isEmpty()) {
            throw new ApiError(401, "UNAUTHORIZED", "an app key (Authorization: KakaoAK KEY) is required");
        }
        byte[] image = part(r, "image");
        if (image == null || image.length == 0) throw LocalServer.badRequest("the multipart part 'image' is required");
        File file = File.createTempFile("ocr", ".img");
        try {
            Files.write(file.toPath(), image);
            Process p = new ProcessBuilder("tesseract", file.getPath(), "stdout", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] out = p.getInputStream().readAllBytes();
            if (!p.waitFor(60, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                throw new ApiError(500, "OCR_TIMEOUT", "tesseract took too long");
            }
            if (p.exitValue() != 0) throw LocalServer.badRequest("the image could not be read");
            List<Object> result = new ArrayList<>();
            for (String line : new String(out, StandardCharsets.UTF_8).split("\n")) {
                // level page block par line word left top width height conf text
                String[] f = line.split("\t");
                if (f.length < 12 || !f[0].equals("5") || f[11].trim().isEmpty()) continue;
                int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
                int right = left + Integer.parseInt(f[8]), bottom = top + Integer.parseInt(f[9]);
                List<Object> box = List.of(List.of(left, top), List.of(right, top), List.of(right, bottom), List.of(left, bottom));
                result.add(obj("boxes", box, "recognition_words", List.of(f[11].trim())));
            }
            return obj("result", result);
        } finally {
            file.delete();
        }
    }

    /** The bytes of a multipart/form-data part, or null. */
    private static byte[] part(Req r, String name) {
        String type = r.headers.getOrDefault("content-type", "");
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || b < 0) return null;
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int start = indexOf(body, sep, 0);
        while (start >= 0) {
            int headStart = start + sep.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, sep, headStart);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.ISO_8859_1);
            if (head.matches("(?is).*content-disposition:[^\r\n]*name=\"" + name + "\".*")) {
                int from = headEnd + 4, to = next - 2;
                byte[] out = new byte[Math.max(0, to - from)];
                System.arraycopy(body, from, out, 0, out.length);
                return out;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
