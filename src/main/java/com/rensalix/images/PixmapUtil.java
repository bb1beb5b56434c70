/*
 * Encodes a libGDX Pixmap as PNG bytes in memory and returns null if the write throws an
 * IOException; the PNG encoder is disposed whether or not the write succeeds.
 */
package com.rensalix.images;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PixmapUtil {
    public static byte[] toPng(Pixmap pixmap) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        final PixmapIO.PNG png = new PixmapIO.PNG();
        try {
            png.write(stream, pixmap);
        } catch (IOException unused) {
            return null;
        } finally {
            png.dispose();
        }
        return stream.toByteArray();
    }
}
