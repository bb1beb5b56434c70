package com.rensalix.view.effects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that fills its bounds with one colour, tinted by its own colour and alpha. Corners are
 * drawn square whatever the radius.
 */
public class ColorAction extends Actor {

    private static Texture white;

    protected final Color color;

    public ColorAction(float cornerRadius, Color color) {
        this.color = color;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color tint = getColor();
        float previous = batch.getPackedColor();
        batch.setColor(color.r * tint.r, color.g * tint.g, color.b * tint.b, color.a * tint.a * parentAlpha);
        batch.draw(white(), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation(), 0, 0, 1, 1, false, false);
        batch.setPackedColor(previous);
    }

    /**
     * A white pixel, made on first use on the GL thread and shared.
     */
    public static Texture white() {
        if (white == null) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            white = new Texture(pixmap);
            pixmap.dispose();
        }
        return white;
    }
}
